/*
 * Binds a layout whose view in slot 1 holds two included layouts, with four more views reached
 * only by id and no binding expressions of its own. The static tables drive mapBindings into an
 * 8-slot array. The constructor hands those slots to UserInfoChangeBindingBase and links the
 * includes as contained bindings. The remaining methods keep a dirty bitmask and forward
 * invalidation, execution and the lifecycle owner to includeHeader and includeAvatar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class UserInfoChangeBinding extends UserInfoChangeBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 8 is the size of the bindings array, and slots 0 to 7 are all used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // each stored tag is rotated: its last two characters are moved to the front
        String[] tags = new String[2];
        // With % taking precedence the split is 52 - 2 = 50, so the rotation moves the last 2 of
        // 52 characters to the front.
        int headerSplit = 52 - 2 % 52;
        String headerHead = "tract_include_activity_user_info_change_1866927918ex".substring(0, headerSplit);
        tags[0] = "tract_include_activity_user_info_change_1866927918ex".substring(headerSplit, 52).concat(headerHead);
        // Here the string has 50 characters and the split is 50 - 2 = 48.
        int avatarSplit = 50 - 2 % 50;
        String avatarHead = "tract_include_activity_user_info_change_62608602ex".substring(0, avatarSplit);
        tags[1] = "tract_include_activity_user_info_change_62608602ex".substring(avatarSplit, 50).concat(avatarHead);
        // Both includes sit under the view in slot 1 and are matched by array position: the first
        // tag fills slot 3 with layout nhd, the second fills slot 4 with layout nhb.
        sIncludes.setIncludes(
                1,
                tags,
                new int[] {
                        3,
                        4,
                },
                new int[] {
                        R.layout.nhd,
                        R.layout.nhb,
                }
        );
        // Id-only views take slots 2, 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h7l, 2);
        sViewsWithIds.put(R.id.kwo, 5);
        sViewsWithIds.put(R.id.kmu, 6);
        sViewsWithIds.put(R.id.ie4, 7);
    }

    /**
     * Bits 1 and 2 mirror local fields 0 and 1, the two slots UserInfoChangeBindingBase reserves,
     * and bit 4 comes from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public UserInfoChangeBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private UserInfoChangeBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 becomes includeHeader, 6 frameContainer, 2 divider, 4 includeAvatar and 7
        // titleView. Both includes must be non-null because the superclass constructor reads child
        // views from them.
        super(bindingComponent, view, (MultiBindingBase) bindings[3], (FrameLayout) bindings[6], (View) bindings[2], (AbstractTitleBinding) bindings[4], (TextView) bindings[7]);
        NestedScrollView scrollView = (NestedScrollView) bindings[5];
        // included layouts point back to this binding as their container
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.includeAvatar != null) {
            setContainedBinding(this.includeAvatar);
        }
        // Tagging the root with this binding lets data binding lookups on the view find it;
        // invalidateAll then marks everything dirty and asks for the first bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags and runs the included layouts' pending bindings
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeAvatar);
    }
    // true while this binding or an included one still has changes to bind
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are called here without a null check, so both must be present whenever this
        // runs.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        includeHeader.invalidateAll();
        includeAvatar.invalidateAll();
        requestRebind();
    }

    // this layout declares no variables, every id is accepted
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    // sets the dirty flag of the included layout whose observable changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangeForm(fieldId);
            case 1 :
                // Only field id 0 raises the flag; any other id leaves the mask unchanged and
                // returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeChangeForm(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    // passes the lifecycle owner on to the included layouts
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.includeAvatar.setLifecycleOwner(lifecycleOwner);
    }
}
