/*
 * Final, empty subclass of BaseConfig; it adds no fields, methods or overrides.
 */
package app.base;

import app.config.BaseConfig;

public final class DefaultConfig extends BaseConfig {
}
