import com.cmcm.gl.engine.c3dengine.util.ScreenMetrics;
import com.pelvero.engine.scene.NodeFactory;
import com.pelvero.engine.scene.ResourceLoader;
import com.pelvero.engine.scene.Scene;
import com.pelvero.engine.scene.SceneContext;
import com.pelvero.engine.scene.list.NodeList;
import com.pelvero.engine.scene.node.SceneNode;

import java.io.File;

import theme_engine.model.ThemeElement;
import theme_engine.model.theme3d.Group;
import theme_engine.model.theme3d.Image;
import theme_engine.model.theme3d.ParticleEmitter;
import theme_engine.model.theme3d.Path;
import theme_engine.model.theme3d.RootGroup;
import theme_engine.model.theme3d.Text;

// Does the engine's part: measures the screen, builds a theme's element tree and turns it into nodes.
public class BuildScene {
    public static void main(String[] args) {
        ScreenMetrics.screenWidth = 1080;
        ScreenMetrics.screenHeight = 1920;
        ScreenMetrics.density = 3;
        SceneContext context = new SceneContext(new Scene(), new ResourceLoader(new File(".")));

        ThemeElement root = element(new RootGroup(), "root");
        ThemeElement group = element(new Group(), "background");
        group.getChildren().add(element(new Image(), null, "name", "sky", "width", "1080", "height", "960"));
        ThemeElement sparks = element(new ParticleEmitter(), "sparks", "maximum", "40", "size", "6");
        sparks.getChildren().add(element(new Path(), "arc", "type", "STR", "pathStr", "M0 0 Q 50 100 100 0"));
        root.getChildren().add(group);
        root.getChildren().add(sparks);
        root.getChildren().add(element(new Text(), "clock", "format", "HH:mm"));

        NodeList nodes = new NodeList();
        NodeFactory.createNodeTree(context, root, nodes);
        for (SceneNode node : nodes) {
            System.out.println(node.getClass().getSimpleName() + " " + node.name + " " + node.attrs);
        }
        System.out.println("paths: " + context.getScene().getPathRegistry().keySet());
    }

    private static ThemeElement element(ThemeElement element, String name, String... attrs) {
        element.setName(name);
        for (int i = 0; i < attrs.length; i += 2) {
            element.getAttrs().put(attrs[i], attrs[i + 1]);
        }
        return element;
    }
}
