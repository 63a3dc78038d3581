// Stand-in for Pangle's native ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {
    View getAdView();

    float getAppScore();

    TTImage getIcon();
}
