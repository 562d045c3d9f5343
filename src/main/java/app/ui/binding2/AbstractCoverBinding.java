package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

import app.live.model2.LiveUserInfo;
import audience.view.AudienceItemModel;

public abstract class AbstractCoverBinding extends iN_2 {

    /**
     * Final, so it keeps the image view passed to the constructor.
     */
    public final ImageView imageView;

    public AbstractCoverBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 1, bindingComponent);
        this.imageView = imageView;
    }

    /**
     * Abstract, so each subclass decides whether user or profile changes reach the image.
     */
    public abstract void setUser(LiveUserInfo user);
    public abstract void setProfile(AudienceItemModel profile);

}
