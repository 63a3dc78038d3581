/*
 * Shows a title and a body text taken from the launching intent, then turns the body into text
 * with two images loaded by URL. onCreate posts to the text view so that its measured width is
 * known. It then chains two Glide loads, so both image heights are ready before replaceText
 * inserts the image spans. The end icon captures the scroll view as a bitmap and shows it in a
 * preview dialog. Confirming the dialog goes through a storage-permission check into
 * saveBitmapToFile, which writes a PNG and registers it with the media store.
 */
package com.bradero.hffk.business.market.fakeshell

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.spannable.span.GlideImageSpan
import com.hjq.permissions.XXPermissions
import com.bradero.hffk.R
import com.bradero.hffk.databinding.ActivityMarketImageCotBinding
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import decoder.StringDecoder
import toast.ToastHelper
import util.ViewCapture
import spans.replaceText
import dialog.DialogHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarketImageCotActivity : MarketBaseActivity() {
    lateinit var binding: ActivityMarketImageCotBinding
    /**
     * Stays 0 until the posted block in onCreate measures the text view. The end-icon handler uses
     * this value as a readiness flag.
     */
    private var textWidth = 0

    @SuppressLint("UseCompatLoadingForDrawables", "CheckResult", "WrongConstant")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketImageCotBinding.inflate(layoutInflater)
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.xui_config_color_white))
        setContentView(binding.root)
        binding.layoutTop.iconStart.setVisibility(View.VISIBLE)
        binding.layoutTop.iconStart.setOnClickListener { view ->
            finish()
        }
        binding.layoutTop.iconEnd.setVisibility(View.VISIBLE)
        binding.layoutTop.iconEnd.setOnClickListener { view ->
            if (textWidth == 0) {
                return@setOnClickListener
            }
            // Waits 200 ms on the main thread before capturing. Because the coroutine runs in
            // lifecycleScope, it is cancelled if the activity is destroyed during the wait.
            lifecycleScope.launch(context = Dispatchers.Main) {
                delay(timeMillis = 200)
                showImageDialog(view = binding.scrollView)
            }
        }

        val typeface = Typeface.DEFAULT
        typeface?.let {
            binding.layoutTop.titleView.typeface = it
            binding.contentText.typeface = it
        }

        // If this extra is missing, the title keeps whatever text the layout gives it.
        intent.getStringExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
            ?.let {
                binding.layoutTop.titleView.text = it;
            }

        // post runs after layout, so getWidth returns the real measured width rather than 0.
        binding.contentText.post {


            // Shows the plain text first, so something is visible while the images load.
            intent.getCharSequenceExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
                ?.let {
                    binding.contentText.text = it
                }
            textWidth = binding.contentText.getWidth()
            val image
                    = intent.getStringExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
                ?: ""
            val appendimage
                    = intent.getStringExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
                ?: ""

            // The second load starts only inside the first callback, so both heights are in hand
            // when the spans are built. If either load fails, Glide does not call onResourceReady
            // and the text is never replaced.
            loadImage(url = image) { height ->
                loadImage(url = appendimage) { height2 ->
                    intent.getCharSequenceExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                        ?.let { source ->
                            source.replaceText(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            ){
                                createImageSpans(textWidth, height, image)
                            }.replaceText(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            ){
                                createImageSpans(textWidth, height2, appendimage)
                            }.also{
                                binding.contentText.text = it
                            }

                        }
                }
            }

        }
    }

    /**
     * Glide.with(this) ties the request to this activity's lifecycle. onHeight receives the height
     * scaled to a width of 1080, not the raw height.
     */
    private fun loadImage(url: String, onHeight: (Int) -> Unit) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(BitmapHeightTarget(onHeight))
    }

    /**
     * Names the file with the current time in milliseconds, so repeated saves get different names.
     * Order matters: write the PNG, then insert it into the media store, then broadcast its file
     * Uri.
     */
    fun saveBitmapToFile(bitmap: Bitmap) {
        val fileName = System.currentTimeMillis().toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val file = File(
            "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path}/$fileName"
        )
        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // A failed write returns early, so no media-store insert and no broadcast happen.
            return
        }
        try {
            // Copies the written file into the media store under fileName. FileNotFoundException
            // is caught here and shows a different toast.
            MediaStore.Images.Media.insertImage(
                contentResolver,
                file.absolutePath, fileName, null
            )
            ToastHelper.show(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (e: FileNotFoundException) {
            ToastHelper.show(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            e.printStackTrace()
        }
        // This runs whether or not the media-store insert succeeded.
        val uri = Uri.fromFile(File(file.path))
        sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri))
    }

    /**
     * Captures the view before the dialog opens. The same bitmap feeds both the preview and the
     * save.
     */
    private fun showImageDialog(view: View) {


        // Generate the bitmap for the current view
        val bitmap = ViewCapture.capture(view)
        MaterialDialog.Builder(view.context).run {
            customView(R.layout.almort_vertical_layout_dialog_bitmap, true)
            title(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            titleColor(ContextCompat.getColor(this@MarketImageCotActivity, R.color.xui_config_color_blue))
            backgroundColor(ContextCompat.getColor(this@MarketImageCotActivity, R.color.xui_config_color_white))
            // Only the two buttons can close the dialog; tapping outside or pressing back does
            // not.
            cancelable(false)
            positiveText(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            positiveColor(ContextCompat.getColor(this@MarketImageCotActivity, R.color.xui_config_color_blue))

            negativeText(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            negativeColor(ContextCompat.getColor(this@MarketImageCotActivity, R.color.xui_config_color_blue))
            // Dismisses right after starting the save. The permission dialog and request can
            // continue on their own after this.
            onPositive { dialog, _ ->
                saveBitmapWithPermission(bitmap = bitmap)
                dialog.dismiss()
            }
            onNegative { dialog, _ ->
                dialog.dismiss()
            }
        }.build()
            .apply {
                // Finds iv_image inside the custom layout set by customView, so the preview shows
                // the captured bitmap.
                findViewById<ImageView>(R.id.iv_image).setImageBitmap(bitmap)
                show()
            }
    }

    /**
     * Builds one Glide-backed span of width × height drawn into contentText, wrapped in a list for
     * replaceText.
     */
    private fun createImageSpans(width: Int, height: Int, url: String): List<Any> {

        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "$width $height $url")

            val span = GlideImageSpan(binding.contentText, url)
            span.setDrawableSize(width, height)
            return listOf(span)

    }

    private fun saveBitmapWithPermission(bitmap: Bitmap) {

        val permissionId = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // If permission is already granted, saves at once. Otherwise it shows an explanation
        // dialog first, then requests the permission and saves only when allGranted is true.
        if (XXPermissions.isGranted(this, permissionId)) {

            saveBitmapToFile(bitmap = bitmap)
        } else {


            DialogHelper.getInstance().showConfirmDialog(
                this, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                { dialog, _ ->
                    dialog.dismiss()
                    run {
                        XXPermissions.with(this)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request { permissions, allGranted ->
                                showPermissionToast(permissions, allGranted)
                                if (allGranted) saveBitmapToFile(bitmap = bitmap)
                            }
                    }
                }, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }


    companion object {
        fun showPermissionToast(denied: List<String>, them: Boolean) {
            // them is the allGranted flag from the request callback, and it picks which of the two
            // toasts is shown.
            if (!them) {
                ToastHelper.show(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                ToastHelper.show(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}
