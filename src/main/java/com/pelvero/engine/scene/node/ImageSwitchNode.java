package com.pelvero.engine.scene.node;

import com.pelvero.engine.scene.SceneContext;

import java.util.List;
import java.util.Map;

public class ImageSwitchNode extends SceneNode {
    public List<String> images = List.of();
    public int current = -1;

    public ImageSwitchNode(SceneContext context) {
        super(context);
    }

    public static void applyAttrs(SceneContext context, Map<String, String> attrs, ImageSwitchNode node) {
        SceneNode.applyAttrs(attrs, node);
    }

    // Takes the images from the comma-separated "images" attribute and shows the first, or none.
    public void initialize() {
        String list = attrs.get("images");
        images = list == null || list.isEmpty() ? List.<String>of() : List.of(list.split(","));
        current = images.isEmpty() ? -1 : 0;
    }
}
