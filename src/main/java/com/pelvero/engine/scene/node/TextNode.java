package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

import java.util.Map;

public class TextNode extends SceneNode {
    public TextNode(SceneContext context) {
        super(context);
    }

    public static TextNode create(Map<String, String> attrs, SceneContext context) {
        TextNode node = new TextNode(context);
        applyAttrs(attrs, node);
        return node;
    }
}
