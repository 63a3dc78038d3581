// Stand-in for the coohua ad SDK's splash ad: a placeholder in the splash container with a skip button and a show time.
package com.coohua.adsdkgroup.model.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.coohua.adsdkgroup.model.CAdData;

import callback.SplashAdEvents;

public class CAdSplashData<T> extends CAdData<T> {
    /** How long a splash ad shows before it ends by itself. */
    public static final long SHOW_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver = this::timeOver;
    private SplashAdEvents splashListener;
    private boolean ended;

    public CAdSplashData(int adType, T adEntity) {
        super(adType, 0, adEntity);
    }

    public void setSplashAdListener(SplashAdEvents listener) {
        splashListener = listener;
    }

    public void renderSplash(Activity activity, ViewGroup container) {
        if (container == null) return;
        ended = false;
        attach(container, "Skip", this::skip);
        handler.postDelayed(timeOver, SHOW_MILLIS);
    }

    @Override
    public void destroy() {
        handler.removeCallbacks(timeOver);
        super.destroy();
    }

    @Override
    protected void onShown() {
        if (splashListener != null) splashListener.onAdShow();
    }

    @Override
    protected void onClicked(View view) {
        if (splashListener != null) splashListener.onAdClicked();
    }

    private void skip() {
        if (ended) return;
        ended = true;
        handler.removeCallbacks(timeOver);
        if (splashListener != null) splashListener.onAdSkip();
    }

    private void timeOver() {
        if (ended) return;
        ended = true;
        if (splashListener != null) splashListener.onAdTimeOver();
    }
}
