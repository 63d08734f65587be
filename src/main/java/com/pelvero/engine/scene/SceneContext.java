package com.pelvero.engine.scene;

public class SceneContext {
    public final Scene scene;
    public final ResourceLoader resourceLoader;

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
