package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

import java.util.Map;

public class VideoNode extends SceneNode {
    public final float width;
    public final float height;
    public final String source;

    public VideoNode(SceneContext context, float width, float height, String source) {
        super(context);
        this.width = width;
        this.height = height;
        this.source = source;
    }

    public void applyAttrs(Map<String, String> attrs) {
        SceneNode.applyAttrs(attrs, this);
    }
}
