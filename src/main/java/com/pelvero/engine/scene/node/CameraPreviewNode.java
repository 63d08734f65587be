package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

import java.util.Map;

public class CameraPreviewNode extends SceneNode {
    public CameraPreviewNode(SceneContext context) {
        super(context);
    }

    public static CameraPreviewNode create(Map<String, String> attrs, SceneContext context) {
        CameraPreviewNode node = new CameraPreviewNode(context);
        applyAttrs(attrs, node);
        return node;
    }
}
