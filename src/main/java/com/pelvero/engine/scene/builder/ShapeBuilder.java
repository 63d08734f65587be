package com.pelvero.engine.scene.builder;

public class ShapeBuilder extends ElementBuilder {}
