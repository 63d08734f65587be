package com.pelvero.engine.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.util.ScreenMetrics;
import com.pelvero.engine.scene.builder.AnimatorBuilder;
import com.pelvero.engine.scene.builder.ElementBuilder;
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

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

@RunWith(RobolectricTestRunner.class)
public class NodeFactoryTest {
    @Rule
    public TemporaryFolder themeFolder = new TemporaryFolder();

    private SceneContext context;
    private final NodeList list = new NodeList();

    @Before
    public void setUp() {
        ScreenMetrics.screenWidth = 1080;
        ScreenMetrics.screenHeight = 1920;
        ScreenMetrics.density = 2;
        context = new SceneContext(new Scene(), new ResourceLoader(themeFolder.getRoot()));
    }

    private static <T extends ThemeElement> T element(T element, String name, String... attrs) {
        element.setName(name);
        for (int i = 0; i < attrs.length; i += 2) {
            element.getAttrs().put(attrs[i], attrs[i + 1]);
        }
        return element;
    }

    private static <T extends ThemeElement> T holding(T parent, ThemeElement... children) {
        parent.getChildren().addAll(List.of(children));
        return parent;
    }

    private SceneNode build(ThemeElement element) {
        return NodeFactory.createNodeTree(context, element, list);
    }

    @Test
    public void treeNestsNodesAndListsChildrenBeforeTheirContainer() {
        SceneNode root = build(holding(element(new RootGroup(), "root", "alpha", "1"),
                holding(element(new Group(), "group"), element(new Image(), null, "name", "photo")),
                holding(element(new ObjectAnimatorContainer(), "spin"),
                        element(new Sphere(), null, "name", "ball", "radius", "2", "columns", "8", "rows", "6"))));

        GroupNode group = (GroupNode) list.get(1);
        AnimatorContainerNode spin = (AnimatorContainerNode) list.get(3);
        assertTrue(root instanceof RootGroupNode);
        assertEquals(List.of(list.get(0), group, list.get(2), spin, root), list);
        assertEquals(List.of(group, spin), ((GroupNode) root).children);
        assertEquals(List.of(list.get(0)), group.children);
        assertEquals(List.of(list.get(2)), spin.children);
        assertEquals("photo", list.get(0).name);
        assertEquals("ball", list.get(2).name);
        assertEquals("group", group.name);
        assertEquals("root", root.name);
        assertEquals(Map.of("alpha", "1"), root.attrs);
        assertEquals("ball", list.get(2).attrs.get("name"));
    }

    @Test
    public void pathChildrenBecomeRegisteredShapesOfTheirNode() throws Exception {
        Files.writeString(new File(themeFolder.getRoot(), "wave.svg").toPath(), "<svg>wave</svg>");
        SceneNode emitter = build(holding(element(new ParticleEmitter(), "sparks"),
                element(new Path(), "line", "type", "STR", "pathStr", "M0 0L1 1", "speed", "3"),
                element(new Path(), "wave", "type", "SVG", "pathFile", "wave.svg"),
                element(new Path(), "blank", "type", "STR", "pathStr", ""),
                element(new Path(), "other", "type", "PNG", "pathStr", "M0 0")));

        assertEquals(2, emitter.paths.size());
        PathShape line = emitter.paths.get(0);
        assertEquals("M0 0L1 1", line.pathData);
        assertEquals("3", line.attrs.get("speed"));
        assertEquals("<svg>wave</svg>", emitter.paths.get(1).pathData);
        Map<String, PathShape> registry = context.getScene().getPathRegistry();
        assertEquals(Set.of("line", "wave"), registry.keySet());
        assertSame(line, registry.get("line"));
        assertEquals(List.of(emitter), list);

        GroupNode group = (GroupNode) build(holding(element(new Group(), "frame"),
                element(new Path(), "edge", "type", "STR", "pathStr", "M1 1")));
        assertEquals(List.of(), group.children);
        assertEquals("M1 1", group.paths.get(0).pathData);
        assertEquals(List.of(emitter, group), list);
    }

