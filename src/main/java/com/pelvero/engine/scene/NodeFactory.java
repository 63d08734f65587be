/*
 * Turns parsed theme elements, each an attribute map with optional children, into scene nodes.
 * createNodeTree picks a per-type factory from the element's model class. Most factories read
 * typed attributes with fallback values, construct the node, run the node class's applyAttrs for
 * the rest, append the node to the caller's NodeList and name it. Group-like elements recurse
 * through attachChildren, so the shared list fills children first. Path children become PathShapes
 * that are registered in the scene's path registry and attached to their owner. The builder
 * helpers only parse an element into a fresh builder; they create no node and touch no list.
 */
package com.pelvero.engine.scene;

import android.text.TextUtils;

import com.cmcm.gl.engine.c3dengine.util.ScreenMetrics;
import com.pelvero.engine.scene.builder.AnimatorBuilder;
import com.pelvero.engine.scene.builder.ModelBuilder;
import com.pelvero.engine.scene.builder.ParticleBuilder;
import com.pelvero.engine.scene.builder.RootBuilder;
import com.pelvero.engine.scene.builder.ShapeBuilder;
import com.pelvero.engine.scene.list.NodeList;
import com.pelvero.engine.scene.node.CameraPreviewNode;
import com.pelvero.engine.scene.node.DaeModelNode;
import com.pelvero.engine.scene.node.FlagNode;
import com.pelvero.engine.scene.node.GroupNode;
import com.pelvero.engine.scene.node.ImageNode;
import com.pelvero.engine.scene.node.ImageSwitchNode;
import com.pelvero.engine.scene.node.ImageWiperNode;
import com.pelvero.engine.scene.node.LightTailNode;
import com.pelvero.engine.scene.node.ObjModelNode;
import com.pelvero.engine.scene.node.ParallaxConfigNode;
import com.pelvero.engine.scene.node.ParallaxImageNode;
import com.pelvero.engine.scene.node.Particle2DNode;
import com.pelvero.engine.scene.node.ParticleBaseNode;
import com.pelvero.engine.scene.node.ParticleEmitterNode;
import com.pelvero.engine.scene.node.ParticleLinesNode;
import com.pelvero.engine.scene.node.ParticlePointNode;
import com.pelvero.engine.scene.node.ParticleSpiralNode;
import com.pelvero.engine.scene.node.ParticleTailNode;
import com.pelvero.engine.scene.node.PhysicsWorldNode;
import com.pelvero.engine.scene.node.RootGroupNode;
import com.pelvero.engine.scene.node.SceneNode;
import com.pelvero.engine.scene.node.SphereNode;
import com.pelvero.engine.scene.node.TextNode;
import com.pelvero.engine.scene.node.VideoNode;
import com.pelvero.engine.scene.node.WaterRippleNode;
import com.pelvero.engine.scene.node.animation.AnimatorContainerNode;
import com.pelvero.engine.scene.node.animation.FrameImageNode;
import com.pelvero.engine.scene.shape.path.PathShape;

import java.util.List;
import java.util.Map;

import theme_engine.model.ThemeElement;
import theme_engine.model.theme3d.CameraPreview;
import theme_engine.model.theme3d.Flag;
import theme_engine.model.theme3d.FrameImage;
import theme_engine.model.theme3d.Group;
import theme_engine.model.theme3d.Image;
import theme_engine.model.theme3d.ImageSwitch;
import theme_engine.model.theme3d.ImageWiper;
import theme_engine.model.theme3d.LightTail;
import theme_engine.model.theme3d.Model;
import theme_engine.model.theme3d.ObjectAnimatorContainer;
import theme_engine.model.theme3d.ParallaxImage;
import theme_engine.model.theme3d.Particle2D;
import theme_engine.model.theme3d.ParticleEmitter;
import theme_engine.model.theme3d.ParticleLines;
import theme_engine.model.theme3d.ParticlePoint;
import theme_engine.model.theme3d.ParticleSpiral;
import theme_engine.model.theme3d.ParticleTail;
import theme_engine.model.theme3d.Path;
import theme_engine.model.theme3d.PhysicsWorld;
import theme_engine.model.theme3d.RootGroup;
import theme_engine.model.theme3d.Sphere;
import theme_engine.model.theme3d.Text;
import theme_engine.model.theme3d.Video;
import theme_engine.model.theme3d.WaterRipple;

