package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class ParticleLinesNode extends ParticleBaseNode {
    public final int maximum;
    public final int initCount;
    public final float width;
    public final float duration;
    public final int createSpeed;
    public final float alpha;

    public ParticleLinesNode(SceneContext context, int maximum, int initCount, float width, float duration, int createSpeed, float alpha) {
        super(context);
        this.maximum = maximum;
        this.initCount = initCount;
        this.width = width;
        this.duration = duration;
        this.createSpeed = createSpeed;
        this.alpha = alpha;
    }
}
