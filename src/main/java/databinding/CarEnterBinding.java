package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

/**
 * View binding of the room entrance car (RoomEnterCarLayout): the effect view that plays the car's
 * entrance animation.
 */
public final class CarEnterBinding implements ViewBinding {
    public final View rootView;
    public final AnimEffectView effectView;

    public CarEnterBinding(View rootView, AnimEffectView effectView) {
        this.rootView = rootView;
        this.effectView = effectView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
