/*
 * Typed lookups by a tag, where each lookup takes a default value alongside the tag.
 */
package config;

public interface ConfigStore {
    Object getObject(Class clazz, String tag, Object defValue);

    boolean getBoolean(String tag, boolean defValue);

    int getInt(String tag, int defValue);

    String getString(String tag, String defValue);
}
