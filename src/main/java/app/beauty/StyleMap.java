/*
 * Maps style names to presets; BeautyPresets.PRESETS is built as one.
 */
package app.beauty;

import java.util.HashMap;

public final class StyleMap extends HashMap<String, BeautyPresets.Preset> {
}