    @Test
    public void attributeBuiltNodesTakeNameAndAttributesFromTheirAttributes() {
        ImageNode image = (ImageNode) build(element(new Image(), "ignored", "name", "sky", "width", "40"));
        FrameImageNode frames = (FrameImageNode) build(element(new FrameImage(), null, "name", "run", "height", "30"));
        ObjModelNode obj = (ObjModelNode) build(element(new Model(), null, "modelType", "OBJ", "modelfile", "cube.obj"));
        DaeModelNode dae = (DaeModelNode) build(element(new Model(), null,
                "modelType", "DAE", "modelfile", "bird.dae", "animationMode", "loop"));
        SphereNode sphere = (SphereNode) build(element(new Sphere(), null, "radius", "2.5", "columns", "8", "rows", "6"));
        LightTailNode tail = (LightTailNode) build(element(new LightTail(), null, "name", "glow", "color", "red"));

        assertEquals("sky", image.name);
        assertEquals(40f, image.width, 0f);
        assertEquals(1920f, image.height, 0f);
        assertEquals(1080f, frames.width, 0f);
        assertEquals(30f, frames.height, 0f);
        assertEquals("run", frames.attrs.get("name"));
        assertEquals("cube.obj", obj.fileName);
        assertEquals("bird.dae", dae.fileName);
        assertEquals("loop", dae.animationMode);
        assertEquals(2.5f, sphere.radius, 0f);
        assertEquals(8, sphere.columns);
        assertEquals(6, sphere.rows);
        assertEquals("glow", tail.name);
        assertEquals("red", tail.attrs.get("color"));
        assertEquals(List.of(image, frames, obj, dae, sphere, tail), list);
    }

    @Test
    public void particleNodesReadTheirParametersAndDefaults() {
        ParticleEmitterNode emitter = (ParticleEmitterNode) build(element(new ParticleEmitter(), "emitter",
                "maximum", "50", "survivalDuration", "900", "size", "4.5"));
        ParticleTailNode tail = (ParticleTailNode) build(element(new ParticleTail(), "tail", "maximum", "7"));
        ParticlePointNode point = (ParticlePointNode) build(element(new ParticlePoint(), "point",
                "count", "12", "size", "24xxhdpi", "duration", "300"));
        ParticleSpiralNode spiral = (ParticleSpiralNode) build(element(new ParticleSpiral(), "spiral", "centerX", "5"));
        ParticleLinesNode lines = (ParticleLinesNode) build(element(new ParticleLines(), "lines"));
        Particle2DNode halo = (Particle2DNode) build(element(new Particle2D(), "halo", "particlesMax", "30"));

        assertEquals(50, emitter.maximum);
        assertEquals(900, emitter.survivalDuration);
        assertEquals(4.5f, emitter.size, 0f);
        assertEquals(7, tail.maximum);
        assertEquals(12, point.count);
        assertEquals(16f, point.size, 0.0001f);
        assertEquals(300, point.duration);
        assertEquals(0, spiral.maximum);
        assertEquals(64f, spiral.size, 0f);
        assertEquals(180, spiral.lifespan);
        assertEquals(1f, spiral.force, 0f);
        assertEquals(5f, spiral.centerX, 0f);
        assertEquals(0f, spiral.centerY, 0f);
        assertEquals(2, spiral.createSpeed);
        assertEquals(100, spiral.initCount);
        assertEquals(1, lines.maximum);
        assertEquals(1, lines.initCount);
        assertEquals(1f, lines.width, 0f);
        assertEquals(32f, lines.duration, 0f);
        assertEquals(1, lines.createSpeed);
        assertEquals(255f, lines.alpha, 0f);
        assertEquals("halo", halo.type);
        assertEquals(30, halo.particlesMax);
        assertEquals("spiral", spiral.name);
        assertEquals(List.of(emitter, tail, point, spiral, lines, halo), list);
    }

