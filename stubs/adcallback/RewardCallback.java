// Stand-in for the ad SDK's reward video listener (renamed package "adcallback").
package adcallback;

import android.view.View;

public interface RewardCallback {
    void onVideoStart();

    void onVideoComplete();

    void onVideoProgress(long totalTime, long playTime);

    void onVideoPause();

    void onAdClose();

    void onAdShow();

    void onAdClick(View view);

    void onDownloadFinished();

    void onInstalled();

    void onReward();
}
