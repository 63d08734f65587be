package com.pelvero.engine.scene.builder;

public class ParticleBuilder extends ElementBuilder {}
