package com.pelvero.engine.scene;

public class SceneContext {
    private final Scene scene;
    private final ResourceLoader resourceLoader;

    public SceneContext(Scene scene, ResourceLoader resourceLoader) {
        this.scene = scene;
        this.resourceLoader = resourceLoader;
    }

    public Scene getScene() {
        return scene;
    }

    public ResourceLoader getResourceLoader() {
        return resourceLoader;
    }
}
