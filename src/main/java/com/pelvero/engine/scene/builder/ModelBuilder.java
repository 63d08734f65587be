package com.pelvero.engine.scene.builder;

public class ModelBuilder extends ElementBuilder {}
