// Stand-in for the ad SDK's ad event listener (renamed package "adlistener").
package adlistener;

import android.view.View;

public interface AdEventListener {
    void onAdExpose();

    void onAdClick(View clickView);

    void onADStatusChanged();

    void onAdClose();

    void onRenderFail();

    void onAdSkip();

    void onAdShow();
}
