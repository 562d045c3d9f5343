package lat;

import androidx.lifecycle.ViewModel;

import app.livedata.LiveTextData;

/**
 * View model of the gem box reward dialog: the message its bindings show under the reward.
 */
public final class Comment extends ViewModel {
    public final LiveTextData message = new LiveTextData();
}
