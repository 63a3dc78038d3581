/*
 * Binds a CAdData to a native ad layout. bindAd finds the child views by id inside the given
 * container, fills the title and description, picks a platform logo from the first four digits of
 * adType, and sets the button image from the interaction type. When materialType is 10001, the
 * same four-digit code hands the ad to bindTtAd or bindGdtAd, which read the view fields bindAd
 * has just stored; otherwise the cover bitmap is loaded with Glide. release cancels the pulse
 * animator that bindAd creates on the download icon.
 */
package ads.nativead

import android.animation.Animator
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import util.PulseAnimations
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bradero.hffk.R
import com.coohua.adsdkgroup.model.CAdData
import com.coohua.adsdkgroup.model.CAdDataGdtNative
import com.coohua.adsdkgroup.model.CAdDataTTAdNative
import com.mivono.base.glide.GlideApp
import com.mivono.extension.view.dpToPx
import com.mivono.extension.view.loadRoundedImage
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeUnifiedADData

class NativeAdView2 : AdViewBase() {
    var titleView: TextView? = null
    var descView: TextView? = null
    var coverImage: ImageView? = null
    var iconView: ImageView? = null
    var typeIcon: ImageView? = null
    var ratingBar: RatingBar? = null
    var mediaView: MediaView? = null
    var downloadIcon: ImageView? = null
    var clickAnimator: Animator? = null
    /**
     * This is the inner RelativeLayout found by R.id.ad_container, not the container passed to
     * bindAd; bindTtAd inserts the SDK view here.
     */
    var adContainer: RelativeLayout? = null
    var adData: CAdData<*>? = null

    /**
     * Runs the base cleanup first, then cancels the pulse animator stored by the latest bindAd.
     */
    override fun release() {
        super.release()
        PulseAnimations.cancelAll(clickAnimator)
    }

    /**
     * Does nothing unless adData is a CAdDataTTAdNative with a non-null adEntity, and it must run
     * after bindAd has filled the view fields, because it writes into them.
     */
    private fun bindTtAd(adData: CAdData<*>?) {
        if (adData !is CAdDataTTAdNative) {
            return
        }

        val tt = adData.adEntity ?: return
        // The SDK view is sized 356 by 234 dp, with a 12 dp top margin, centred horizontally.
        val videoLayoutParams = RelativeLayout.LayoutParams(dpToPx(356).toInt(), dpToPx(234).toInt())
        videoLayoutParams.topMargin = dpToPx(12).toInt()
        videoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Index 1 places the SDK view second among the container's children, so the container must
        // already hold at least one child or addView throws.
        adContainer?.addView(tt.adView, 1, videoLayoutParams)
        ratingBar?.rating = tt.appScore
        iconView?.let {
            loadRoundedImage(it, tt.icon.imageUrl, 12)
        }
    }

    /**
     * Returns early when the layout has no media_view, the data is not a CAdDataGdtNative, or its
     * adEntity is null; otherwise it sets the rating and the rounded icon from the entity.
     */
    private fun bindGdtAd(adData: CAdData<*>?, activity: Activity, adContainer: ViewGroup?) {
        if (this.mediaView == null) {
            return
        }
        if (adData !is CAdDataGdtNative) {
            return
        }

        val gdt = adData.adEntity ?: run {
            return
        }

        val clickableViews = arrayListOf<View?>()
        val clickableContainerViews = arrayListOf<View?>()
        clickableViews.add(typeIcon)
        clickableViews.add(this.coverImage)
        clickableViews.add(this.mediaView)
        clickableViews.add(iconView)
        clickableContainerViews.add(this.adContainer)
        ratingBar?.rating = gdt.appScore
        iconView?.let {
            loadRoundedImage(it, gdt.iconUrl, 12)
        }
    }

    override fun bindAd(adData: CAdData<*>?, activity: Activity, adContainer: ViewGroup?) {
        super.bindAd(adData, activity, adContainer)
        // A null container stops binding after the base bind has already run, and no field of this
        // class is changed.
        adContainer ?: return
        this.adData = adData
        adContainer.visibility = View.VISIBLE
        // All lookups search the passed container; an id missing from the layout leaves its field
        // null, and every later use of these fields is null-safe.
        this.adContainer = adContainer.findViewById(R.id.ad_container)
        this.titleView = adContainer.findViewById(R.id.tv_title)
        this.descView = adContainer.findViewById(R.id.tv_desc)
        this.coverImage = adContainer.findViewById(R.id.iv_cover_image)
        this.iconView = adContainer.findViewById(R.id.img_logo)
        this.typeIcon = adContainer.findViewById(R.id.gdt_logo)
        this.ratingBar = adContainer.findViewById(R.id.rating_bar)
        this.mediaView = adContainer.findViewById(R.id.media_view)
        this.downloadIcon = adContainer.findViewById(R.id.iv_download)

        downloadIcon?.let {
            this.clickAnimator = PulseAnimations.createPulse(it)
        }

        if (adData != null) {
            descView?.let {
                it.text = adData.desc
            }
            titleView?.let {
                it.text = adData.title
            }

            // typeIcon：按广告类型前四位显示平台标识
            var adType = adData.adType
            // For example, adType 10021234 becomes "1002" and then 1002. A value shorter than four
            // characters makes substring throw, the trace is printed, and adType keeps its full
            // value, so it falls to the else branch and the logo is hidden.
            try {
                adType = adType.toString().substring(0, 4).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Only 1002, 1011 and 1021 show the logo, each with its own drawable; any other code
            // uses GONE, so the logo takes no space.
            when (adType) {
                1002 -> {
                    typeIcon?.visibility = View.VISIBLE
                    typeIcon?.setImageResource(R.drawable.ad_logo_tt_square)
                }
                1011 -> {
                    typeIcon?.visibility = View.VISIBLE
                    typeIcon?.setImageResource(R.drawable.ad_logo_gdt_square)
                }
                1021 -> {
                    typeIcon?.setImageResource(R.drawable.ad_logo_xiaomi_square)
                    typeIcon?.visibility = View.VISIBLE
                }
                else -> {
                    typeIcon?.visibility = View.GONE
                }
            }

            // The SDK binders use the same truncated code, so a 1021 ad with materialType 10001
            // gets no media bound, and unlike the image branch, this path never calls
            // invokePrimaryCall here.
            if (adData.materialType == 10001) {
                when (adType) {
                    1002 -> {
                        bindTtAd(adData)
                    }
                    1011 -> {
                        bindGdtAd(adData, activity, adContainer)
                    }
                    else -> {
                    }
                }
            } else {
                this.mediaView?.visibility = View.GONE
                // The bitmap arrives asynchronously; in this class, invokePrimaryCall is reached
                // only from this callback, so it does not fire if the load fails.
                GlideApp.with(activity).asBitmap().load(adData.imageUrl).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        coverImage?.setImageBitmap(resource)
                        invokePrimaryCall()
                    }
                })
            }

            // 按交互类型设置按钮图片
            when (adData.interactionType) {
                // DOWNLOAD gets the download button image; every other interaction type falls to
                // the text button image.
                CAdData.InteractionType.DOWNLOAD -> {
                    // 下载
                    downloadIcon?.setImageResource(R.drawable.se_mx_ad_btn_download)
                }
                else -> {
                    downloadIcon?.setImageResource(R.drawable.se_mx_ad_btn_text)
                }
            }
        }
    }
}
