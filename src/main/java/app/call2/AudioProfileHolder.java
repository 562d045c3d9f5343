package app.call2;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.Job;

/**
 * Holds the private room screen's minute-charging tip: the screen it is shown on, the id of the
 * label view that CountdownTimer creates once and reuses, and the countdown job that is running.
 */
public final class AudioProfileHolder {
    /** Log tag of the charging tip. */
    public static final String positionViews = "AudioProfileHolder";

    public final FragmentActivity activity;
    /** 0 until the first countdown generates the label view's id. */
    public int viewCount;
    public Job countdownJob;

    public AudioProfileHolder(FragmentActivity activity) {
        this.activity = activity;
    }
}
