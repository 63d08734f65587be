package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class ParallaxImageNode extends SceneNode {
    public final float width;
    public final float height;

    public ParallaxImageNode(SceneContext context, float width, float height) {
        super(context);
        this.width = width;
        this.height = height;
    }
}
