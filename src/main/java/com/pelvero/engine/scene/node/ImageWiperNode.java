package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class ImageWiperNode extends SceneNode {
    public final int width;
    public final int height;

    public ImageWiperNode(SceneContext context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
    }
}
