// Stand-in for the GL engine's screen metrics, which no registry serves. The engine sets these
// fields when it measures its surface; here the example and the tests set them.
package com.cmcm.gl.engine.c3dengine.util;

public class ScreenMetrics {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    // xxhdpi is density 3.
    public static float fromXxhdpi(float value) {
        return value * density / 3;
    }
}
