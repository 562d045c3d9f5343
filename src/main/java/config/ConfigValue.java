package config;

import java.lang.reflect.Type;

/**
 * A configuration value that can be read as different types.
 */
public interface ConfigValue {
    /**
     * Get the value as the given class.
     *
     * @param type the class to convert to.
     * @param <T>  the type to convert to.
     */
    <T> T getAs(Class<T> type);

    /**
     * Get the value as a boolean.
     *
     * @return the value as a boolean.
     */
    boolean asBoolean();

    /**
     * Get the value as a double.
     *
     * @return the value as a double.
     */
    double asDouble();

    /**
     * Get the value as a long.
     *
     * @return the value as a long.
     */
    long asLong();

    /**
     * Get the raw String value.
     *
     * @return the raw String value.
     */
    String asString();

    /**
     * Get the value as an integer.
     *
     * @return the value as an int.
     */
    int asInt();

    /**
     * Get the value as a custom type.
     *
     * @param clazz the type to convert to.
     * @param <T>   the type to convert to.
     * @return the value as a custom type.
     */
    <T> T getAsType(Type clazz);
}
