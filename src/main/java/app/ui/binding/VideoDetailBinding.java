/*
 * Binds a layout with a LinearLayout, an image, a text view and three included bindings, and
 * passes one UserInfoActivity value to all three. The static block registers the include tags,
 * looked up through StringLookup, and a view-id table; mapBindings fills a six-slot array that the
 * private constructor casts into the base-class fields. dirtyFlags is a bit mask guarded by
 * synchronizing on this: setUser sets 8, invalidateAll sets 16, and onFieldChange sets 1, 2 or 4.
 * executeBindings takes and clears the mask, hands the user to the includes when bit 8 or 16 is
 * set, then runs their pending work.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import resource.StringLookup;

/**
 * Binding with three included layouts sharing one user variable.
 */
public final class VideoDetailBinding extends AbstractHeaderBinding {
    // Included layout references
    public static final ViewDataBinding.IncludedLayouts includes;
    // Included view mappings
    public static final SparseIntArray viewIds;

    static {
        // Six slots: 0 is the root, 1 to 3 are the includes, and 4 and 5 are the plain views
        // mapped below.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Entries pair up by position across the three arrays: the first tag fills slot 1 from the
        // first layout id, the second fills slot 2, and the third fills slot 3. These slots must
        // match the casts in the private constructor.
        includes.setIncludes(0,
                new String[]{
                        StringLookup.lookup("tract_include_activity_user_info_video_v2_40809511ex"),
                        StringLookup.lookup("tract_include_activity_user_info_video_v2_964069963ex"),
                        StringLookup.lookup("tract_include_activity_user_info_video_v2_390580695ex")},
                new int[]{1, 2, 3},
                new int[]{R.layout.nhq, R.layout.ne5, R.layout.nht}
        );
        // Views with no expressions go to slots 4 and 5, which the constructor casts to ImageView
        // and TextView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.h6f, 4);
        viewIds.put(R.id.in_, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1L;

    public VideoDetailBinding(View root, DataBindingComponent context) {
        // Returns six entries laid out by includes and viewIds.
        this(root, context, AbstractHeaderBinding.mapBindings(context, root, 6, includes, viewIds));
    }

    private VideoDetailBinding(View root, DataBindingComponent context, Object[] bindings) {
        // Slot 1 is cast to AbstractTextBinding4, slot 2 to AvatarBindingBase, slot 3 to
        // TextActionAbstractBinding, and slot 0 to the LinearLayout.
        super(
                context,
                root,
                (AvatarBindingBase) bindings[2],
                (ImageView) bindings[4],
                (LinearLayout) bindings[0],
                (TextActionAbstractBinding) bindings[3],
                (TextView) bindings[5],
                (AbstractTextBinding4) bindings[1]
        );
        // Each included binding is registered with this one as its container; the null checks
        // allow a slot that mapBindings left empty.
        if (headerView != null) {
            setContainedBinding(headerView);
        }
        // Clears the tag that mapBindings read to find this view.
        containerLayout.setTag(null);
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        if (nameBinding != null) {
            setContainedBinding(nameBinding);
        }
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so a change flagged while binding is
        // running sets fresh bits for the next pass.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        UserInfoActivity viewModelLocal = viewModel;

        // 24 covers bits 8 and 16, meaning a new user or a full invalidate. A mask of only
        // field-change bits skips this step; for example, 4 & 24 = 0.
        if ((dirtyFlagsLocal & 24) != 0) {
            headerView.setUser(viewModelLocal);
            includedBinding.setUser(viewModelLocal);
            nameBinding.setViewModel(viewModelLocal);
        }

        // All three included bindings run their own pending work on every pass, even when the mask
        // test above fails.
        executeBindingsOn(nameBinding);
        executeBindingsOn(headerView);
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the included bindings counts as pending here.
        if (nameBinding.hasPendingBindings()) return true;
        if (headerView.hasPendingBindings()) return true;
        if (includedBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, not ORed, so earlier bits are dropped. 16 & 24 is nonzero, so
            // the next executeBindings hands over the user.
            dirtyFlags = 16L;
        }
        nameBinding.invalidateAll();
        headerView.invalidateAll();
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a change: local field 0 sets bit 1, field 1 sets bit 2 and field 2
        // sets bit 4. Anything else returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0:
                return handleField0(fieldId);
            case 1:
                return handleField1(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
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

    public final boolean handleField1(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same lifecycle owner as this one.
        nameBinding.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the user variable id; any other id returns false.
        if (23 == variableId) {
            setUser((UserInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUser(UserInfoActivity viewModel) {
        // The value is stored before bit 8 is set, so the next executeBindings reads it. Then
        // property 23 is notified and a rebind is requested.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
