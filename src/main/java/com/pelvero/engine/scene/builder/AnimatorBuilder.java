package com.pelvero.engine.scene.builder;

public class AnimatorBuilder extends ElementBuilder {}
