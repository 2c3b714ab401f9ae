/* Stand-in for VasSonic's SonicConfig under its short name c_2 (a_2 = its Builder). */
package com.tencent.sonic.sdk;

public class c_2 extends SonicConfig {
    public static class a_2 extends SonicConfig.Builder {
    }
}
