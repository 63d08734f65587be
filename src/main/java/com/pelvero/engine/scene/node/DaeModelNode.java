package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class DaeModelNode extends SceneNode {
    public final String fileName;
    public final String animationMode;

    public DaeModelNode(SceneContext context, String fileName, String animationMode) {
        super(context);
        this.fileName = fileName;
        this.animationMode = animationMode;
    }
}
