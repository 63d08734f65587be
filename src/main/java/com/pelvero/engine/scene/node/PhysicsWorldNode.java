package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class PhysicsWorldNode extends SceneNode {
    public final String config;
    public int width;
    public int height;

    public PhysicsWorldNode(SceneContext context, String config) {
        super(context);
        this.config = config;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
