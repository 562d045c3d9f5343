/*
 * SafeLiveData holding an Integer, starting at null or a given value.
 */
package app.livedata;

public final class LiveScoreData extends SafeLiveData<Integer> {
    public LiveScoreData() {
        super(null);
    }

    public LiveScoreData(Object num) {
        super((Integer) num);
    }
}
