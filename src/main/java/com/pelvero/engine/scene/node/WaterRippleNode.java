package com.pelvero.engine.scene.node;

import com.cmcm.gl.engine.c3dengine.util.ScreenMetrics;
import com.pelvero.engine.scene.SceneContext;

public class WaterRippleNode extends SceneNode {
    public final float width;
    public final float height;

    public WaterRippleNode(SceneContext context, float width, float height) {
        super(context);
        this.width = width;
        this.height = height;
    }

    // Without a given size the ripple spans the screen.
    public WaterRippleNode(SceneContext context) {
        this(context, ScreenMetrics.screenWidth, ScreenMetrics.screenHeight);
    }
}
