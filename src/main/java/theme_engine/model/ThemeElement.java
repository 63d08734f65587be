package theme_engine.model;

import java.util.ArrayList;
import java.util.HashMap;

public class ThemeElement {
    private String name;
    private final HashMap<String, String> attrs = new HashMap<>();
    private final ArrayList<ThemeElement> children = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HashMap<String, String> getAttrs() {
        return attrs;
    }

    public ArrayList<ThemeElement> getChildren() {
        return children;
    }
}
