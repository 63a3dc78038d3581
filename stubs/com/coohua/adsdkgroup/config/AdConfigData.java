// Stand-in for the coohua ad SDK's ad configuration (the splash strategy it was given).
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
    }
}
