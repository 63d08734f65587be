package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class LightTailNode extends ParticleBaseNode {
    public final float size;
    public final String texture;

    public LightTailNode(SceneContext context, float size, String texture) {
        super(context);
        this.size = size;
        this.texture = texture;
    }
}
