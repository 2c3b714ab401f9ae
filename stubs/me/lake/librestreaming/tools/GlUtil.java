/* Stand-in for librestreaming's GlUtil: GL buffer sizes. */
package me.lake.librestreaming.tools;

public class GlUtil {
    public static final int FLOAT_SIZE_BYTES = 4;
}
