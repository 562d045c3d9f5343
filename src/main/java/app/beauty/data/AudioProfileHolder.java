package app.beauty.data;

import app.beauty.device.DeviceLevelDetector;
import app.beauty.model.FaceBeautyItem;
import app.beauty.prefs.StyleSelectorScreen;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

/**
 * The face styles by key, each with its own prop, and the style in use. A style's prop takes the
 * base levels in two parts: the primary part is the prop's own levels, the secondary part the
 * levels it has handed to the engine by key.
 */
public final class AudioProfileHolder {
    /** The style chosen when none is saved: no style. */
    public static String defaultStyle = "";
    public static String currentStyle = defaultStyle;
    /** One entry per style of the style screen, in the screen's order. */
    public static final LinkedHashMap<String, Entry> styles = new LinkedHashMap<>();

    static {
        for (FaceBeautyItem item : StyleSelectorScreen.buildStyleItems()) {
            if (item.styleKey != null) {
                styles.put(item.styleKey, createEntry(newProp(), item.styleKey));
            }
        }
    }

    private AudioProfileHolder() {
    }

    /** A fresh prop on the face-beauty bundle. */
    public static cQR.av newProp() {
        return new cQR.av(new cNo.u(DeviceLevelDetector.beautificationModelPath));
    }

    /** An entry for the style named key on prop, with both parts enabled. */
    public static Entry createEntry(cQR.av prop, String key) {
        return new Entry(prop, new cMP.u(key));
    }

    /** Copies source's own levels into target. */
    public static void applyPrimary(cQR.av target, cQR.av source) {
        try {
            for (Field field : cQR.av.class.getFields()) {
                if (field.getType() == double.class) {
                    field.setDouble(target, field.getDouble(source));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands target the levels that source has handed to the engine, under the same keys. */
    public static void applySecondary(cQR.av target, cQR.av source) {
        for (java.util.Map.Entry<String, Double> level : source.params.entrySet()) {
            target.eq(level.getValue(), level.getKey());
        }
    }

    /** Tells the engine the device's level, so that a capable device gets the finer modes. */
    public static void adjustForLevel(cQR.av prop) {
        prop.eq(DeviceLevelDetector.deviceLevel, "device_level");
    }

    /** One style: its prop, the style value handed to the render kit, and which parts it takes. */
    public static final class Entry {
        public final cQR.av prop;
        public final cMP.u value;
        public boolean primaryEnabled = true;
        public boolean secondaryEnabled = true;

        public Entry(cQR.av prop, cMP.u value) {
            this.prop = prop;
            this.value = value;
        }
    }
}
