package theme_engine.model.theme3d;

import theme_engine.model.ThemeElement;

public class ParticleEmitter extends ThemeElement {}
