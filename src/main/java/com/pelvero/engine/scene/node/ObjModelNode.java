package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class ObjModelNode extends SceneNode {
    public final String fileName;

    public ObjModelNode(SceneContext context, String fileName) {
        super(context);
        this.fileName = fileName;
    }
}
