// Stand-in for the coohua ad SDK's Pangle (TT) native ad wrapper.
package com.coohua.adsdkgroup.model;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class CAdDataTTAdNative extends CAdData<TTFeedAd> {
    public CAdDataTTAdNative(int adType, int renderType, TTFeedAd adEntity) {
        super(adType, renderType, adEntity);
    }
}
