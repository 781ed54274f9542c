// Stand-in for the SolarEngine analytics SDK (com.reyun.solar.engine), which cannot be had here:
// the SDK's start-up settings.
package com.reyun.solar.engine;

public class SolarEngineConfig {
    private boolean logEnabled;

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public static class Builder {
        private final SolarEngineConfig config = new SolarEngineConfig();

        public Builder logEnabled() {
            config.logEnabled = true;
            return this;
        }

        public SolarEngineConfig build() {
            return config;
        }
    }
}
