/* Stand-in for VasSonic's SonicConfig (engine settings; none are read here). Builder.a()=build. */
package com.tencent.sonic.sdk;

public class SonicConfig {
    SonicConfig() {
    }

    public static class Builder {
        public SonicConfig a() {
            return new SonicConfig();
        }
    }
}
