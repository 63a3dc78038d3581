/*
 * Shows groups of images in a one-column list, and tapping an image opens a preview dialog whose
 * confirm button saves that image to the device. When an image is tapped, the adapter's callback
 * passes the image to showPreview, then downloadImage, then saveBitmap, which writes a PNG file,
 * adds it to MediaStore and sends a broadcast with the file's URI. The Android system must call
 * onCreateView before onViewCreated, because binding is a lateinit field assigned only there.
 * Downloading requires the write-storage permission; without it the user is asked first, and a
 * successful grant calls downloadImage again.
 */
package com.bradero.hffk.business.market.fakeshell

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.market.lists.emptyAvatarList
import decoder.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.XXPermissions
import com.bradero.hffk.R
import com.bradero.hffk.databinding.FragmentSecondBinding
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import dialog.DialogHelper
import toast.ToastHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class SecondFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSecondBinding

    class FeatureDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Sets 10 px on every side of each item, so two neighbouring items end up 20 px apart.
            outRect.set(10, 10, 10, 10)
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside it, so it closes only through one of its
     * two buttons, and only the positive button downloads the image.
     */
    private fun showPreview(item: String) {
        val primaryColor = ContextCompat.getColor(requireContext(), R.color.accent)
        MaterialDialog.Builder(requireContext()).apply {
            customView(R.layout.dialog_preview2, true)
            title(StringDecoder.decode(ByteArray(0), ByteArray(0)))
            titleColor(primaryColor)
            backgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            cancelable(false)
            positiveText(StringDecoder.decode(ByteArray(0),ByteArray(0)))
            positiveColor(primaryColor)
            negativeText(StringDecoder.decode(ByteArray(0),ByteArray(0)))
            negativeColor(primaryColor)
            onPositive { dialog, _ ->
                downloadImage(item)
                dialog.dismiss()
            }
            onNegative { dialog, _ ->
                dialog.dismiss()
            }
        }.build().apply {
            // The custom layout is inflated while the dialog is built, so photoView can be looked
            // up here before show().
            val photoView: ImageView = findViewById(R.id.photoView)
            // circleCrop affects only this preview; downloadImage loads the same item without any
            // transformation, so the saved file is the uncropped bitmap.
            Glide.with(requireContext()).load(item)
                .placeholder(R.drawable.ic_loading).circleCrop().into(photoView)
            show()
        }
    }

    private fun saveBitmap(bitmap: Bitmap) {
        // The name is the current time in milliseconds plus a fixed suffix, so two saves in the
        // same millisecond produce the same name, and the second overwrites the first.
        val imageFileName = System.currentTimeMillis().toString() + StringDecoder.decode(ByteArray(0), ByteArray(0))
        val storageDir: File? = requireContext()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File("${storageDir?.path}/$imageFileName")
        try {
            // The use block closes the stream even if compress throws; PNG is lossless, so the
            // quality value of 100 has no effect.
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // This return skips the MediaStore insert and the broadcast when the file could not be
            // written.
            return
        }
        try {
            // The file is copied into the media store with imageFileName as its title; if the path
            // cannot be opened, the second toast is shown instead of the first.
            MediaStore.Images.Media.insertImage(
                requireContext().contentResolver,
                imageFile.absolutePath,
                imageFileName,
                null
            )
            ToastHelper.show(StringDecoder.decode(ByteArray(0), ByteArray(0)))
        } catch (e: FileNotFoundException) {
            ToastHelper.show(StringDecoder.decode(ByteArray(0), ByteArray(0)))
            e.printStackTrace()
        }
        // This step runs whether or not insertImage succeeded.
        val uri: Uri = Uri.fromFile(File(imageFile.path))
        val intent = Intent(StringDecoder.decode(ByteArray(0), ByteArray(0)), uri)
        requireContext().sendBroadcast(intent)
    }

    private fun downloadImage(item: String) {
        if (XXPermissions.isGranted(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Glide.with(this).asBitmap() // dropped with the fragment, before it would save without a context
                .load(item)
                .into(object : CustomTarget<Bitmap?>() {
                    // Glide delivers the bitmap on the main thread, so the file write and the
                    // media store insert also run there.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        saveBitmap(resource)
                    }

                    // Nothing is cleared here because the bitmap is used only during the
                    // saveBitmap call.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            DialogHelper.getInstance().showConfirmDialog(
                requireContext(),
                StringDecoder.decode(ByteArray(0), ByteArray(0)),
                StringDecoder.decode(ByteArray(0), ByteArray(0)),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // The callback's all flag is true only when every requested permission was
                    // granted; in that case downloadImage is called again, and this time it takes
                    // the granted branch.
                    XXPermissions.with(requireContext())
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request { _, all ->
                            if (!all) {
                                ToastHelper.show(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                            } else {
                                ToastHelper.show(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                                downloadImage(item)
                            }
                        }
                },
                StringDecoder.decode(ByteArray(0), ByteArray(0))
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false inflates the layout against container but does not attach it; the fragment
        // attaches the returned root itself.
        binding = FragmentSecondBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val typeface = Typeface.DEFAULT
            typeface?.apply {
                titleText.typeface = this
                subtitleText.typeface = this
            }
            // The adapter displays this same list, and the click callback indexes into it, so pos
            // selects a bean and subPos selects one of that bean's images.
            val fakeData: List<AvatarBean> = emptyAvatarList()
            // A span count of 1 in the vertical direction lays the items out as a single column.
            recyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.addItemDecoration(FeatureDecoration())
            val mAdapter = PageItem2Adapter(requireContext())
            mAdapter.setAvatarBeans(fakeData)
            mAdapter.setClickListener(
                object : PageItem2Adapter.OnSubItemClickListener {
                    override fun onSubItemClick(pos: Int, subPos: Int) {
                        val item = fakeData[pos].images[subPos]
                        showPreview(item)
                    }
                })
            recyclerView.adapter = mAdapter
        }
    }

}
