/*
 * Lazily builds one shared PlayerConfig, and copies its autoplay flag into each manager that is
 * created.
 */
package app.player3;

import java.util.LinkedHashMap;

public final class PlayerManager {
    public final boolean configEnabled;

    public static PlayerConfig config;
    public static PlayerManager instance;

    public PlayerManager() {
        new LinkedHashMap<>();
        // Calling getConfig here creates the shared config on first use. The value copied is the
        // constant enableAutoPlay, so it is always true.
        configEnabled = getConfig().enableAutoPlay;
    }

    public static PlayerConfig getConfig() {

        // The null check is repeated inside the lock. Two threads that both pass the first check
        // still create only one config.
        if (config == null) {
            synchronized (PlayerConfig.class) {
                if (config == null) {
                    PlayerConfig.ConfigBuilder builder = new PlayerConfig.ConfigBuilder();
                    config = new PlayerConfig(builder);
                }
            }
        }
        return config;
    }
}