public class NodeFactory {
    /**
     * Builds a shape from a path element. With type "SVG" the path text is read from the file
     * named by "pathFile" through the scene's resource loader; with type "STR" it is taken inline
     * from "pathStr". Any other or missing type, or an empty or missing source, leaves shape null
     * and returns null. Otherwise the result of PathShape.applyAttrs over the same map is
     * returned.
     */
    public static PathShape createPathShape(SceneContext sceneContext, ThemeElement current) {
        PathShape pathShape = null;
        Map<String, String> map = current.getAttrs();
        PathShape shape = null;
        String pathType = map.get("type");
        PathShape pathShape2;
        String pathFile;
        String pathStr;
        // The constant is the receiver of equals, so a missing "type" attribute skips both
        // branches instead of throwing.
        if ("SVG".equals(pathType)) {
            pathFile = map.get("pathFile");
            if (!TextUtils.isEmpty(pathFile)) {
                pathShape2 = new PathShape(sceneContext, sceneContext.getResourceLoader().readFile(pathFile));
                shape = pathShape2;
            }
        } else if ("STR".equals(pathType)) {
            pathStr = map.get("pathStr");
            if (!TextUtils.isEmpty(pathStr)) {
                pathShape2 = new PathShape(sceneContext, pathStr);
                shape = pathShape2;
            }
        }
        // Attributes are only applied to a shape that was actually constructed.
        if (shape != null) {
            pathShape = PathShape.applyAttrs(map, shape);
        }
        return pathShape;
    }

    /**
     * Parses the element into a new ShapeBuilder; no scene node is made and nothing is listed.
     */
    public static ShapeBuilder createShapeInfo(ThemeElement node) {
        return ShapeBuilder.parse(new ShapeBuilder(), node);
    }

    /**
     * The group's children are built and listed before the group itself; see attachChildren.
     */
    public static GroupNode createGroup(SceneContext context, ThemeElement groupElement, NodeList targets) {
        return attachChildren(new GroupNode(context), context, groupElement, targets);
    }

    /**
     * Fallbacks when an attribute is absent: maximum 1, initcount 1, width 1, length 32,
     * createSpeed 1, particleAlpha 255. The "length" value is passed in the constructor's duration
     * slot. Integer attributes use Integer.parseInt, so a value such as "1.5" for maximum throws
     * NumberFormatException.
     */
    public static ParticleLinesNode createParticleLines(SceneContext context, ThemeElement current, NodeList lists) {
        float width;
        float duration;
        int createSpeed2;
        Map<String, String> map = current.getAttrs();
        int max2 = 1;
        if (map.containsKey("maximum")) {
            max2 = Integer.parseInt(map.get("maximum"));
        }
        int init = 1;
        if (map.containsKey("initcount")) {
            init = Integer.parseInt(map.get("initcount"));
        }
        if (map.containsKey("width")) {
            width = Float.parseFloat(map.get("width"));
        } else {
            width = 1.0f;
        }
        if (map.containsKey("length")) {
            duration = Float.parseFloat(map.get("length"));
        } else {
            duration = 32.0f;
        }
        if (map.containsKey("createSpeed")) {
            createSpeed2 = Integer.parseInt(map.get("createSpeed"));
        } else {
            createSpeed2 = 1;
        }
        float alpha = 255.0f;
        if (map.containsKey("particleAlpha")) {
            alpha = Float.parseFloat(map.get("particleAlpha"));
        }
        // Order is construct, apply the remaining attributes, list, then name, matching most other
        // factories here.
        ParticleLinesNode node = new ParticleLinesNode(context, max2, init, width, duration, createSpeed2, alpha);
        ParticleLinesNode.applyAttrs(map, node);
        lists.add(node);
        node.setName(current.getName());
        return node;
    }

