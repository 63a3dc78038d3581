// Stand-in for GDT's (Tencent, com.qq.e) native ad data.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    float getAppScore();

    String getIconUrl();
}
