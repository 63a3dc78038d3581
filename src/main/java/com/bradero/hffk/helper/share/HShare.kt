/*
 * Builds share images by drawing user details, wrapped text and a picture fetched from the share
 * URL onto a background bitmap, then saves the result as a JPEG in the app cache and sends it to
 * another app through an explicit intent. The public entry points (share, shareLevel,
 * singleShareForH5) first fetch share or profile data through use cases, then chain asynchronous
 * loads: avatar, then background, then drawing in shareWithCallback or drawPoster. A finished
 * bitmap goes either to a caller's DCall or, by channel, through saveBitmapToCache to one of the
 * intent launchers. Drawing coordinates are fixed pixels, so the background size governs the
 * layout.
 */
package com.bradero.hffk.helper.share

import com.mivono.base.ui.BaseApplication
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import app.image.BitmapLoader
import util.DeviceUtils

import decoder.StringDecoder

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mivono.base.call.DCall
import com.mivono.base.ui.NoBindActivity
import com.mivono.utils.Toast
import com.bradero.hffk.application.App
import com.bradero.hffk.business.profile.ProfileRepository
import com.bradero.hffk.common.extension.numberFormat
import com.bradero.hffk.entity.ShareUrl
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.wxapi.AppFileProvider

import usecase.ShareUrlUseCase
import usecase.UserMessageUseCase

import org.cocos2dx.javascript.bridge.NativeCallCocosBridge

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import kotlin.random.Random

/**
 * Because this is a Kotlin object, the lazy use cases and channel values are created once per
 * process and shared by every caller.
 */
object HShare {

