package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.BgToolView;

public abstract class AbstractBgToolBinding extends androidx.databinding.iN_2 {

    public final BgToolView bgToolView;

    public AbstractBgToolBinding(Object componentHost, View rootView, BgToolView bgToolView
) {
        super(rootView, 0, componentHost);
        this.bgToolView = bgToolView;
    }

    public abstract void setUser(UserInfoActivity user);

}
