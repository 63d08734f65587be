package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class ParticleSpiralNode extends ParticleBaseNode {
    public final int maximum;
    public final float size;
    public final int lifespan;
    public final float force;
    public final float centerX;
    public final float centerY;
    public final int createSpeed;
    public final int initCount;

    public ParticleSpiralNode(SceneContext context, int maximum, float size, int lifespan, float force, float centerX, float centerY, int createSpeed, int initCount) {
        super(context);
        this.maximum = maximum;
        this.size = size;
        this.lifespan = lifespan;
        this.force = force;
        this.centerX = centerX;
        this.centerY = centerY;
        this.createSpeed = createSpeed;
        this.initCount = initCount;
    }
}
