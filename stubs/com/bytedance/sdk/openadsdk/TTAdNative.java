// Stand-in for Pangle's ad loader: answers each load with stand-in ads (a plain placeholder view), or an error when the code id is empty.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private static final int ERROR_NO_CODE_ID = -1;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Nothing is called on the splash listener, so the stand-in has no splash to hand back. */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
    }

    /**
     * Only onFullScreenVideoAdLoad is called; Pangle later also calls onFullScreenVideoCached once
     * the video is cached, which never happens here, so code waiting for it before showing the ad
     * stalls.
     */
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        post(adSlot, listener, () -> listener.onFullScreenVideoAdLoad(new StandInAd(context)));
    }

    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        post(adSlot, listener, () -> listener.onDrawFeedAdLoad(ads(adSlot)));
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        post(adSlot, listener, () -> listener.onFeedAdLoad(ads(adSlot)));
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        post(adSlot, listener, () -> listener.onNativeExpressAdLoad(ads(adSlot)));
    }

    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        post(adSlot, listener, () -> listener.onNativeExpressAdLoad(ads(adSlot)));
    }

    private <T> List<T> ads(AdSlot adSlot) {
        List<T> list = new ArrayList<>();
        // Always exactly max(1, count) ads, e.g. 3 for a count of 3 and 1 for 0; Pangle may fill
        // fewer.
        for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
            @SuppressWarnings("unchecked") T ad = (T) new StandInAd(context);
            list.add(ad);
        }
        return list;
    }

    private static void post(AdSlot adSlot, ErrorListener listener, Runnable load) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String codeId = adSlot.getCodeId();
            if (codeId == null || codeId.isEmpty()) {
                listener.onError(ERROR_NO_CODE_ID, "code id is empty");
            } else {
                load.run();
            }
        });
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface CSJSplashAdListener {
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface DrawFeedAdListener extends ErrorListener {
        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /** One stand-in ad for every Pangle ad kind: its view is a plain panel saying "Ad". */
    private static final class StandInAd implements TTFeedAd, TTDrawFeedAd, TTFullScreenVideoAd, TTNativeExpressAd {
        private final Context context;
        private View adView;

        StandInAd(Context context) {
            this.context = context;
        }

        @Override
        public View getAdView() {
            if (adView == null) {
                TextView view = new TextView(context);
                view.setText("Ad");
                view.setGravity(Gravity.CENTER);
                view.setTextColor(0xFF263238);
                view.setBackgroundColor(0xFFCFD8DC);
                adView = view;
            }
            return adView;
        }

        @Override
        public float getAppScore() {
            return 0f;
        }

        @Override
        public TTImage getIcon() {
            return new TTImage(null);
        }
    }
}
