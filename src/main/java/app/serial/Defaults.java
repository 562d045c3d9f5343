/*
 * Exposes one shared Singleton instance through the interface constant.
 */
package app.serial;

public interface Defaults {
    public static final class Singleton {
        public static final Defaults.Singleton INSTANCE = new Defaults.Singleton();
    }

    public static final Defaults.Singleton instance = Defaults.Singleton.INSTANCE;
}
