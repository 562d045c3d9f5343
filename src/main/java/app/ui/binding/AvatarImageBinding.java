package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds one image view and ignores the view model; only the reset flag is kept.
 */
public final class AvatarImageBinding extends ImageBinding  {

    public AvatarImageBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void gO() {
        synchronized(this) {
                // 0x2 is the only bit ever set; b2 clears it and binds nothing.
                mDirtyFlags = 0x2L;
        }
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for id 23 although the setter ignores the value.
        if (23 == variableId) {
            setViewModel((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(UserInfoActivity viewModel) {
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        // No observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void b2() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  public long mDirtyFlags;
}
