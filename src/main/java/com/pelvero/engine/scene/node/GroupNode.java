package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

import java.util.ArrayList;
import java.util.List;

public class GroupNode extends SceneNode {
    public final List<SceneNode> children = new ArrayList<>();

    public GroupNode(SceneContext context) {
        super(context);
    }

    public void addChild(SceneNode child) {
        children.add(child);
    }
}
