// Stand-in for Pangle's TTFullScreenVideoAd.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
}
