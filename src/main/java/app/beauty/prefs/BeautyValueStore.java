package app.beauty.prefs;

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

    public final Listener listener;

    public BeautyValueStore(Listener listener) {
        this.listener = listener;
    }
}
