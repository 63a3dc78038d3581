// Stand-in for the coohua ad SDK's privacy controller: what device data the SDK may read (the app overrides it).
package com.coohua.adsdkgroup.model;

import com.bytedance.sdk.openadsdk.LocationProvider;

public class AdAuthCustomerController {
    public String getDevOaid() {
        return null;
    }

    public String getDevImei() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean alist() {
        return true;
    }

    public LocationProvider getTTLocation() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }
}
