/* Stand-in for the "ws" fork's GPUImageCompatibleFilter (short name ws.a.b.a.a_2): runs a GPUImage
 * filter as a camera-frame filter. */
package me.lake.librestreaming.ws.a.b.a;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class a_2<T extends GPUImageFilter> extends me.lake.librestreaming.c.a.a_2 {
    private final T filter;

    public a_2(T filter) {
        this.filter = filter;
    }
}
