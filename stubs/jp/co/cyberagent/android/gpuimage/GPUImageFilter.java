/* Stand-in for GPUImage 1.x's GPUImageFilter (GL renderer, not served): keeps the filter's state and
 * draws nothing (no shader). a()=init, a(w,h)=onOutputSizeChanged, d()=destroy. */
package jp.co.cyberagent.android.gpuimage;

import java.nio.FloatBuffer;

public class GPUImageFilter {
    protected boolean initialized;
    protected int outputWidth, outputHeight;

    public void a() {
        initialized = true;
    }

    public void a(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void d() {
        initialized = false;
    }

    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
    }
}
