package com.pelvero.engine.scene.builder;

import java.util.HashMap;

import theme_engine.model.ThemeElement;

public class ElementBuilder {
    public String name;
    public HashMap<String, String> attrs = new HashMap<>();

    // Copies the element's name and attributes into the builder and returns it.
    public static <T extends ElementBuilder> T parse(T builder, ThemeElement element) {
        builder.name = element.getName();
        builder.attrs.putAll(element.getAttrs());
        return builder;
    }
}
