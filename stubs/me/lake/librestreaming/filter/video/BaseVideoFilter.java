/* Stand-in for librestreaming's BaseVideoFilter (the "ws" fork's video filter base; not served):
 * a filter drawn into the stream's frames at the given size and rotation. */
package me.lake.librestreaming.filter.video;

import java.nio.FloatBuffer;

public abstract class BaseVideoFilter {
    protected int rotation;
    protected int width, height;

    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public abstract void draw(int texture, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textureBuffer);

    public void destroy() {
    }
}
