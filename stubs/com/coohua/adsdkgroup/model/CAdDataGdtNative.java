// Stand-in for the coohua ad SDK's GDT (Tencent) native ad wrapper.
package com.coohua.adsdkgroup.model;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class CAdDataGdtNative extends CAdData<NativeUnifiedADData> {
    public CAdDataGdtNative(int adType, int renderType, NativeUnifiedADData adEntity) {
        super(adType, renderType, adEntity);
    }
}
