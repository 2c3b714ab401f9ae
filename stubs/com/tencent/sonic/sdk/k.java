/* Stand-in for VasSonic's SonicSession under its short name k. */
package com.tencent.sonic.sdk;

public class k extends SonicSession {
    k(String srcUrl, SonicSessionConfig config) {
        super(srcUrl, config);
    }
}