    @Test
    public void imageNodesReadConfigImagesAndSizes() {
        ParallaxConfigNode config = (ParallaxConfigNode) build(element(new ParallaxImage(), "layers",
                "config", "layers.json", "width", "5"));
        ParallaxImageNode parallax = (ParallaxImageNode) build(element(new ParallaxImage(), "back", "height", "400"));
        ImageSwitchNode switcher = (ImageSwitchNode) build(element(new ImageSwitch(), "switch", "images", "a.png,b.png"));
        ImageSwitchNode empty = (ImageSwitchNode) build(element(new ImageSwitch(), "empty"));
        ImageWiperNode wiper = (ImageWiperNode) build(element(new ImageWiper(), "wiper", "width", "12"));

        assertEquals("layers.json", config.config);
        assertEquals(1080f, parallax.width, 0f);
        assertEquals(400f, parallax.height, 0f);
        assertEquals("400", parallax.attrs.get("height"));
        assertEquals(List.of("a.png", "b.png"), switcher.images);
        assertEquals(0, switcher.current);
        assertEquals("switch", switcher.name);
        assertEquals(List.of(), empty.images);
        assertEquals(-1, empty.current);
        assertEquals(12, wiper.width);
        assertEquals(-1, wiper.height);
        assertEquals(List.of(config, parallax, switcher, empty, wiper), list);
    }

    @Test
    public void mediaAndEffectNodesReadTheirSizesAndDefaults() {
        CameraPreviewNode camera = (CameraPreviewNode) build(element(new CameraPreview(), "camera", "facing", "front"));
        TextNode text = (TextNode) build(element(new Text(), "title", "text", "Hello"));
        VideoNode video = (VideoNode) build(element(new Video(), "clip", "src", "clip.mp4", "width", "320"));
        PhysicsWorldNode world = (PhysicsWorldNode) build(element(new PhysicsWorld(), "world",
                "config", "world.json", "width", "12.9"));
        WaterRippleNode textured = (WaterRippleNode) build(element(new WaterRipple(), "pond", "texture", "water.png"));
        WaterRippleNode plain = (WaterRippleNode) build(element(new WaterRipple(), "sea", "width", "10"));
        FlagNode flag = (FlagNode) build(element(new Flag(), "flag", "wind", "2"));

        assertEquals("front", camera.attrs.get("facing"));
        assertEquals("Hello", text.attrs.get("text"));
        assertEquals("clip.mp4", video.source);
        assertEquals(320f, video.width, 0f);
        assertEquals(-1f, video.height, 0f);
        assertEquals("clip.mp4", video.attrs.get("src"));
        assertEquals("world.json", world.config);
        assertEquals(12, world.width);
        assertEquals(-1, world.height);
        assertEquals(100f, textured.width, 0f);
        assertEquals(100f, textured.height, 0f);
        assertEquals(1080f, plain.width, 0f);
        assertEquals(1920f, plain.height, 0f);
        assertEquals(100f, flag.width, 0f);
        assertEquals(100f, flag.height, 0f);
        assertEquals(40, flag.gridUnit);
        assertEquals("2", flag.attrs.get("wind"));
        assertEquals(List.of(camera, text, video, world, textured, plain, flag), list);
        assertEquals("title", text.name);
    }

    @Test
    public void malformedElementsFailOrBuildNothing() {
        assertThrows(NullPointerException.class, () -> build(element(new Model(), "model", "modelfile", "cube.obj")));
        assertThrows(NumberFormatException.class, () -> build(element(new ImageWiper(), "wiper", "width", "12.5")));
        assertNull(NodeFactory.createBasicNode(context, element(new Model(), "model", "modelType", "FBX")));
        assertNull(build(holding(element(new Model(), "model", "modelType", "FBX"),
                element(new Path(), "edge", "type", "STR", "pathStr", "M1 1"))));
        assertEquals(List.of(), list);
    }

    @Test
    public void builderCallsHoldTheirElementsNameAndAttributes() {
        ThemeElement element = element(new Group(), "hero", "x", "3");
        List<ElementBuilder> builders = List.of(NodeFactory.createShapeInfo(element),
                NodeFactory.createModelBuilder(element), NodeFactory.createParticleBuilder(element),
                NodeFactory.createAnimatorBuilder(element), NodeFactory.createRootBuilder(element));
        List<Class<?>> types = List.of(ShapeBuilder.class, ModelBuilder.class, ParticleBuilder.class,
                AnimatorBuilder.class, RootBuilder.class);

        for (int i = 0; i < builders.size(); i++) {
            assertSame(types.get(i), builders.get(i).getClass());
            assertEquals("hero", builders.get(i).name);
            assertEquals(Map.of("x", "3"), builders.get(i).attrs);
        }
    }
}
