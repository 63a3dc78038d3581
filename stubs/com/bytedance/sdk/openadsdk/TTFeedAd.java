// Stand-in for Pangle's TTFeedAd.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
