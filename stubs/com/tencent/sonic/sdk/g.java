/* Stand-in for VasSonic's SonicEngine under its short name g. */
package com.tencent.sonic.sdk;

public class g extends SonicEngine {
}
