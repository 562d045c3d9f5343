/*
 * Binds a user content screen whose root ConstraintLayout holds five included layouts and eleven
 * views with IDs, among them a ViewPager2. The public constructor gets the 17 slots from
 * ViewDataBinding.mapBindings. The private constructor hands them to ViewPagerBaseBinding2 in its
 * parameter order, then adopts the five includes as child bindings. mDirtyFlags, guarded by this
 * object's lock, collects change bits from onFieldChange and is cleared by executeBindings.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner all work through the
 * five includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import util.StringLookup;

public final class UserContentShowBinding extends ViewPagerBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // 17 slots: 0 is the root, 1 to 5 are includes, 6 to 16 are plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);

        // Tag strings come from StringLookup.resolve and are paired by position with the slot and
        // layout arrays in the next call.
        String idHeader = StringLookup.resolve("tract_include_activity_user_content_show_1082634364ex");
        String idStats = StringLookup.resolve("tract_include_activity_user_content_show_790103198ex");
        String idActions = StringLookup.resolve("tract_include_activity_user_content_show_897431470ex");
        String idFooter = StringLookup.resolve("tract_include_activity_user_content_show_252462511ex");
        String idBadge = StringLookup.resolve("tract_include_activity_user_content_show_1292422126ex");

        // All five includes are children of slot 0. Slot 1 gets R.layout.ng1 with the first tag,
        // and so on through slot 5, which gets R.layout.ngz with the fifth.
        sIncludes.setIncludes(0, new String[]{idHeader, idStats, idActions, idFooter, idBadge}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.ng1, R.layout.nh5, R.layout.nh6, R.layout.nh2, R.layout.ngz});

        // Slots 6 to 16 are plain views read straight from objs and passed on as views, including
        // the ViewPager2 in slot 12.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ku0, 6);
        sViewIds.put(R.id.i4t, 7);
        sViewIds.put(R.id.i4x, 8);
        sViewIds.put(R.id.kwy, 9);
        sViewIds.put(R.id.i79, 10);
        sViewIds.put(R.id.v_divider, 11);
        sViewIds.put(R.id.pager_feed, 12);
        sViewIds.put(R.id.tv_count, 13);
        sViewIds.put(R.id.entrance_group, 14);
        sViewIds.put(R.id.entrance_view, 15);
        sViewIds.put(R.id.iv_banner, 16);
    }

    /**
     * Begins at -1 and is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public UserContentShowBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 17, sIncludes, sViewIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private UserContentShowBinding(View root, DataBindingComponent component, Object[] objs) {
        // Slot numbers, not the local string names, decide which field each include reaches. Slot
        // 1, paired with the tag held in idHeader, is passed as includeBadge, and slot 4 is passed
        // as includeHeader.
        super(component, root, (ImageView) objs[9], (ImageView) objs[6], (ImageBaseBinding) objs[4], (SvgaViewBaseBinding) objs[5], (TextView) objs[7], (TextView) objs[8], (TextView) objs[10], (TextBaseBinding3) objs[2], (ViewBaseBinding) objs[3], (PagerBaseBinding) objs[1], (View) objs[11], (ViewPager2) objs[12], (TextView) objs[13], (View) objs[14], (View) objs[15], (ImageView) objs[16]);

        // Each include becomes a child of this binding; the null checks skip empty slots.
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        if (this.includeStats != null) {
            setContainedBinding(this.includeStats);
        }
        if (this.includeActions != null) {
            setContainedBinding(this.includeActions);
        }
        if (this.includeFooter != null) {
            setContainedBinding(this.includeFooter);
        }
        if (this.includeBadge != null) {
            setContainedBinding(this.includeBadge);
        }

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * Flags are zeroed under the lock before the children run, so a change reported mid-pass stays
     * set for the next pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(includeBadge);
        executeBindingsOn(includeActions);
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeStats);
    }

    /**
     * Returns true if any of this binding's own bits is set or any of the five includes has
     * pending work, checked in the order shown.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBadge.hasPendingBindings()) {
            return true;
        }
        if (includeActions.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is bit 5, one above the five change bits 0x1 to 0x10.
            mDirtyFlags = 0x20L;
        }

        includeBadge.invalidateAll();
        includeActions.invalidateAll();
        includeFooter.invalidateAll();
        includeHeader.invalidateAll();
        includeStats.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts every variable id, stores nothing, and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    // Marks the matching dirty flag when an included binding reports a change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit 1 << localFieldId is set only when fieldId is 0. For example, localFieldId 3 with
        // fieldId 0 adds 0x8 through onChangeViewModelName, while ids above 4 fall through and
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUser(fieldId);
            case 1:
                return onChangeViewModelTitle(fieldId);
            case 2:
                return onChangeViewModelAvatar(fieldId);
            case 3:
                return onChangeViewModelName(fieldId);
            case 4:
                // localFieldId 4 is handled inline with bit 0x10.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeViewModelUser(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAvatar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner reaches ViewDataBinding first and then each include.
        super.setLifecycleOwner(lifecycleOwner);
        includeBadge.setLifecycleOwner(lifecycleOwner);
        includeActions.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeStats.setLifecycleOwner(lifecycleOwner);
    }
}
