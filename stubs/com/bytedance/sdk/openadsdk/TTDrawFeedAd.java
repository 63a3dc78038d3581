// Stand-in for Pangle's TTDrawFeedAd.
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd {
}
