package app.config;

/**
 * The base of the app's configurations; DefaultConfig names the default one.
 */
public class BaseConfig {
}
