package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

/**
 * Binds one AvatarImageView with no variables, so the invalidate flag is its only state.
 */
public final class AvatarItemBinding4 extends AvatarBinding7 {

    public long dirtyFlags;

    public AvatarItemBinding4(Object bindingComponent, View root, AvatarImageView avatarView) {
        super(bindingComponent, root, avatarView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int index, Object object) {
        return false;
    }
}
