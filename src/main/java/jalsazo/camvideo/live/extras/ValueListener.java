/*
 * Declares callbacks through which an implementer receives records, text, numeric values and a
 * start signal.
 */
package jalsazo.camvideo.live.extras;

public interface ValueListener{
    void onRecord(long j, int i1, int i2, String text, double d1, double d2, long j1);

    void onTextAt(String str, long j);

    void onText(String str);

    void onValue(int i, double d1);

    void onStart();
}
