package com.pelvero.engine.scene.list;

import com.pelvero.engine.scene.node.SceneNode;

import java.util.ArrayList;

public class NodeList extends ArrayList<SceneNode> {}
