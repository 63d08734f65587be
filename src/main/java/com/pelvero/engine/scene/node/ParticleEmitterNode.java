package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class ParticleEmitterNode extends ParticleBaseNode {
    public final int maximum;
    public final int survivalDuration;
    public final float size;

    public ParticleEmitterNode(SceneContext context, int maximum, int survivalDuration, float size) {
        super(context);
        this.maximum = maximum;
        this.survivalDuration = survivalDuration;
        this.size = size;
    }
}
