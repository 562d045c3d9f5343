package app.livedata;

/**
 * String live value; the no-arg form starts as null.
 */
public final class LiveTextData extends SafeLiveData<String> {
    public LiveTextData() {
        super(null);
    }

    public LiveTextData(Object text) {
        super((String) text);
    }
}
