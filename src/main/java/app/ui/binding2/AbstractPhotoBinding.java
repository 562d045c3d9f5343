/*
 * Base binding for one ImageView with a LiveUserInfo kept in the public user field. Subclasses
 * implement setters for the user and for an AudienceItemModel profile.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.live.model2.LiveUserInfo;
import audience.view.AudienceItemModel;

public abstract class AbstractPhotoBinding extends ViewDataBinding {

    public LiveUserInfo user;
    public final ImageView imageView;

    public AbstractPhotoBinding(Object bindingComponent, View root, ImageView imageView) {
        // One observer slot is reserved so the user can be watched with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        this.imageView = imageView;
    }

    public abstract void setUser(LiveUserInfo user);
    public abstract void setProfile(AudienceItemModel profile);

}
