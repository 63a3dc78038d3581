/*
 * Fills a native ad layout from a CAdData. It looks up child views by id, registers click and
 * creative views with the ad, sets the title and description, picks a source badge from the ad
 * type, and shows either a bitmap loaded by Glide or a platform video view. The image load reports
 * back through ImageLoadTarget, which runs the base class's primary call on success and its
 * fallback call on failure, so those calls fire only on the image path. bindAd starts a pulse
 * animator on the interaction button and release cancels it, so release should follow each bind.
 */
package ads.nativead

import android.animation.Animator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import util.PulseAnimations
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.coohua.adsdkgroup.model.CAdData
import com.coohua.adsdkgroup.model.CAdDataGdtNative
import com.coohua.adsdkgroup.model.CAdDataTTAdNative
import com.mivono.base.glide.GlideApp
import com.mivono.widget.radius.RadiusImageView
import com.mivono.widget.radius.RadiusRelativeLayout
import com.heytap.msp.mobad.api.R
import com.qq.e.ads.nativ.MediaView

class NativeAdView : AdViewBase() {
    var adData: CAdData<*>? = null
    private var mediaView: MediaView? = null
    private var animator: Animator? = null
    override fun release() {
        super.release()
        PulseAnimations.cancelAll(animator)
    }

    /**
     * When rootView is null this returns with no changes, so adData keeps its previous value. With
     * null data the root is still made visible and the pulse still starts, but no texts, icons or
     * images are set.
     */
    override fun bindAd(data: CAdData<*>?, activity: Activity, rootView: ViewGroup?) {
        super.bindAd(data, activity, rootView)
        if (rootView == null) return
        adData = data
        rootView.visibility = View.VISIBLE
        val adContainer = rootView.findViewById<RelativeLayout>(R.id.ad_container)
        val adLayout = rootView.findViewById<RadiusRelativeLayout>(R.id.ad_layout)
        val tvTitle = rootView.findViewById<TextView>(R.id.ad_title)
        val tvDesc = rootView.findViewById<TextView>(R.id.ad_desc)
        val imageView = rootView.findViewById<RadiusImageView>(R.id.ad_image)
        val adTypeIcon = rootView.findViewById<ImageView>(R.id.ad_type_icon)
        mediaView = rootView.findViewById(R.id.mediaView)
        val btnInteraction = rootView.findViewById<ImageView>(R.id.btn_interaction)
        // adTypeIcon and adLayout take clicks, while adContainer is passed as the creative view;
        // the lists are typed View? because findViewById returns null for an absent id.
        val clickViewList = ArrayList<View?>()
        val creativeViewList = ArrayList<View?>()
        clickViewList.add(adTypeIcon)
        clickViewList.add(adLayout)
        creativeViewList.add(adContainer)
        // Kept in a field so that release can cancel it.
        animator = if (btnInteraction != null) PulseAnimations.createPulse(btnInteraction) else null
        if (data != null) {
            data.registerClickView(activity, rootView, clickViewList, creativeViewList)
            tvDesc?.text = data.desc
            tvTitle?.text = data.title
            // Only the first four digits of the ad type are compared below
            val adType = try {
                // For adType 10021 the string "10021" gives "1002", so the result is 1002; an
                // adType with fewer than four characters makes substring throw, and the catch
                // falls back to the whole value.
                data.adType.toString().substring(0, 4).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                data.adType
            }
            // Only the prefixes 1021, 1002 and 1011 show a badge; any other value hides it.
            when (adType) {
                1021 -> {
                    adTypeIcon?.setImageResource(R.drawable.ad_yiqi)
                    adTypeIcon?.visibility = View.VISIBLE
                }
                1002 -> {
                    adTypeIcon?.visibility = View.VISIBLE
                    adTypeIcon?.setImageResource(R.drawable.ad_csj)
                }
                1011 -> {
                    adTypeIcon?.visibility = View.VISIBLE
                    adTypeIcon?.setImageResource(R.drawable.ad_gdt)
                }
                else -> {
                    adTypeIcon?.visibility = View.GONE
                }
            }
            if (imageView != null) {
                // Any materialType other than 10001 takes the image path and hides mediaView; for
                // 10001 the branch below depends on the ad type prefix instead.
                if (data.materialType != 10001) {
                    mediaView?.visibility = View.GONE
                    GlideApp.with(activity)
                        .asBitmap()
                        .load(data.imageUrl)
                        .into(ImageLoadTarget(imageView, this))
                } else {
                    when (adType) {
                        1002 -> {
                            val ttAd = (data as? CAdDataTTAdNative)?.adEntity
                            if (ttAd != null) {
                                val adView: View? = ttAd.adView
                                if (adView != null) {
                                    val layoutParams = RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                                    // Index 1 inserts the platform view after adLayout's first
                                    // child, so adLayout must already hold at least one child or
                                    // addView throws.
                                    adLayout?.addView(adView, 1, layoutParams)
                                }
                            }
                        }
                        1011 -> if (mediaView != null) {
                            val gdtData =
                                (data as? CAdDataGdtNative)?.adEntity
                        }
                    }
                }
            }
            if (btnInteraction != null) {
                // The icon depends only on whether the interaction is a download; every other
                // interaction type gets the browse icon.
                if (data.interactionType == CAdData.InteractionType.DOWNLOAD) {
                    btnInteraction.setImageResource(R.drawable.ad_download)
                } else {
                    btnInteraction.setImageResource(R.drawable.ad_brower_look)
                }
            }
        }
    }

    /**
     * Glide target tied to one NativeAdView; it sets the bitmap before running the primary call,
     * so the call runs with the image already in place.
     */
    class ImageLoadTarget(private val imageView: RadiusImageView, private val nativeAdView: NativeAdView) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            imageView.setImageBitmap(resource)
            nativeAdView.invokePrimaryCall()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            nativeAdView.invokeFallbackCall()
        }
    }
}
