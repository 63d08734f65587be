package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class ParticlePointNode extends ParticleBaseNode {
    public final int count;
    public final float size;
    public int duration;

    public ParticlePointNode(SceneContext context, int count, float size) {
        super(context);
        this.count = count;
        this.size = size;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
