package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class SphereNode extends SceneNode {
    public final float radius;
    public final int columns;
    public final int rows;

    public SphereNode(SceneContext context, float radius, int columns, int rows) {
        super(context);
        this.radius = radius;
        this.columns = columns;
        this.rows = rows;
    }
}
