package com.pelvero.engine.scene.node.animation;

import com.pelvero.engine.scene.SceneContext;
import com.pelvero.engine.scene.node.ImageNode;
import com.pelvero.engine.scene.node.SceneNode;

import java.util.Map;

public class FrameImageNode extends ImageNode {
    public FrameImageNode(SceneContext context, float width, float height) {
        super(context, width, height);
    }

    public static void applyAttrs(SceneContext context, Map<String, String> attrs, FrameImageNode node) {
        SceneNode.applyAttrs(attrs, node);
    }
}
