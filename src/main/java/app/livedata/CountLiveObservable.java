/*
 * SafeLiveData holding a String, starting at null or a given value.
 */
package app.livedata;

public final class CountLiveObservable extends SafeLiveData<String> {
    public CountLiveObservable() {
        super(null);
    }

    public CountLiveObservable(Object str) {
        // Any non-String argument fails here with ClassCastException.
        super((String) str);
    }
}
