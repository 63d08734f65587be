package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class ParallaxConfigNode extends SceneNode {
    public final String config;

    public ParallaxConfigNode(SceneContext context, String config) {
        super(context);
        this.config = config;
    }
}
