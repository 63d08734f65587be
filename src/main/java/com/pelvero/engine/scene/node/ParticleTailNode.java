package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class ParticleTailNode extends ParticleEmitterNode {
    public ParticleTailNode(SceneContext context, int maximum, int survivalDuration, float size) {
        super(context, maximum, survivalDuration, size);
    }
}
