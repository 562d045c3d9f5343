/*
 * Immutable pair of enabled and visible flags, both false by default.
 */
package app.init;

public final class ToggleConfig {
    public final boolean enabled;
    public final boolean visible;

    public ToggleConfig() {
        this.enabled = false;
        this.visible = false;
    }

    public ToggleConfig(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