    /**
     * A "config" attribute selects ParallaxConfigNode, and then width, height and
     * ParallaxImageNode.applyAttrs are not used at all. Without it, each missing size falls back
     * to the screen size. For example, only width="200" gives a 200 by screenHeight image.
     */
    public static SceneNode createParallaxImage(SceneContext context, ThemeElement current, NodeList nodeList) {
        float width;
        float height;
        SceneNode sceneNode;
        Map<String, String> map = current.getAttrs();
        String config = map.get("config");
        if (config != null) {
            sceneNode = new ParallaxConfigNode(context, config);
        } else {
            width = ScreenMetrics.screenWidth;
            height = ScreenMetrics.screenHeight;
            if (map.containsKey("width")) {
                width = Float.parseFloat(map.get("width"));
            }
            if (map.containsKey("height")) {
                height = Float.parseFloat(map.get("height"));
            }
            sceneNode = new ParallaxImageNode(context, width, height);
            ParallaxImageNode.applyAttrs(map, sceneNode);
        }
        nodeList.add(sceneNode);
        sceneNode.setName(current.getName());
        return sceneNode;
    }

    // Values suffixed with "xxhdpi" are scaled from xxhdpi to the current density.
    public static float parseDimension(String string) {
        // For example "36xxhdpi" has the suffix stripped to "36", parses to 36 and goes through
        // ScreenMetrics.fromXxhdpi; plain "36" is returned as 36 unchanged.
        return string.contains("xxhdpi") ? ScreenMetrics.fromXxhdpi(Float.parseFloat(string.replace("xxhdpi", ""))) : Float.parseFloat(string);
    }

    public static ModelBuilder createModelBuilder(ThemeElement current) {
        return ModelBuilder.parse(new ModelBuilder(), current);
    }

    /**
     * Constructs the bare node for Image, FrameImage, Model, Sphere and LightTail elements and
     * returns null for any other type. It does not list or name the node; createNodeWithAttrs does
     * that and applies the generic attributes.
     */
    public static SceneNode createBasicNode(SceneContext context, ThemeElement current) {
        float width;
        float height;
        SceneNode sceneNode = null;
        if (current instanceof Image) {
            Map<String, String> attrs = current.getAttrs();
            // Each missing dimension falls back to the full screen size, so an image with no size
            // attributes covers the screen.
            width = ScreenMetrics.screenWidth;
            height = ScreenMetrics.screenHeight;
            if (attrs.containsKey("width")) {
                width = Float.parseFloat(attrs.get("width"));
            }
            if (attrs.containsKey("height")) {
                height = Float.parseFloat(attrs.get("height"));
            }
            sceneNode = new ImageNode(context, width, height);
        } else if (current instanceof FrameImage) {
            Map<String, String> attrs = current.getAttrs();
            width = ScreenMetrics.screenWidth;
            height = ScreenMetrics.screenHeight;
            if (attrs.containsKey("width")) {
                width = Float.parseFloat(attrs.get("width"));
            }
            if (attrs.containsKey("height")) {
                height = Float.parseFloat(attrs.get("height"));
            }
            FrameImageNode node = new FrameImageNode(context, width, height);
            // FrameImage gets its own attribute pass with the context here; createNodeWithAttrs
            // then applies the generic attributes on top.
            FrameImageNode.applyAttrs(context, attrs, node);
            sceneNode = node;
        } else if (current instanceof Model) {
            // "modelType" must be present, since equals is called on it; a type other than "OBJ"
            // or "DAE" leaves the result null.
            String type = current.getAttrs().get("modelType");
            String fileName = current.getAttrs().get("modelfile");
            if (type.equals("OBJ")) {
                sceneNode = new ObjModelNode(context, fileName);
            } else if (type.equals("DAE")) {
                String animationMode = current.getAttrs().get("animationMode");
                sceneNode = new DaeModelNode(context, fileName, animationMode);
            }
        } else if (current instanceof Sphere) {
            // "radius", "columns" and "rows" are all required and have no fallback. Parsing a
            // missing value throws, NullPointerException for the float and NumberFormatException
            // for the ints.
            sceneNode = new SphereNode(context, Float.parseFloat(current.getAttrs().get("radius")), Integer.parseInt(current.getAttrs().get("columns")), Integer.parseInt(current.getAttrs().get("rows")));
        } else if (current instanceof LightTail) {
            // Built with fixed constructor arguments; none of the element's attributes are read at
            // this point.
            sceneNode = new LightTailNode(context, 0.0f, "");
        }
        return sceneNode;
    }

