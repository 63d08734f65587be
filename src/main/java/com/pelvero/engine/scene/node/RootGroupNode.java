package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class RootGroupNode extends GroupNode {
    public RootGroupNode(SceneContext context) {
        super(context);
    }
}
