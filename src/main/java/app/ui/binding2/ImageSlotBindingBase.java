package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.MemberInfo;
import app.ui.binding2.ProfileData;

/**
 * Base for an image binding with a profile tag field. It has no observed slots.
 */
public abstract class ImageSlotBindingBase extends ViewDataBinding {
    public ProfileData mUserTag;

    public final ImageView targetView;

    public ImageSlotBindingBase(Object bindingComponent, View root, ImageView targetView) {
        super(bindingComponent, root, 0);
        this.targetView = targetView;
    }

    /**
     * No field for room info is declared here, so subclasses decide where the value goes.
     */
    public abstract void setRoomInfo(MemberInfo roomInfo);

    public abstract void setUserTag(ProfileData userTag);
}
