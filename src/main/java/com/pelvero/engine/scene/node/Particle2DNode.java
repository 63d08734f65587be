package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class Particle2DNode extends ParticleBaseNode {
    public final String type;
    public final int particlesMax;

    public Particle2DNode(SceneContext context, String type, int particlesMax) {
        super(context);
        this.type = type;
        this.particlesMax = particlesMax;
    }
}
