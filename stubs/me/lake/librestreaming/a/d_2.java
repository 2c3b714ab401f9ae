/* Stand-in for librestreaming's camera holder (short name a.d_2): a() gives the camera the publisher
 * has open. The stand-in publisher opens no camera, so there is none. */
package me.lake.librestreaming.a;

import android.hardware.Camera;

public class d_2 {
    static Camera camera;

    public static Camera a() {
        return camera;
    }
}
