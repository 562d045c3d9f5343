/*
 * Holds a single mutable static cache path shared across the process.
 */
package app.config13;

public final class ConfigHolder2 {
    public static String cachePath;
}
