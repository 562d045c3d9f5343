/*
 * Base binding for one ImageView with a LiveUserInfo in the public user field, plus abstract
 * setters for the user and an AudienceItemModel profile.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.live.model2.LiveUserInfo;
import audience.view.AudienceItemModel;

public abstract class AbstractUserImageBinding extends ViewDataBinding {

    public LiveUserInfo user;
    public final ImageView imageView;

    public AbstractUserImageBinding(Object bindingComponent, View root, ImageView imageView) {
        // Slot 0 is reserved so a subclass can observe the user for field changes.
        super(bindingComponent, root, 1);
        this.imageView = imageView;
    }

    public abstract void setUser(LiveUserInfo user);

    public abstract void setProfile(AudienceItemModel profile);

}
