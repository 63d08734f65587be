package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;
import com.pelvero.engine.scene.shape.path.PathShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneNode {
    public final SceneContext context;
    public String name;
    public final Map<String, String> attrs = new HashMap<>();
    public final List<PathShape> paths = new ArrayList<>();

    public SceneNode(SceneContext context) {
        this.context = context;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addPath(PathShape shape) {
        paths.add(shape);
    }

    public static void applyAttrs(Map<String, String> attrs, SceneNode node) {
        node.attrs.putAll(attrs);
    }
}
