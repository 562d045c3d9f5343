/*
 * Binds a layout made of a root ConstraintLayout, an image, a text view and two included
 * sub-layouts, and passes one UserInfoActivity value to both included bindings. The static block
 * registers the include tags, the layout ids and a view-id table. mapBindings uses them to fill a
 * five-slot array, which the private constructor casts into the base-class fields. dirtyFlags is a
 * bit mask guarded by synchronizing on this: setUserInfo sets 4, invalidateAll sets 8 and
 * onFieldChange sets 1 or 2. executeBindings takes and clears the mask, hands the user to the
 * includes when 4 or 8 is set, then runs their pending work.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

/**
 * Binding with two included layouts sharing one user variable.
 */
public final class ActivityUserInfoVideoBinding extends ContentBindingBase2 {
    // Included layout references
    public static final ViewDataBinding.IncludedLayouts includes;
    // Included view mappings
    public static final SparseIntArray viewIds;

    static {
        // Five slots: 0 is the root, 1 and 2 are the two includes, and 3 and 4 are the plain views
        // mapped further down.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Each include tag is rebuilt by rotating its literal
        String[] layouts = new String[2];
        // Because % binds tighter than -, split is 54 - 2 = 52, so each tag is the last two
        // characters of the 54-character literal followed by its first 52.
        int split = 54 - 2 % 54;
        String head = "tract_include_activity_user_info_video_v2_2042223118ex".substring(0, split);
        layouts[0] = "tract_include_activity_user_info_video_v2_2042223118ex".substring(split, 54).concat(head);
        int split1 = 54 - 2 % 54;
        String head1 = "tract_include_activity_user_info_video_v2_1754631832ex".substring(0, split1);
        layouts[1] = "tract_include_activity_user_info_video_v2_1754631832ex".substring(split1, 54).concat(head1);
        // Positions line up across the three arrays: layouts[0] fills slot 1 from the first layout
        // id and layouts[1] fills slot 2 from the second. These slot numbers must match the casts
        // in the private constructor.
        includes.setIncludes(0,
                layouts,
                new int[]{1, 2},
                new int[]{R.layout.nhi, R.layout.nhl}
        );
        // Views with no expressions are found by id and put in slots 3 and 4, which the
        // constructor casts to ImageView and TextView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.h49, 3);
        viewIds.put(R.id.ipq, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public ActivityUserInfoVideoBinding(View root, DataBindingComponent context) {
        // mapBindings walks root and returns five entries laid out by includes and viewIds.
        this(root, context, ViewDataBinding.mapBindings(context, root, 5, includes, viewIds));
    }

    private ActivityUserInfoVideoBinding(View root, DataBindingComponent context, Object[] bindings) {
        // Slot 1 becomes header, slot 2 becomes footer and slot 0 becomes the root
        // ConstraintLayout.
        super(
                context,
                root,
                (ImageView) bindings[3],
                (SvgaActionBaseBinding) bindings[1],
                (TextView) bindings[4],
                (TextBinding) bindings[2],
                (ConstraintLayout) bindings[0]
        );
        // Each included binding is registered with this one as its container; the null checks
        // allow a slot that mapBindings left empty.
        if (header != null) {
            setContainedBinding(header);
        }
        if (footer != null) {
            setContainedBinding(footer);
        }
        // Clears the tag that mapBindings read to find this view.
        rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so a change flagged while binding is
        // running sets fresh bits for the next pass instead of being lost.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        UserInfoActivity viewModelLocal = userInfo;

        // 12 covers bits 4 and 8, meaning a new user or a full invalidate. A mask of only
        // field-change bits skips this step; for example, 2 & 12 = 0.
        if ((dirtyFlagsLocal & 12) != 0) {
            header.setUser(viewModelLocal);
            footer.setViewModel(viewModelLocal);
        }

        // The included bindings run their own pending work on every pass, even when the mask test
        // above fails.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (header.hasPendingBindings()) return true;
        if (footer.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed, so earlier bits are dropped. 8 & 12 is
            // nonzero, so the next executeBindings hands over the user.
            dirtyFlags = 8L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a change. localFieldId 0 sets bit 1 through handleField0 and
        // localFieldId 1 sets bit 2; anything else returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0:
                return handleField0(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean handleField0(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the user variable id; any other id returns false.
        if (23 == variableId) {
            setUserInfo((UserInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUserInfo(UserInfoActivity userInfo) {
        // The value is stored before the flag is set, so the next executeBindings reads it. Then
        // property 23 is notified and a rebind is requested.
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
