package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

import app.live.model2.LiveUserInfo;
import audience.view.AudienceItemModel;

public abstract class AbstractPhotoBinding extends iN_2 {

    /**
     * Null until setUser runs. CoverBinding2 then hands a null URL to loadImage.
     */
    public LiveUserInfo user;
    public final ImageView imageView;

    public AbstractPhotoBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 1, bindingComponent);
        this.imageView = imageView;
    }

    public abstract void setUser(LiveUserInfo user);
    public abstract void setProfile(AudienceItemModel profile);

}
