/*
 * Receives the time a picker selected, as the long value the sheet reports.
 */
package app.dialog3;

public interface TimeSelectCallback {
    void onTimeSelected(long timestamp);
}
