package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class ParticleBaseNode extends SceneNode {
    public ParticleBaseNode(SceneContext context) {
        super(context);
    }
}
