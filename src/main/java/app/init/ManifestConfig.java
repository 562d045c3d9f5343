/*
 * Immutable manifest settings: a ProfileSource rule array, five string arrays, a strict flag and a
 * ToggleConfig. The default form uses empty arrays, strict false and a default ToggleConfig. The
 * full constructor keeps the given arrays by reference, so later changes to them show through
 * these fields.
 */
package app.init;

import app.privacy.ProfileSource;

public final class ManifestConfig {
    public final ProfileSource[] rules;
    public final String[] allowList;
    public final String[] denyList;
    public final String[] headers;
    public final String[] tags;
    public final boolean strict;
    public final String[] extras;
    public final ToggleConfig options;

    public ManifestConfig() {
        this.rules = new ProfileSource[0];
        this.allowList = new String[0];
        this.denyList = new String[0];
        this.headers = new String[0];
        this.tags = new String[0];
        this.strict = false;
        this.extras = new String[0];
        this.options = new ToggleConfig();
    }

    public ManifestConfig(ProfileSource[] rules, String[] allowList, String[] denyList, String[] headers, String[] tags, boolean isStrict, String[] extras, ToggleConfig options) {
        this.rules = rules;
        this.allowList = allowList;
        this.denyList = denyList;
        this.headers = headers;
        this.tags = tags;
        this.strict = isStrict;
        this.extras = extras;
        this.options = options;
    }
}
