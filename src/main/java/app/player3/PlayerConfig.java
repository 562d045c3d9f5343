/*
 * Holds player settings: autoplay and orientation-sensor flags fixed at true, one default player
 * factory, and a new render settings object for each config.
 */
package app.player3;

import app.render2.DefaultRenderSettings;

public final class PlayerConfig {
    public final DefaultRenderSettings renderSettings;
    public final boolean enableAutoPlay = true;
    public final boolean enableOrientationSensor = true;
    public final DefaultPlayerFactory playerFactory = new DefaultPlayerFactory();

    public PlayerConfig(ConfigBuilder builder) {
        this.renderSettings = new DefaultRenderSettings();
    }

    public static final class ConfigBuilder {
    }
}
