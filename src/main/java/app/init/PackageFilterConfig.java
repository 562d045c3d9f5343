/*
 * Immutable filter holding an enabled flag, a package list and a fallback package. By default it
 * is enabled, with two list entries and a fallback, each produced by CommonUtils.decodeText.
 */
package app.init;

import app.thumbnail.CommonUtils;

public final class PackageFilterConfig {
    public final boolean enabled;
    public final String[] packages;
    public final String fallbackPackage;

    public PackageFilterConfig() {
        this.enabled = true;
        // Exactly two fixed entries; a caller wanting a different list must use the full
        // constructor.
        String[] defaultPackages = new String[2];
        defaultPackages[0] = CommonUtils.decodeText("cebookfa");
        defaultPackages[1] = CommonUtils.decodeText("stagramin");
        this.packages = defaultPackages;
        this.fallbackPackage = CommonUtils.decodeText("");
    }

    public PackageFilterConfig(boolean enabled, String[] packages, String fallbackPackage) {
        this.enabled = enabled;
        this.packages = packages;
        this.fallbackPackage = fallbackPackage;
    }
}
