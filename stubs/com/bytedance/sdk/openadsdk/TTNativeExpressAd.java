// Stand-in for Pangle's TTNativeExpressAd.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
