/*
 * Supplies a String on demand; AppConfig uses one as its value source.
 */
package config;

public interface StringSupplier {
    String get();
}
