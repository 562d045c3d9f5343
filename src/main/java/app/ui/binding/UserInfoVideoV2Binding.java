/*
 * Binds a layout with four included layouts and pushes one content object, a UserInfoActivity,
 * into all of them. A caller sets it through setVariable with id 23 or through bindContent, which
 * sets bit 0x10 and requests a rebind. executeBindings then hands the object to each include and
 * runs their pending bindings. invalidateAll sets bit 0x20, which also forces that hand-off, while
 * changes on registered observables only set the low bits 1 to 8.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import strings.StringDecoder;

public final class UserInfoVideoV2Binding extends HomeActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the containers at 0 to 2 each own includes that land in slots 3 to 6, and
        // slot 7 is an id-only view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Tags are passed through StringDecoder.decode before being registered, and mapBindings
        // matches the result against the include tags in the layout.
        sIncludes.setIncludes(
                0,
                new String[] {
                        StringDecoder.decode("tract_include_activity_user_info_video_v2_2102724385ex"),
                },
                new int[] {
                        5,
                },
                new int[] {
                        R.layout.nho,
                }
        );
        // Two includes sit under the slot 1 view and are matched by array position: slot 3 uses
        // layout nhe and slot 4 uses layout nhk.
        sIncludes.setIncludes(
                1,
                new String[] {
                        StringDecoder.decode("tract_include_activity_user_info_video_v2_1346679883ex"),
                        StringDecoder.decode("tract_include_activity_user_info_video_v2_1719864087ex"),
                },
                new int[] {
                        3,
                        4,
                },
                new int[] {
                        R.layout.nhe,
                        R.layout.nhk,
                }
        );
        // The include under the slot 2 view goes to slot 6 with layout nhv.
        sIncludes.setIncludes(
                2,
                new String[] {
                        StringDecoder.decode("tract_include_activity_user_info_video_v2_638331434ex"),
                },
                new int[] {
                        6,
                },
                new int[] {
                        R.layout.nhv,
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ifz, 7);
    }

    /**
     * Bits 1, 2, 4 and 8 follow local fields 0 to 3, 0x10 is set by bindContent and 0x20 by
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public UserInfoVideoV2Binding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private UserInfoVideoV2Binding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are cast by position to the superclass's parameters: 3, 5, 6 and 4 are included
        // bindings, 2 is a LinearLayout and 7 is a TextView.
        super(bindingComponent, view, (ActivityBindingBase) bindings[3], (UserInfoVideoBaseBinding) bindings[5], (AbstractIconImageBinding) bindings[6], (LinearLayout) bindings[2], (TextView) bindings[7], (PagerBindingBase) bindings[4]);
        // included layouts point back to this binding as their container
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.bodyBinding != null) {
            setContainedBinding(this.bodyBinding);
        }
        if (this.pagerBinding != null) {
            setContainedBinding(this.pagerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        this.tabContainer.setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // hands the content to the included layouts when it changed, then runs their pending bindings
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under one lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoActivity contentBinding = this.contentBinding;
        // 0x30 covers both bindContent (0x10) and invalidateAll (0x20). For example, after
        // bindContent alone the mask is 0x10, 0x10 & 0x30 = 0x10, so the content is passed on,
        // while a mask of 0x8 from a field change skips this step.
        if ((dirtyFlags & 0x30L) != 0) {
            {
                // Each include receives the same object through its own setter.
                this.headerBinding.setViewModel(contentBinding);
                this.bodyBinding.setUser(contentBinding);
                this.pagerBinding.setUser(contentBinding);
                this.footerBinding.setViewModel(contentBinding);
            }
        }
        // The includes run even when the content did not change, so their own dirty state still
        // gets flushed.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.bodyBinding);
        executeBindingsOn(this.pagerBinding);
    }
    // true while this binding or an included one still has changes to bind
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (pagerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        bodyBinding.invalidateAll();
        pagerBinding.invalidateAll();
        requestRebind();
    }

    // variable id 23 carries the content object
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding does not own that variable;
        // a value of the wrong type throws ClassCastException at the cast.
        if (23 == variableId) {
            bindContent((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // sets the dirty flag of the included layout whose observable changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo(fieldId);
            case 1 :
                return onChangeVideoList(fieldId);
            case 2 :
                return onChangeVideoHeader(fieldId);
            case 3 :
                // Local field 3 has no helper method; only field id 0 sets bit 8.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    @Override
    public final void bindContent(UserInfoActivity contentBinding) {
        this.contentBinding = contentBinding;
        synchronized(this) {
            // Only the content bit is set, and executeBindings picks it up through the 0x30 test.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells registered property callbacks that id 23 changed, then
        // requestRebind schedules executeBindings rather than running it at once.
        notifyPropertyChanged(23);
        requestRebind();
    }
    public final boolean onChangeVideoList(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeUserInfo(int fieldId) {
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
    public final boolean onChangeVideoHeader(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 4L;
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
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
        this.pagerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
