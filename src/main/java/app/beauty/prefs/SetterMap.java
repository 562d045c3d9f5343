/*
 * A HashMap from string keys to value setters that adds no members.
 */
package app.beauty.prefs;

import java.util.HashMap;

public final class SetterMap extends HashMap<String, BeautyValueStore.ValueSetter> {}