    /**
     * The name here comes from the "name" attribute, not from getName() as in the other factories.
     * Returns null, and lists nothing, where createBasicNode builds no node.
     */
    public static SceneNode createNodeWithAttrs(SceneContext context, ThemeElement current, NodeList lists) {
        Map<String, String> map = current.getAttrs();
        SceneNode node = createBasicNode(context, current);
        if (node == null) {
            return null;
        }
        // applyAttrs is static, so the particle variant has to be picked explicitly by runtime
        // type rather than through overriding.
        if (node instanceof ParticleBaseNode) {
            ParticleBaseNode.applyAttrs(map, node);
        } else {
            SceneNode.applyAttrs(map, node);
        }
        node.setName(map.get("name"));
        lists.add(node);
        return node;
    }

    /**
     * Builds every child element with createNodeTree before the container's own attributes are
     * applied. The recursion appends each child, and its whole subtree, to lists ahead of the
     * container. Children that produce null, such as Path elements, are skipped here and picked up
     * later by the Path loop in createNodeTree.
     */
    private static AnimatorContainerNode attachChildren(AnimatorContainerNode node, SceneContext context, ThemeElement data, NodeList lists) {
        if (data.getChildren() != null) {
            for (ThemeElement element : data.getChildren()) {
                SceneNode child = createNodeTree(context, element, lists);
                if (child != null) {
                    node.addChild(child);
                }
            }
        }
        SceneNode.applyAttrs(data.getAttrs(), node);
        lists.add(node);
        node.setName(data.getName());
        return node;
    }

    /**
     * Same steps as the animator-container overload, for GroupNode and its RootGroupNode subtype.
     */
    private static GroupNode attachChildren(GroupNode node, SceneContext context, ThemeElement data, NodeList lists) {
        if (data.getChildren() != null) {
            for (ThemeElement element : data.getChildren()) {
                SceneNode child = createNodeTree(context, element, lists);
                if (child != null) {
                    node.addChild(child);
                }
            }
        }
        SceneNode.applyAttrs(data.getAttrs(), node);
        lists.add(node);
        node.setName(data.getName());
        return node;
    }

    /**
     * Parsing of the attributes is left to CameraPreviewNode.create; no separate applyAttrs step
     * runs here.
     */
    public static CameraPreviewNode createCameraPreview(SceneContext context, ThemeElement current, NodeList lists) {
        CameraPreviewNode node = CameraPreviewNode.create(current.getAttrs(), context);
        lists.add(node);
        node.setName(current.getName());
        return node;
    }

    public static ImageSwitchNode createImageSwitch(SceneContext context, ThemeElement current, NodeList lists) {
        Map<String, String> map = current.getAttrs();
        ImageSwitchNode node = new ImageSwitchNode(context);
        ImageSwitchNode.applyAttrs(context, map, node);
        lists.add(node);
        node.setName(current.getName());
        // initialize runs last, after the attributes have been applied and the node has been
        // listed and named.
        node.initialize();
        return node;
    }

    /**
     * All three constructor values fall back to 0 when missing; other attributes go through
     * ParticleTailNode.applyAttrs.
     */
    public static ParticleTailNode createParticleTail(SceneContext context, ThemeElement current, NodeList lists) {
        Map<String, String> map = current.getAttrs();
        int max = 0;
        if (map.containsKey("maximum")) {
            max = Integer.parseInt(map.get("maximum"));
        }
        int survivalDuration = 0;
        if (map.containsKey("survivalDuration")) {
            survivalDuration = Integer.parseInt(map.get("survivalDuration"));
        }
        float size = 0.0f;
        if (map.containsKey("size")) {
            size = Float.parseFloat(map.get("size"));
        }
        ParticleTailNode node = new ParticleTailNode(context, max, survivalDuration, size);
        ParticleTailNode.applyAttrs(map, node);
        lists.add(node);
        node.setName(current.getName());
        return node;
    }

    /**
     * Width and height are parsed as floats and truncated, so "320.7" gives 320; each is -1 when
     * absent. "config" is passed as is, null included. No applyAttrs step runs for this node.
     */
    public static PhysicsWorldNode createPhysicsWorld(SceneContext context, ThemeElement current, NodeList lists) {
        Map<String, String> map = current.getAttrs();
        String config = map.get("config");
        PhysicsWorldNode node = new PhysicsWorldNode(context, config);
        int width = -1;
        if (map.containsKey("width")) {
            width = (int) Float.parseFloat(map.get("width"));
        }
        int height = -1;
        if (map.containsKey("height")) {
            height = (int) Float.parseFloat(map.get("height"));
        }
        node.setSize(width, height);
        lists.add(node);
        node.setName(current.getName());
        return node;
    }

