package com.pelvero.engine.scene.shape.path;

import com.pelvero.engine.scene.SceneContext;

import java.util.HashMap;
import java.util.Map;

public class PathShape {
    public final SceneContext context;
    public final String pathData;
    public final Map<String, String> attrs = new HashMap<>();

    public PathShape(SceneContext context, String pathData) {
        this.context = context;
        this.pathData = pathData;
    }

    public static PathShape applyAttrs(Map<String, String> attrs, PathShape shape) {
        shape.attrs.putAll(attrs);
        return shape;
    }
}
