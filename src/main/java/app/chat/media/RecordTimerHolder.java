/*
 * Holds a container, a status text and a Chronometer found in a given view, and switches the
 * status text between two string and background resources according to recording state.
 */
package app.chat.media;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class RecordTimerHolder {

    public final View container;
    public final TextView statusText;
    public final Chronometer timer;

    public RecordTimerHolder(View view) {
        super();
        this.container = view.findViewById(R.id.h7c);
        this.statusText = (TextView) view.findViewById(R.id.iib);
        this.timer = (Chronometer) view.findViewById(R.id.iqw);
    }

    /**
     * A null status text leaves nothing to update. Passing false sets background resource 0, which
     * removes the background.
     */
    public final void applyRecordingState(boolean recording) {
        TextView statusText = this.statusText;
        if (recording) {
            if (statusText != null) {
                statusText.setText(R.string.ryq);
            }

            if (statusText != null) {
                statusText.setBackgroundResource(R.drawable.dea);
            }
        } else {
            if (statusText != null) {
                statusText.setText(R.string.ryt);
            }

            if (statusText != null) {
                statusText.setBackgroundResource(0);
            }
        }
    }
}
