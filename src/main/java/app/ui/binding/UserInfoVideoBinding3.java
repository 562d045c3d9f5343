/*
 * Binds a user profile screen that includes four nested bindings. A user given to setUser is
 * stored and flagged dirty. On the next executeBindings it is handed to every include, and then
 * each include's own pending bindings run. Bits 0x1 to 0x8 record a change reported by one
 * include; they make work pending but do not resend the user. invalidateAll, hasPendingBindings
 * and setLifecycleOwner reach all four includes, so the parent and its includes rebind together.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class UserInfoVideoBinding3 extends UserProfileBaseBinding {

    /**
     * Lists four included layouts under the root view at binding slots 1 to 4, each paired with
     * its layout resource.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to binding slots 5 through 9, after the root and the four includes.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0, so nothing is pending until setUser, invalidateAll or an include change sets
     * a bit.
     */
    public long dirtyFlags;

    static {
        // The include tags are fetched through ResourceLookup; their order must match the slot and
        // layout arrays on the next lines.
        String[] includeLayouts = new String[] { ResourceLookup.StringLookup.lookup("tract_include_activity_user_info_video_v2_24525103ex"), ResourceLookup.StringLookup.lookup("tract_include_activity_user_info_video_v2_493621865ex"), ResourceLookup.StringLookup.lookup("tract_include_activity_user_info_video_v2_880933988ex"), ResourceLookup.StringLookup.lookup("tract_include_activity_user_info_video_v2_531379202ex") };
        // Ten slots in total: the root at 0, four includes at 1 to 4 and five id-mapped views at 5
        // to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Parent index 0 holds the includes; the i-th tag goes to slot {1,2,3,4}[i] with the i-th
        // layout resource.
        sIncludes.setIncludes(0, includeLayouts, new int[]{1,2,3,4}, new int[]{ R.layout.nhp, R.layout.nhw, R.layout.nhz, R.layout.nhx});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h3s, 5);
        sViewsWithIds.put(R.id.kzo, 6);
        sViewsWithIds.put(R.id.h3d, 7);
        sViewsWithIds.put(R.id.im1, 8);
        sViewsWithIds.put(R.id.km9, 9);
    }

    public UserInfoVideoBinding3(Object componentHost, View rootView, ConstraintLayout rootLayout, FlexboxLayout layoutTags, AvatarImageView avatarView, AppCompatImageView badgeOne, AppCompatImageView badgeTwo, AbstractSvgaBinding contentInclude, AbstractHeaderBinding actionInclude, TextView statusView, TextActionBaseBinding otherInclude, AbstractTabBinding2 infoInclude) {
        // The views and include bindings go to the base class, which owns the mUser and include
        // fields used below.
        super(componentHost, rootView, rootLayout, layoutTags, avatarView, badgeOne, badgeTwo, contentInclude, actionInclude, statusView, otherInclude, infoInclude);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setUser that arrives during this pass
            // sets a fresh bit and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfoActivity user = this.mUser;
        // 0x10: user changed, 0x20: everything invalidated
        if ((dirtyFlags & 0x30L) != 0) {
        		// Example: after setUser the flags are 0x10, and 0x10 & 0x30 is nonzero, so every
        		// include gets the user; a lone include change of 0x8 gives 0 and skips this
        		// block.
        		this.contentInclude.setUser(user);
        		this.otherInclude.setUser(user);
        		this.actionInclude.setUser(user);
        		this.infoInclude.setUser(user);
        }

        // Runs whatever the flags are, so each include applies its own pending work even when only
        // that include changed.
        executeBindingsOn(actionInclude);
        executeBindingsOn(contentInclude);
        executeBindingsOn(otherInclude);
        executeBindingsOn(infoInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only when the parent's own mask is clean, and the check stops
        // at the first include with pending work.
        if (actionInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (otherInclude.hasPendingBindings()) {
            return true;
        }
        if (infoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces every other bit with 0x20, which executeBindings treats like a user change.
            dirtyFlags = 0x20L;
        }
        // Each include is invalidated before the parent requests its rebind, so the parent's pass
        // finds them dirty and executes them.
        actionInclude.invalidateAll();
        contentInclude.invalidateAll();
        otherInclude.invalidateAll();
        infoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setUser((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as the parent, so all of them observe under one
        // lifecycle.
        actionInclude.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        otherInclude.setLifecycleOwner(lifecycleOwner);
        infoInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setUser(UserInfoActivity user) {
        // Stored before the bit is set, so a pass that sees 0x10 also sees this user.
        this.mUser = user;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of property id 23, the same id setVariable routes here.
        notifyPropertyChanged(23);
        // Repeated calls before the pass runs only OR in the same bit again.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot shows which include reported the change: 0 the TextActionBaseBinding, 1 the tab
        // binding, 2 the header binding, 3 the SVGA binding; other slots return false.
        switch (localFieldId) {
            case 0 :
                TextActionBaseBinding bannerBinding = (TextActionBaseBinding) object;
                return onChangeBannerBinding(fieldId);
            case 1 :
                AbstractTabBinding2 tabLayoutBinding = (AbstractTabBinding2) object;
                return onChangeTabLayoutBinding(fieldId);
            case 2 :
                AbstractHeaderBinding headerBinding = (AbstractHeaderBinding) object;
                return onChangeHeaderBinding(fieldId);
            case 3 :
                AbstractSvgaBinding contentBinding = (AbstractSvgaBinding) object;
                // Only field id 0 marks the SVGA include dirty with bit 0x8; other field ids
                // return false and request nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a field-0 change from the tab binding; returning true tells the base class
     * that a rebind is needed.
     */
    public final boolean onChangeTabLayoutBinding(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Applies the same rule to the header binding, using bit 0x4.
     */
    public final boolean onChangeHeaderBinding(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Applies the same rule to the TextActionBaseBinding, using bit 0x1.
     */
    public final boolean onChangeBannerBinding(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
