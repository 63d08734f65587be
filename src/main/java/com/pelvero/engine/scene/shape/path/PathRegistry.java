package com.pelvero.engine.scene.shape.path;

import java.util.HashMap;

public class PathRegistry extends HashMap<String, PathShape> {
    // A name used again overwrites the shape registered before.
    public void register(String name, PathShape shape) {
        put(name, shape);
    }
}
