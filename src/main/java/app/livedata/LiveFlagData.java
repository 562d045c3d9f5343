/*
 * SafeLiveData holding a Boolean, starting at null or a given value.
 */
package app.livedata;

public final class LiveFlagData extends SafeLiveData<Boolean> {
    public LiveFlagData() { super(null); }

    public LiveFlagData(Object value) { super((Boolean) value); }
}
