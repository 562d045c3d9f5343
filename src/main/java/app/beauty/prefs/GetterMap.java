/*
 * A HashMap from string keys to value getters that adds no members.
 */
package app.beauty.prefs;

import java.util.HashMap;

public final class GetterMap extends HashMap<String, BeautyValueStore.ValueGetter> {}