    /**
     * Attribute parsing is done in TextNode.create, so this only lists and names the result.
     */
    public static TextNode createText(SceneContext context, ThemeElement current, NodeList lists) {
        TextNode node = TextNode.create(current.getAttrs(), context);
        lists.add(node);
        node.setName(current.getName());
        return node;
    }

    /**
     * Builds the node for one element, recursing through attachChildren for containers. Every
     * created node is also appended to lists, so lists ends up in post-order: children before
     * their container. Returns null for an element that builds no node, such as a Path, which
     * its parent takes as a shape instead.
     */
    public static SceneNode createNodeTree(SceneContext context, ThemeElement current, NodeList lists) {
        SceneNode node;
        // The first matching branch wins. Element types not listed fall through to
        // createNodeWithAttrs, which itself returns null for anything it does not build.
        if (current instanceof Group) {
            node = createGroup(context, current, lists);
        } else if (current instanceof ObjectAnimatorContainer) {
            node = createObjectAnimatorContainer(context, current, lists);
        } else if (current instanceof RootGroup) {
            node = createRootGroup(context, current, lists);
        } else if (current instanceof ParticleEmitter) {
            node = createParticleEmitter(context, current, lists);
        } else if (current instanceof ParticlePoint) {
            node = createParticlePoint(context, current, lists);
        } else if (current instanceof ParticleSpiral) {
            node = createParticleSpiral(context, current, lists);
        } else if (current instanceof Particle2D) {
            node = createParticle2D(context, current, lists);
        } else if (current instanceof ParticleLines) {
            node = createParticleLines(context, current, lists);
        } else if (current instanceof ImageSwitch) {
            node = createImageSwitch(context, current, lists);
        } else if (current instanceof WaterRipple) {
            node = createWaterRipple(context, current, lists);
        } else if (current instanceof ParticleTail) {
            node = createParticleTail(context, current, lists);
        } else if (current instanceof ParallaxImage) {
            node = createParallaxImage(context, current, lists);
        } else if (current instanceof ImageWiper) {
            node = createImageWiper(context, current, lists);
        } else if (current instanceof CameraPreview) {
            node = createCameraPreview(context, current, lists);
        } else if (current instanceof Text) {
            node = createText(context, current, lists);
        } else if (current instanceof Flag) {
            node = createFlag(context, current, lists);
        } else if (current instanceof PhysicsWorld) {
            node = createPhysicsWorld(context, current, lists);
        } else if (current instanceof Video) {
            node = createVideo(context, current, lists);
        } else {
            node = createNodeWithAttrs(context, current, lists);
        }
        // Only Path children are handled here. Children of group and container elements have
        // already been built by attachChildren. Path shapes that fail to build are skipped rather
        // than registered as null, and an element that built no node takes no paths.
        List<ThemeElement> children = current.getChildren();
        // The Path loop also runs for containers, so a group can own paths as well as child nodes.
        if (node != null && children != null && children.size() > 0) {
            for (ThemeElement child : children) {
                PathShape shape;
                if (child instanceof Path) {
                    shape = createPathShape(context, child);
                    if (shape != null) {
                        // The shape is registered under the Path element's name before being
                        // attached to the node.
                        context.getScene().getPathRegistry().register(child.getName(), shape);
                        node.addPath(shape);
                    }
                }
            }
        }
        return node;
    }

    /**
     * Parses the element into a new ParticleBuilder without creating a node.
     */
    public static ParticleBuilder createParticleBuilder(ThemeElement current) {
        return ParticleBuilder.parse(new ParticleBuilder(), current);
    }

