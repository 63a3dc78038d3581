// Stand-in for the coohua ad SDK's reward video: a full-screen placeholder that "plays" for a while, then rewards; its close button ends it.
package com.coohua.adsdkgroup.model.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.coohua.adsdkgroup.model.CAdData;

import adcallback.RewardCallback;

public class CAdVideoData<T> extends CAdData<T> {
    /** Play time of the stand-in video. */
    public static final long VIDEO_MILLIS = 5000;
    private static final long TICK_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final Config config;
    private final double ecpm;
    private RewardCallback rewardListener;
    private long played;

    public CAdVideoData(int adType, int renderType, T adEntity, Config config, double ecpm) {
        super(adType, renderType, adEntity);
        this.config = config;
        this.ecpm = ecpm;
    }

    public Config getConfig() {
        return config;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setRewardAdListener(RewardCallback listener) {
        rewardListener = listener;
    }

    public void showAd(Activity activity) {
        renderScreen(activity);
    }

    @Override
    public void destroy() {
        handler.removeCallbacks(tick);
        super.destroy();
    }

    @Override
    protected void onShown() {
        played = 0;
        if (rewardListener != null) {
            rewardListener.onAdShow();
            rewardListener.onVideoStart();
        }
        handler.postDelayed(tick, TICK_MILLIS);
    }

    @Override
    protected void onClicked(View view) {
        if (rewardListener != null) rewardListener.onAdClick(view);
    }

    @Override
    protected void onClosed() {
        handler.removeCallbacks(tick);
        if (rewardListener != null) rewardListener.onAdClose();
    }

    private void tick() {
        played = Math.min(played + TICK_MILLIS, VIDEO_MILLIS);
        if (rewardListener != null) rewardListener.onVideoProgress(VIDEO_MILLIS, played);
        if (played < VIDEO_MILLIS) {
            handler.postDelayed(tick, TICK_MILLIS);
        } else if (rewardListener != null) {
            rewardListener.onVideoComplete();
            rewardListener.onReward();
        }
    }

    /** The served ad's ids: the slot it came from and this showing's id. */
    public static class Config {
        public final int adid;
        public final String hid;

        public Config(int adid, String hid) {
            this.adid = adid;
            this.hid = hid;
        }
    }
}
