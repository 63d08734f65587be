package com.pelvero.engine.scene;

import com.pelvero.engine.scene.shape.path.PathRegistry;

public class Scene {
    private final PathRegistry pathRegistry = new PathRegistry();

    public PathRegistry getPathRegistry() {
        return pathRegistry;
    }
}
