/*
 * Loads default event parameters from a preference-store payload in load() and exposes them
 * through a synchronized getter. defaultParams stays null until load() runs.
 */
package app.tracker;

import persistence.BaseEntity;

import json.wrap.JsonObject2;
import prefs.PreferenceStore;

public final class DefaultParamsStore extends BaseEntity {

    /**
     * Default event parameters read from the store.
     */
    public JsonObject2 defaultParams;

    public final synchronized JsonObject2 getDefaultParams() { return defaultParams; }

    @Override
    public final synchronized void load() {
        // The lookup key is built by moving the literal's last two characters to its front.
        this.defaultParams = ((PreferenceStore) store).getPayload("ent.default_parametersev".substring(22, 24).concat("ent.default_parametersev".substring(0, 22)), true);
    }

    public DefaultParamsStore(final Object store, final int mode) {
        super(store, mode);
    }
}
