// Stand-in for Pangle's location provider.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}
