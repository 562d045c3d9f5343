package app.live.vm;

import androidx.lifecycle.Eh_2;

import app.livedata.LiveScoreData;

/**
 * View model holding a single score state that starts as null.
 */
public final class BaseLiveViewModel extends Eh_2 {
    public final LiveScoreData state = new LiveScoreData(null);
}
