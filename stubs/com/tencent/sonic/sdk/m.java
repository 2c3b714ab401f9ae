/* Stand-in for VasSonic's SonicSessionConfig under its short name m (a_2 = its Builder). */
package com.tencent.sonic.sdk;

public class m extends SonicSessionConfig {
    public static class a_2 extends SonicSessionConfig.Builder {
    }
}