    /**
     * Same fallbacks as createParticleTail: maximum, survivalDuration and size are 0 when absent.
     */
    public static ParticleEmitterNode createParticleEmitter(SceneContext context, ThemeElement current, NodeList lists) {
        Map<String, String> map = current.getAttrs();
        int max = 0;
        if (map.containsKey("maximum")) {
            max = Integer.parseInt(map.get("maximum"));
        }
        int survivalDuration = 0;
        if (map.containsKey("survivalDuration")) {
            survivalDuration = Integer.parseInt(map.get("survivalDuration"));
        }
        float size = 0.0f;
        if (map.containsKey("size")) {
            size = Float.parseFloat(map.get("size"));
        }
        ParticleEmitterNode node = new ParticleEmitterNode(context, max, survivalDuration, size);
        ParticleEmitterNode.applyAttrs(map, node);
        lists.add(node);
        node.setName(current.getName());
        return node;
    }

    /**
     * A missing width or height is passed as -1, and a missing "src" as null. Attributes are
     * applied through an instance method here rather than a static applyAttrs.
     */
    public static VideoNode createVideo(SceneContext context, ThemeElement current, NodeList lists) {
        Map<String, String> map = current.getAttrs();
        String source = map.get("src");
        float width = -1.0f;
        if (map.containsKey("width")) {
            width = Float.parseFloat(map.get("width"));
        }
        float height = -1.0f;
        if (map.containsKey("height")) {
            height = Float.parseFloat(map.get("height"));
        }
        VideoNode node = new VideoNode(context, width, height, source);
        node.applyAttrs(map);
        lists.add(node);
        node.setName(current.getName());
        return node;
    }

    /**
     * Parses the element into a new AnimatorBuilder without creating a node.
     */
    public static AnimatorBuilder createAnimatorBuilder(ThemeElement current) {
        return AnimatorBuilder.parse(new AnimatorBuilder(), current);
    }

    /**
     * Children come first in lists, then the container; see attachChildren.
     */
    public static AnimatorContainerNode createObjectAnimatorContainer(SceneContext context, ThemeElement current, NodeList lists) {
        return attachChildren(new AnimatorContainerNode(context), context, current, lists);
    }

    /**
     * Width and height use Integer.parseInt, unlike the float parsing elsewhere, so a value like
     * "100.0" throws NumberFormatException. Each is -1 when absent.
     */
    public static ImageWiperNode createImageWiper(SceneContext context, ThemeElement current, NodeList lists) {
        Map<String, String> map = current.getAttrs();
        int width = -1;
        if (map.containsKey("width")) {
            width = Integer.parseInt(map.get("width"));
        }
        int height = -1;
        if (map.containsKey("height")) {
            height = Integer.parseInt(map.get("height"));
        }
        ImageWiperNode node = new ImageWiperNode(context, width, height);
        ImageWiperNode.applyAttrs(map, node);
        lists.add(node);
        node.setName(current.getName());
        return node;
    }

    /**
     * Fallbacks: maximum 0, size 64, lifespan 180, force 1, createSpeed 2, initcount 100, centerX
     * and centerY 0.
     */
    public static ParticleSpiralNode createParticleSpiral(SceneContext context, ThemeElement current, NodeList lists) {
        int maximum = 0;
        float size = 64.0f;
        int lifespan = 180;
        float force = 1.0f;
        int createSpeed = 2;
        int initcount = 100;
        Map<String, String> map = current.getAttrs();
        if (map.containsKey("maximum")) {
            maximum = Integer.parseInt(map.get("maximum"));
        }
        if (map.containsKey("size")) {
            size = Float.parseFloat(map.get("size"));
        }
        if (map.containsKey("lifespan")) {
            lifespan = Integer.parseInt(map.get("lifespan"));
        }
        if (map.containsKey("force")) {
            force = Float.parseFloat(map.get("force"));
        }
        if (map.containsKey("createSpeed")) {
            createSpeed = Integer.parseInt(map.get("createSpeed"));
        }
        if (map.containsKey("initcount")) {
            initcount = Integer.parseInt(map.get("initcount"));
        }
        float centerX = 0.0f;
        if (map.containsKey("centerX")) {
            centerX = Float.parseFloat(map.get("centerX"));
        }
        float centerY = 0.0f;
        if (map.containsKey("centerY")) {
            centerY = Float.parseFloat(map.get("centerY"));
        }
        if (map.containsKey("centerZ")) {
            Float.parseFloat(map.get("centerZ"));
        }
        // The constructor takes centerX and centerY but no z coordinate.
        ParticleSpiralNode node = new ParticleSpiralNode(context, maximum, size, lifespan, force, centerX, centerY, createSpeed, initcount);
        ParticleSpiralNode.applyAttrs(map, node);
        lists.add(node);
        node.setName(current.getName());
        return node;
    }

