// Stand-in for the coohua ad SDK's ad loader: answers a load with a stand-in ad, or a failure when no slot id is given.
package com.coohua.adsdkgroup.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.coohua.adsdkgroup.config.AdConfigData;
import com.coohua.adsdkgroup.config.BaseAdRequestConfig;
import com.coohua.adsdkgroup.model.CAdData;
import com.coohua.adsdkgroup.model.splash.CAdSplashData;
import com.coohua.adsdkgroup.model.video.CAdVideoData;

import java.util.UUID;

import callback.AdLoadCallback;

public class SdkAdLoader {
    /** Ad type of the stand-in ads: no ad network. */
    private static final int AD_TYPE = 0;
    /** Render type of a video the SDK plays itself. */
    private static final int RENDER_VIDEO = 1;
    private static final int RENDER_TEMPLATE = 3;
    private static final int RENDER_SCREEN = 4;

    public static void loadSplash(Activity activity, int adSlotType, boolean gold, String posId, int loadMode,
                                  AdLoadCallback<CAdSplashData<?>> callback) {
        answer(adSlotType, callback, () -> new CAdSplashData<Void>(AD_TYPE, null));
    }

    /** An ad for a given parent view renders into it (the slot's render type, template by default); without one it shows full screen. */
    public static void loadInsertAd(Activity activity, BaseAdRequestConfig config, AdLoadCallback<CAdData<?>> callback) {
        Integer slotType = AdConfigData.getInstance().getConfig().renderTypes.get(config.getRequestPosId());
        int renderType = config.getParentView() == null ? RENDER_SCREEN : slotType != null ? slotType : RENDER_TEMPLATE;
        answer(config.getRequestPosId(), callback, () -> new CAdData<Void>(AD_TYPE, renderType, null));
    }

    public static void loadVideo(Activity activity, BaseAdRequestConfig config, AdLoadCallback<CAdVideoData<?>> callback) {
        int slot = config.getRequestPosId();
        answer(slot, callback, () -> new CAdVideoData<Void>(AD_TYPE, RENDER_VIDEO, null,
                new CAdVideoData.Config(slot, UUID.randomUUID().toString()), 0));
    }

    private interface Maker<T> {
        T make();
    }

    private static <T> void answer(int slot, AdLoadCallback<T> callback, Maker<? extends T> maker) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slot <= 0) {
                callback.onAdFail("no ad slot id");
            } else {
                callback.onAdLoad(maker.make());
            }
        });
    }
}
