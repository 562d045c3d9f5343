/*
 * Base binding for one ImageView that accepts a LiveUserInfo user and an AudienceItemModel profile
 * through abstract setters; each subclass decides what the setters do.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.live.model2.LiveUserInfo;
import audience.view.AudienceItemModel;

public abstract class AbstractCoverBinding extends ViewDataBinding {

    public final ImageView imageView;

    public AbstractCoverBinding(Object bindingComponent, View root, ImageView imageView) {
        // One local field slot is reserved, so a subclass can observe one object through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.imageView = imageView;
    }

    public abstract void setUser(LiveUserInfo user);
    public abstract void setProfile(AudienceItemModel profile);

}
