/* Stand-in for VasSonic's SonicSessionConfig. Builder: a(boolean)=setSupportLocalServer, a()=build. */
package com.tencent.sonic.sdk;

/**
 * The Builder copies only the local-server flag into a new config.
 */
public class SonicSessionConfig {
    boolean supportLocalServer;

    SonicSessionConfig() {
    }

    public static class Builder {
        private boolean supportLocalServer;

        public Builder a(boolean supportLocalServer) {
            this.supportLocalServer = supportLocalServer;
            return this;
        }

        public SonicSessionConfig a() {
            SonicSessionConfig config = new SonicSessionConfig();
            config.supportLocalServer = supportLocalServer;
            return config;
        }
    }
}
