package app.beauty.prefs;

import app.beauty.model.FilterItem;
import app.beauty.model.FilterValue;
import app.kv.KvStore;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import providers.BindingTagValidator;

/**
 * The beauty panel's values: each value is read through a getter and written through a setter
 * (the named maps GetterMap and SetterMap hold them by key), and changes of the face beauty switch
 * and of the selected filter go to the listener.
 */
public final class BeautyValueStore {
    /** Reads one beauty value, live, from the model it was made for. */
    public interface ValueGetter {
        double getValue();
    }

    /** Writes one beauty value to the model it was made for. */
    public interface ValueSetter {
        void setValue(double value);
    }

    /** Told when face beauty is switched and when a filter is selected. */
    public interface Listener {
        void onFaceBeautyChanged(boolean enable);

        void onFilterChanged(int type);
    }

    /** The face-beauty parameter set the renderer uses now, and the one a restore goes back to. */
    public static BindingTagValidator currentValidator;
    public static BindingTagValidator defaultValidator;

    /** Each beauty value's getter and setter, by the key the value is stored under. */
    public static final GetterMap getters = new GetterMap();
    public static final SetterMap setters = new SetterMap();

    /** The panel's two lists of adjustable values, and each value's setting by key. */
    private static final ArrayList<FilterItem> primaryItems = new ArrayList<>();
    private static final ArrayList<FilterItem> secondaryItems = new ArrayList<>();
    private static final HashMap<String, FilterValue> defaultValues = new HashMap<>();

    /** The label of the selected makeup entry, shown by the panel. */
    public final ObservableInt selectedNameRes = new ObservableInt();

    public final Listener listener;

    public BeautyValueStore(Listener listener) {
        this.listener = listener;
    }

    public static ArrayList<FilterItem> primaryItems() {
        return primaryItems;
    }

    public static ArrayList<FilterItem> secondaryItems() {
        return secondaryItems;
    }

    public static HashMap<String, FilterValue> defaultValues() {
        return defaultValues;
    }

    /** The value under key as its getter reads it now; a key without a getter reads 0. */
    public double rawValueOf(String key) {
        ValueGetter getter = getters.get(key);
        return getter != null ? getter.getValue() : 0.0;
    }

    /** Writes value through the setter of key; a key without a setter is left alone. */
    public void setValue(double value, String key) {
        ValueSetter setter = setters.get(key);
        if (setter != null) {
            setter.setValue(value);
        }
    }

    /**
     * Switches face beauty on or off in the parameter set the renderer uses now (the panel holds it
     * off while its compare control is pressed) and tells the listener.
     */
    public void setFaceBeautyEnable(boolean enable) {
        if (currentValidator != null) {
            currentValidator.setEnable(enable);
        }
        listener.onFaceBeautyChanged(enable);
    }

    /** Stores every value as its getter reads it now, all in one go, under its own key. */
    public static void commit() {
        for (Map.Entry<String, ValueGetter> entry : getters.entrySet()) {
            KvStore.putValue(entry.getValue().getValue(), entry.getKey());
        }
    }
}
