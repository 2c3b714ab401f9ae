/*
 * Adapts a GPUImage filter to the streaming video filter interface. draw binds the target
 * framebuffer, has the filter draw the input texture with this class's own quad and
 * texture-coordinate buffers, then binds framebuffer 0 again. The texture coordinates come from
 * createTextureBuffer, which picks a rotated table from the rotation value and mirrors it by flag
 * bits. setRotation rebuilds both buffers when the value changes.
 */
package me.lake.librestreaming.ws.gpu.render;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import me.lake.librestreaming.filter.video.BaseVideoFilter;
import me.lake.librestreaming.tools.GlUtil;

public class GpuFilterRenderer<T extends GPUImageFilter> extends BaseVideoFilter {

    /**
     * Each table lists one (s, t) pair per CUBE_VERTICES corner, in the same corner order; the
     * rotated tables reorder those pairs.
     */
    public static final float[] TEXTURE_DEFAULT = {
            1.0f, 1.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f,
    };

    public static final float[] TEXTURE_ROTATE_90 = {
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
    };

    public static final float[] TEXTURE_ROTATE_180 = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    public static final float[] TEXTURE_ROTATE_270 = {
            1.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            0.0f, 1.0f,
    };

    static final float[] CUBE_VERTICES = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    public static FloatBuffer createCubeBuffer() {
        // Direct, native-order storage lets GL read the floats; the position is reset to 0 so
        // reads start at the first vertex.
        FloatBuffer buffer = ByteBuffer.allocateDirect(GlUtil.FLOAT_SIZE_BYTES * CUBE_VERTICES.length)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(CUBE_VERTICES);
        ((Buffer) buffer).position(0);
        return buffer;
    }

    // bits 0xf0 select the rotation, bit 1 flips the x coordinates and bit 2 the y coordinates
    public static FloatBuffer createTextureBuffer(int rotation) {
        float[] buffer = null;
        // Only an upper nibble of exactly 32, 64 or 128 picks a rotated table; any other, such as
        // 0x30, gets the default. Example: 0x21 picks TEXTURE_ROTATE_90 {0,1, 0,0, 1,1, 1,0}, and
        // the 1 flag turns its x values into 1,1,0,0, giving {1,1, 1,0, 0,1, 0,0}.
        switch (rotation & 0b11110000) {
            case 32:
                buffer = TEXTURE_ROTATE_90.clone();
                break;
            case 64:
                buffer = TEXTURE_ROTATE_180.clone();
                break;
            case 128:
                buffer = TEXTURE_ROTATE_270.clone();
                break;
            default:
                buffer = TEXTURE_DEFAULT.clone();
                break;
        }
        if ((rotation & 1) != 0) {
            buffer[0] = invertCoord(buffer[0]);
            buffer[2] = invertCoord(buffer[2]);
            buffer[4] = invertCoord(buffer[4]);
            buffer[6] = invertCoord(buffer[6]);
        }
        if ((rotation & 0b10) != 0) {
            buffer[1] = invertCoord(buffer[1]);
            buffer[3] = invertCoord(buffer[3]);
            buffer[5] = invertCoord(buffer[5]);
            buffer[7] = invertCoord(buffer[7]);
        }

        FloatBuffer textureBuffer = ByteBuffer.allocateDirect(GlUtil.FLOAT_SIZE_BYTES * buffer.length)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        textureBuffer.put(buffer);
        ((Buffer) textureBuffer).position(0);
        return textureBuffer;
    }

    /**
     * Every table entry is 0 or 1, so mapping 0 to 1 and anything else to 0 mirrors a coordinate.
     */
    private static float invertCoord(float v) {
        return v == 0f ? 1.0f : 0.0f;
    }

    private T filter;
    /**
     * Both are built for the current rotation and rebuilt when setRotation changes it.
     */
    private FloatBuffer cubeBuffer = createCubeBuffer();
    /**
     * Built from whatever rotation the base class holds when this initializer runs.
     */
    private FloatBuffer textureBuffer = createTextureBuffer(this.rotation);

    public GpuFilterRenderer(T filter) {
        this.filter = filter;
    }

    @Override
    public void destroy() {
        super.destroy();
        filter.d();
    }

    @Override
    public void setRotation(int rotation) {
        // Skipping an unchanged rotation avoids reallocating both direct buffers.
        if (this.rotation != rotation) {
            this.rotation = rotation;
            cubeBuffer = createCubeBuffer();
            textureBuffer = createTextureBuffer(rotation);
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        filter.a();
        filter.a(width, height);
    }

    @Override
    public void draw(int texture, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFrameBuffer);
        // The filter gets this class's cubeBuffer and textureBuffer rather than the shapeBuffer
        // and textrueBuffer arguments.
        filter.onDraw(texture, cubeBuffer, textureBuffer);
        // Rebinding framebuffer 0 leaves the default framebuffer bound for whatever draws next.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
