// Stand-in for Pangle's SDK configuration.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
}
