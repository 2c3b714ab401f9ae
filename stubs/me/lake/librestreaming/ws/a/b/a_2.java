/* Stand-in for the "ws" fork's GPUImageBeautyFilter (short name ws.a.b.a_2): a GPUImage filter. */
package me.lake.librestreaming.ws.a.b;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class a_2 extends GPUImageFilter {
}
