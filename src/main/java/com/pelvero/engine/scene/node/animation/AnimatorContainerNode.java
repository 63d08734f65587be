package com.pelvero.engine.scene.node.animation;

import com.pelvero.engine.scene.SceneContext;
import com.pelvero.engine.scene.node.GroupNode;

public class AnimatorContainerNode extends GroupNode {
    public AnimatorContainerNode(SceneContext context) {
        super(context);
    }
}
