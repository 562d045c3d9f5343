/*
 * Process-wide installer package name. An empty string makes readers resolve it again.
 */
package app.installer;

public final class InstallerCache {
    public static String installerPackage = "";

}