    /**
     * Parses the element into a new RootBuilder without creating a node.
     */
    public static RootBuilder createRootBuilder(ThemeElement current) {
        return RootBuilder.parse(new RootBuilder(), current);
    }

    /**
     * Uses the GroupNode overload of attachChildren, so the root is listed after all its
     * descendants.
     */
    public static GroupNode createRootGroup(SceneContext context, ThemeElement current, NodeList lists) {
        return attachChildren(new RootGroupNode(context), context, current, lists);
    }

    public static WaterRippleNode createWaterRipple(SceneContext context, ThemeElement current, NodeList lists) {
        float height = 100.0f;
        Map<String, String> map = current.getAttrs();
        WaterRippleNode node;
        // Only with a "texture" attribute are width and height read, each defaulting to 100.
        // Without one, the size-less constructor is used and any width or height attribute is
        // ignored by this method.
        if (map.containsKey("texture")) {
            float width = 100.0f;
            if (map.containsKey("width")) {
                width = Float.parseFloat(map.get("width"));
            }
            if (map.containsKey("height")) {
                height = Float.parseFloat(map.get("height"));
            }
            node = new WaterRippleNode(context, width, height);
        } else {
            node = new WaterRippleNode(context);
        }
        WaterRippleNode.applyAttrs(map, node);
        // The name is set before listing here; both happen before the node is returned, so callers
        // see the same result.
        node.setName(current.getName());
        lists.add(node);
        return node;
    }

    /**
     * "size" goes through parseDimension, so "8xxhdpi" is density-scaled while "8" is used as is.
     * "count" and "size" fall back to 0.
     */
    public static ParticlePointNode createParticlePoint(SceneContext context, ThemeElement current, NodeList lists) {
        Map<String, String> map = current.getAttrs();
        int count = 0;
        if (map.containsKey("count")) {
            count = Integer.parseInt(map.get("count"));
        }
        float size = 0.0f;
        if (map.containsKey("size")) {
            size = parseDimension(map.get("size"));
        }
        ParticlePointNode node = new ParticlePointNode(context, count, size);
        // Duration is set only when given and before the shared particle attributes are applied.
        if (map.containsKey("duration")) {
            node.setDuration(Integer.parseInt(map.get("duration")));
        }
        ParticleBaseNode.applyAttrs(map, node);
        lists.add(node);
        node.setName(current.getName());
        return node;
    }

    /**
     * The type defaults to "halo" and particlesMax to 0 when absent.
     */
    public static Particle2DNode createParticle2D(SceneContext context, ThemeElement current, NodeList lists) {
        String type = "halo";
        Map<String, String> map = current.getAttrs();
        if (map.containsKey("type")) {
            type = map.get("type");
        }
        int particlesMax = 0;
        if (map.containsKey("particlesMax")) {
            particlesMax = Integer.parseInt(map.get("particlesMax"));
        }
        Particle2DNode node = new Particle2DNode(context, type, particlesMax);
        Particle2DNode.applyAttrs(map, node);
        lists.add(node);
        node.setName(current.getName());
        return node;
    }

    /**
     * Defaults are 100 by 100 with a gridUnit of 40, and an integer gridUnit is required.
     */
    public static FlagNode createFlag(SceneContext context, ThemeElement current, NodeList lists) {
        Map<String, String> map = current.getAttrs();
        float width = 100.0f;
        if (map.containsKey("width")) {
            width = Float.parseFloat(map.get("width"));
        }
        float height = 100.0f;
        if (map.containsKey("height")) {
            height = Float.parseFloat(map.get("height"));
        }
        int grid = 40;
        if (map.containsKey("gridUnit")) {
            grid = Integer.parseInt(map.get("gridUnit"));
        }
        FlagNode node = new FlagNode(context, width, height, grid);
        // The flag's remaining attributes are applied with WaterRippleNode's static applier.
        WaterRippleNode.applyAttrs(map, node);
        node.setName(current.getName());
        lists.add(node);
        return node;
    }
}
