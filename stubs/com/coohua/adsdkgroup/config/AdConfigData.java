// Stand-in for the coohua ad SDK's ad configuration (the splash strategy and slot render types it was given).
package com.coohua.adsdkgroup.config;

public class AdConfigData {
    private static final AdConfigData INSTANCE = new AdConfigData();

    private final Config config = new Config();

    public static AdConfigData getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public int getStrategyId() {
        return config.strategyId;
    }

    public static class Config {
        public int strategyId;
        /** Render type of each slot's ads (1 native, 2 draw, 3 template); slots not named here serve templates. */
        public final java.util.Map<Integer, Integer> renderTypes = new java.util.HashMap<>();
    }
}
