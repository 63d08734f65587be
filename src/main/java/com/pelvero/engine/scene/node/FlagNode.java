package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

public class FlagNode extends SceneNode {
    public final float width;
    public final float height;
    public final int gridUnit;

    public FlagNode(SceneContext context, float width, float height, int gridUnit) {
        super(context);
        this.width = width;
        this.height = height;
        this.gridUnit = gridUnit;
    }
}
