package com.pelvero.engine.scene.builder;

public class RootBuilder extends ElementBuilder {}