    init {
        // decoded value is not used
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * The repository is resolved on first use rather than when the object initializes, and both
     * use cases below share it.
     */
    private val repository: ProfileRepository by lazy { ProfileRepository.Share.repository }

    private val userCase: UserMessageUseCase by lazy {
        UserMessageUseCase(repository)
    }

    private val shareCase: ShareUrlUseCase by lazy {
        ShareUrlUseCase(repository)
    }

    @JvmField
    val FRIEND_CHANNEL = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val SESSION_CHANNEL = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val DEFAULT_CHANNEL = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val FRIEND_CHANNEL1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Each call builds a new ComponentName; setting it on the intent sends the share straight to
     * one activity instead of showing a chooser.
     */
    private fun sessionComponent() = ComponentName(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    private fun friendComponent() = ComponentName(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    private fun chatComponent() = ComponentName(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Returns without sharing when the background or activity is null; a null shareUrl still saves
     * and shares a blank bitmap of the background's size. Whatever is drawn always goes out
     * through shareFileViaTimeline.
     */
    private fun drawPoster(
        activity: NoBindActivity?,
        shareUrl: ShareUrl?,
        bgimg: Bitmap?,
        qrcode: Bitmap?,
        userheadimg: Bitmap?,
        title: String,
        shareContent: String
    ) {
        val cb = bgimg ?: return
        activity ?: return
        val bitmap = Bitmap.createBitmap(cb.width, cb.height, Bitmap.Config.ARGB_8888)
        if (shareUrl != null) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(cb, 0F, 0F, paint)

            //设置画笔
            paint.color = Color.BLACK
            paint.isFakeBoldText = true

            //绘制标题
            paint.textSize = 45f
            val titleWidth = paint.measureText(title).toInt()
            // Centers the title on a 750 px wide layout; a 300 px title gives (750 - 300) shr 1 =
            // 225, and a title wider than 750 px gives a negative start.
            val starX = ((750 - titleWidth) shr 1).toFloat()
            canvas.drawText(title, starX, 300f, paint)

            paint.color = BaseApplication.instance.getColor(com.bradero.hffk.R.color.account_highlight)
            val strLeft = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val titleLeftWidth = paint.measureText(strLeft).toInt()
            // The left string ends exactly where the title starts, and the right string starts
            // where it ends, both on the title's baseline of 300 in the highlight color.
            canvas.drawText(strLeft, starX - titleLeftWidth, 300f, paint)
            val strRight = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            canvas.drawText(strRight, starX + titleWidth, 300f, paint)

            if (qrcode != null) {
                canvas.drawBitmap(qrcode, 50f, 312f, paint)
            }

            paint.textAlign = Paint.Align.LEFT
            paint.textSize = 30f
            paint.color = BaseApplication.instance.getColor(com.bradero.hffk.R.color.account_text)
            val start = 27f
            // The first body line's baseline sits one font spacing below y 932, at the current 30
            // px text size.
            var score = paint.fontSpacing + 932f

            // A new random value in [40, 98) is formatted into the text on every call, so two
            // posters for the same user differ.
            val score1 = Random.nextDouble(40.0, 98.0)

            val str = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + shareContent +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + numberFormat.format(score1) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            var lineBreakText = 0
            var consumed = 0
            // breakText counts how many characters from consumed fit in 690 px; that slice is
            // drawn and the baseline moves down one font spacing. With the 27 px margin, text
            // stays within x 717.
            while (str.length > consumed) {
                lineBreakText =
                    paint.breakText(
                        str, consumed, str.length, false,
                        690f, null
                    )
                canvas.drawText(str, consumed, (consumed + lineBreakText), start, score, paint)
                score += paint.fontSpacing
                consumed += lineBreakText
            }

            //固定文字
            val drawStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Only the character index resets; score keeps the last baseline, so the fixed text
            // flows directly under the first block.
            consumed = 0
            while (drawStr.length > consumed) {
                lineBreakText =
                    paint.breakText(
                        drawStr, consumed, drawStr.length, false,
                        690f, null
                    )
                canvas.drawText(
                    drawStr,
                    consumed,
                    (consumed + lineBreakText),
                    start,
                    score,
                    paint
                )
                score += paint.fontSpacing
                consumed += lineBreakText
            }


            if (userheadimg != null) {
                // The avatar sits at (33, 1200); the nickname and id are drawn to its right at x
                // 160.
                canvas.drawBitmap(userheadimg, 33f, 1200f, paint)
            }
            val user = GlobalInstance.user
            if (user != null) {
                val name = user.nickName
                // The id line appears only when a nickname exists. Its value comes from shareUrl,
                // not from the global user.
                if (name != null) {
                    paint.color = Color.BLACK
                    paint.textSize = 36f
                    canvas.drawText(name, 160f, 1244f, paint)
                    val userId = shareUrl.userId
                    if (userId != null) {
                        paint.textSize = 28f
                        canvas.drawText(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId,
                            160f,
                            1300f,
                            paint
                        )
                    }
                }


            }

            val url = shareUrl.url
            if (url != null) {
                paint.color = Color.BLACK
                // The URL picture is requested at 170x170 and decoded from the returned file path;
                // if decoding yields null, the picture is skipped.
                val bmp = BitmapFactory.decodeFile(BitmapLoader.cacheImage(url, 170, 170))
                if (bmp != null) {
                    canvas.drawBitmap(bmp, 552f, 1146f, paint)
                }
            }

        }
        // shareWay 0 gives a fixed file name, so each poster overwrites the previous cache file.
        val cachePng = saveBitmapToCache(bitmap, 0)
        shareFileViaTimeline(activity, cachePng)
    }

    /**
     * Draws a profile card on the background. If a DCall is given it receives the bitmap, which is
     * null when shareUrl is null; otherwise the channel picks the share target, and an unmatched
     * channel does nothing.
     */
    private fun shareWithCallback(
        activity: NoBindActivity?,
        shareUrl: ShareUrl?,
        background: Bitmap?,
        avatar: Bitmap?,
        channel: String?,
        call: DCall<Bitmap>?
    ) {
        val cb = background ?: return
        activity ?: return

        var output: Bitmap? = null

        if (shareUrl != null) {
            //1.创建一个画笔
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            //2.创建一张图片
            paint.color = Color.WHITE
            output = Bitmap.createBitmap(cb.width, cb.height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(output!!)
            //4.画上背景图
            canvas.drawBitmap(cb, 0F, 0F, paint)
            // The panel is 686x226 px at (32, 1082), with a 16 px corner radius.
            val rectF = RectF(32F, 1082F, 32F + 686F, 1082F + 226F)
            paint.color = BaseApplication.instance.getColor(com.bradero.hffk.R.color.account_panel)
            canvas.drawRoundRect(rectF, 16F, 16F, paint)

            // fontSpacing is read before textSize becomes 30, so this offset uses the Paint's
            // default text size.
            val nameY = paint.fontSpacing + 1082F + 44
            paint.textSize = 30F
            paint.color = BaseApplication.instance.getColor(com.bradero.hffk.R.color.account_text)
            val name = shareUrl.nickName
            if (name != null) {
                // The name starts at x 206 (102 + 72 + 32), to the right of the avatar area.
                canvas.drawText(name, 102F + 72 + 32, nameY, paint)
            }

            val idName = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + shareUrl.userId
            paint.measureText(idName)
            paint.textAlign = Paint.Align.LEFT
            // The id is drawn at x 68, with its baseline at 1240 plus one font spacing at 30 px.
            canvas.drawText(
                idName,
                32 + 32F + 4,
                1082F + 46 + 112 + paint.fontSpacing,
                paint
            )

            // 画布中的图片
            if (avatar != null && avatar.isRecycled.not()) {
                // The avatar is scaled to 112x112 and placed at (64, 1108), inside the panel; a
                // recycled bitmap is skipped.
                val heat = 56 * 2

                val rectHeat = BitmapLoader.scaleBitmap(avatar, heat, heat)
                canvas.drawBitmap(rectHeat, 32F + 32, 1082 + 26F, paint)

            }


            // The URL picture is 176 px square, placed 60 px from the right edge and 54 px from
            // the bottom; on a 750x1334 background that is (514, 1104).
            val x = background.width - 88 * 2 - 60f
            val y = background.height - 88 * 2 - 54f

            val content = shareUrl.content
            if (content != null) {
                paint.textAlign = Paint.Align.LEFT
                val start = 214F
                // Content begins 1.3 line spacings below the name baseline at x 214 and wraps
                // every 240 px.
                var shareContent = nameY + paint.fontSpacing * 1.3f
                var lineBreakText = 0
                var consumed = 0
                while (content.length > consumed) {
                    lineBreakText = paint.breakText(
                        content, consumed, content.length, false, 120F * 2,
                        null
                    )
                    canvas.drawText(
                        content,
                        consumed,
                        (consumed + lineBreakText), start, shareContent, paint
                    )
                    shareContent += paint.fontSpacing
                    consumed += lineBreakText
                }
            }


            val url = shareUrl.url
            if (url != null) {
                paint.color = Color.BLACK
                val bmp = BitmapFactory.decodeFile(BitmapLoader.cacheImage(url, 88 * 2, 88 * 2))
                if (bmp != null) {
                    canvas.drawBitmap(bmp, x, y, paint)
                }

            }
        }

        // A callback takes precedence, so no file is written and no intent starts when one is
        // passed.
        if (call != null) {
            call.back(output)
        } else {
            // Both SESSION_CHANNEL and FRIEND_CHANNEL1 open the session component; DEFAULT_CHANNEL
            // goes to shareFileToApp with empty text.
            when (channel) {
                SESSION_CHANNEL -> {
                    val cachePng = saveBitmapToCache(output, 0)
                    shareFileViaSession(activity, cachePng)
                }
                FRIEND_CHANNEL -> {
                    val cachePng = saveBitmapToCache(output, 0)
                    shareFileViaTimeline(activity, cachePng)
                }
                FRIEND_CHANNEL1 -> {
                    val cachePng = saveBitmapToCache(output, 0)
                    shareFileViaSession(activity, cachePng)
                }
                DEFAULT_CHANNEL -> {
                    val cachePng = saveBitmapToCache(output, 0)
                    shareFileToApp(activity,"", cachePng)
                }
            }
        }
    }

    /**
     * Loads the current user's profile; a failure goes to activity.handleFailure. On success it
     * builds a ShareUrl from the profile plus the given url and content. Its bgimage stays unset,
     * so shareWithBackground uses the asset background.
     */
    fun singleShareForH5(
        activity: NoBindActivity,
        channel: String?,
        channelId: String?,
        shareUrl: String?,
        content: String?
    ) {
        userCase.invoke(Unit) { either ->
            either.fold({ activity.handleFailure(it) }) {
                val longUrl = ShareUrl()
                longUrl.userHeadImg = it.userData?.photoUrl
                // The user id is turned into text and stays null when the profile has none.
                longUrl.userId = it.userData?.userId?.toString()
                longUrl.url = shareUrl
                longUrl.nickName = it.userData?.nickName
                longUrl.content = content
                // Each channel pair checks a different DeviceUtils condition and shows a toast
                // when it fails; other channels do nothing.
                when (channel) {
                    SESSION_CHANNEL, FRIEND_CHANNEL1 -> {
                        if (DeviceUtils.isSecondComponentResolvable()) {
                            shareWithAvatar(activity, longUrl, channel, null)
                        } else {
                            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                        }
                    }
                    FRIEND_CHANNEL, DEFAULT_CHANNEL -> {
                        if (DeviceUtils.isFirstComponentResolvable()){
                            shareWithAvatar(activity, longUrl, channel, null)
                        } else {
                            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }

                }
            }
        }
    }

    /**
     * Requests the head image at 56x56 px. Drawing continues only from onBitmapReady, so the chain
     * advances only when the loader delivers a bitmap.
     */
    fun shareWithAvatar(
        activity: NoBindActivity,
        shareUrl: ShareUrl, channel: String?, call: DCall<Bitmap>?
    ) {

        val heat = 28 * 2
        BitmapLoader.loadBitmap(
            shareUrl.userHeadImg,
            heat, heat, 15 * 2,
            object : BitmapLoader.BitmapCallback {
                override fun onBitmapReady(bitmap: Bitmap) {
                    shareWithBackground(activity, shareUrl, bitmap, channel, call)
                }
            })
    }

    /**
     * The asset path is decoded up front because both fallbacks use it: an empty or null bgimage
     * skips loading, and a failed load draws on the same asset.
     */
    fun shareWithBackground(
        activity: NoBindActivity,
        shareUrl: ShareUrl, avatar: Bitmap?, channel: String?, call: DCall<Bitmap>?
    ) {
        val path = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (TextUtils.isEmpty(shareUrl.bgimage)) {
            val banner = DeviceUtils.loadBitmapFromAssets(path)
            shareWithCallback(activity, shareUrl, banner, avatar, channel, call)
            return
        }
        BitmapLoader.loadInto(activity, shareUrl.bgimage, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) = shareWithCallback(activity,shareUrl, resource, avatar, channel, call)

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                val banner = DeviceUtils.loadBitmapFromAssets(path)
                shareWithCallback(activity,shareUrl, banner, avatar, channel, call)
            }
        })
    }

    private fun shareFileViaTimeline(activity: NoBindActivity?, imageFile: File?) =
        launchShareIntent(activity, imageFile, friendComponent())

    private fun shareFileViaSession(activity: NoBindActivity?, imageFile: File?) =
        launchShareIntent(activity, imageFile, sessionComponent())

    /**
     * Returns on a null activity or file. If no activity matches chatComponent, the exception is
     * caught and a toast is shown.
     */
    private fun shareFileToApp(activity: NoBindActivity?, text: String?, imageFile: File?) {
        if (activity == null || imageFile == null) return

        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), text)
            val imageUrl : Uri?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                imageUrl =
                    FileProvider.getUriForFile(App.instance.applicationContext, AppFileProvider::class.java.name, imageFile)
            } else {
                imageUrl = Uri.fromFile(imageFile)
            }
            intent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), imageUrl)
            intent.component = chatComponent()
            activity.startActivityForResult(intent, 101)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Shares an image with an explicit component and request code 101. The Cocos bridge callback
     * runs only after startActivityForResult succeeds, because the catch block returns first.
     */
    private fun launchShareIntent(
        activity: NoBindActivity?,
        imageFile: File?,
        component: ComponentName?
    ) {
        activity ?: return

        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val imageUrl : Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val context = App.instance.applicationContext
            // On API 24+ a null file yields a null stream extra instead of a FileProvider call.
            imageUrl = if (imageFile != null) {
                FileProvider.getUriForFile(context, AppFileProvider::class.java.name, imageFile)
            } else {
                null
            }
        } else {
            imageUrl = Uri.fromFile(imageFile)
        }
        intent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), imageUrl)
        intent.component = component
        try {
            activity.startActivityForResult(intent, 101)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf())).callback("")
    }

    /**
     * Writes the bitmap into a subfolder of the app cache, whose name includes shareWay, and
     * returns the File even on failure. A null bitmap leaves an empty file, and only
     * FileNotFoundException is caught.
     */
    private fun saveBitmapToCache(b: Bitmap?, shareWay: Int): File {
        val sdRoot = App.instance.cacheDir.absolutePath
        val output = sdRoot + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val dir = File(output)
        // mkdir creates a single level, which works because cacheDir itself already exists.
        if (!dir.exists()) {
            dir.mkdir()
        }
        val fileName = output + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                shareWay + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val file = File(fileName)
        var fOut: FileOutputStream? = null
        try {
            // Any earlier file is deleted first, so the JPEG at quality 100 replaces it
            // completely.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            fOut = FileOutputStream(file)
            b.let { it?.compress(Bitmap.CompressFormat.JPEG, 100, fOut) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            fOut?.close()
        }
        return file
    }

    /**
     * Fetches share data in the activity's lifecycle scope. A failure is handled and a toast is
     * shown. On success the url and content go to singleShareForH5, which loads the profile again.
     */
    fun share(activity: NoBindActivity?, channel: String?) {
        activity ?: return
        shareCase.invoke(Unit, activity.lifecycleScope) {
            it.fold({ failure ->
                activity.handleFailure(failure)
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }) { shareUrl ->
                singleShareForH5(activity, channel, null, shareUrl.url, shareUrl.content)
            }
        }
    }

    /**
     * Works like share, but on success hands the ShareUrl to shareLevelCard for the poster layout.
     */
    fun shareLevel(
        activity: NoBindActivity?, levelImage: String,
        title: String, content: String
    ) {
        activity ?: return
        shareCase.invoke(Unit, activity.lifecycleScope) {
            it.fold({ failure ->
                activity.handleFailure(failure)
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }) { shareUrl ->
                shareLevelCard(activity,shareUrl, levelImage, title, content)
            }
        }
    }

    /**
     * Loads an asset banner, scaling it to 650x580 px; if it is missing, nothing is shared. The
     * banner fills drawPoster's qrcode slot at (50, 312). The global user's photo is loaded at
     * 110x110, and a second asset is read in the callback as the poster background.
     */
    fun shareLevelCard(activity: NoBindActivity,shareUrl: ShareUrl, levelImage: String, title: String, content: String) {
        val path = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val banner = DeviceUtils.loadBitmapFromAssets(path) ?: return
        val wantWidth = 325 * 2
        val wantHeight = 290 * 2
        val rectHeatBitMap = BitmapLoader.scaleBitmap(banner, wantWidth, wantHeight)

        val heat = (55) * 2
        val photoUrl = GlobalInstance.user?.photoUrl
        BitmapLoader.loadBitmap(photoUrl, heat, heat, 3, object : BitmapLoader.BitmapCallback {
            override fun onBitmapReady(bitmap: Bitmap) {
                val background = DeviceUtils.loadBitmapFromAssets(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                drawPoster(activity, shareUrl, background, rectHeatBitMap, bitmap, title, content)
            }
        })
    }
}
