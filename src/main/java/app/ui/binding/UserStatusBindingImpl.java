/*
 * Binds a NewUserInfo to a CustomImgAndTextView, picking an animation or an online or offline icon
 * from the user's status and online value. setUserInfo, also reached through setVariable with id
 * 10, stores the user and sets dirty bit 1, while invalidateAll sets bit 4. executeBindings takes
 * and clears the flags under the lock and redraws the view when either bit is set. The view-model
 * setter and variable id 1 are accepted but change no state.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.call.TextResHelper;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.textview.CustomImgAndTextView;
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo;
import app.ui.users.NewUserItemModel;

public final class UserStatusBindingImpl extends UserInfoTextBinding {

    /**
     * Bit 1 means the user changed and bit 4 means a full rebind. It starts at 0 and the
     * constructor does not invalidate, so nothing is pending until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    public UserStatusBindingImpl(Object obj, View view, CustomImgAndTextView imgAndTextView) {
        super(obj, view, imgAndTextView);
    }

    @Override
    public final void setProfileState(NewUserItemModel userItemModel) {
    }

    @Override
    public final void setUserInfo(NewUserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            // OR-ing keeps an already pending full-rebind bit 4 from being lost.
            this.mDirtyFlags |= 1L;
        }
        // Notifies property id 10, the same id that setVariable routes to this setter.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        int isOnline;
        int status;
        synchronized (this) {
            // Snapshotting and clearing in one locked step means a setter racing this pass
            // re-marks the flags for the next pass instead of being wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewUserInfo newUserInfo = this.userInfo;
        // Mask 5 is bits 1 and 4. A null user leaves status and online at 0, which reaches the
        // default case and shows the offline icon; for example, invalidateAll with no user set
        // gives flags 4, and 4 & 5 = 4, so the offline icon is drawn.
        if ((j & 5) != 0 && newUserInfo != null) {
            isOnline = newUserInfo.isOnline();
            status = newUserInfo.getStatus();
        } else {
            isOnline = 0;
            status = 0;
        }
        if ((j & 5) != 0) {
            CustomImgAndTextView customImgAndTextView = this.customTextView;
            // Statuses 1 and 3 share the primary animation; any other status shows the online or offline icon.
            switch (status) {
                // Each case returns, so exactly one display path runs per pass.
                case 1:
                case 3:
                    customImgAndTextView.setLabel(null, "");
                    customImgAndTextView.showPrimaryAnimation();
                    return;
                case 2:
                    customImgAndTextView.setLabel(null, "");
                    customImgAndTextView.showSecondaryAnimation();
                    return;
                default:
                    // Only an online value of exactly 1 counts as online; any other value shows
                    // the offline icon.
                    if (isOnline == 1) {
                        Drawable onlineIcon = TextResHelper.getDrawable(R.mipmap.lxc);
                        // If the drawable lookup returns null, the view keeps whatever label it
                        // showed before.
                        if (onlineIcon != null) {
                            customImgAndTextView.setLabel(onlineIcon, "");
                        }
                        return;
                    }
                    Drawable offlineIcon = TextResHelper.getDrawable(R.mipmap.lx8);
                    if (offlineIcon != null) {
                        customImgAndTextView.setLabel(offlineIcon, "");
                    }
                    return;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 10 goes to setUserInfo. Id 1 is cast to NewUserItemModel, which throws for another
        // type, and is accepted without being stored. Any other id returns false, meaning the
        // variable is unknown here.
        if (10 == i) {
            setUserInfo((NewUserInfo) obj);
            return true;
        } else if (1 != i) {
            return false;
        } else {
            NewUserItemModel profileState = (NewUserItemModel) obj;
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
