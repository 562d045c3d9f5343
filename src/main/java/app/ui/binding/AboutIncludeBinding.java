/*
 * Binds a layout whose root row holds an included header layout and a title text view, and hands
 * each binding step on to that header. Construction maps three views, registers the header as a
 * contained binding and marks everything dirty. After that, executeBindings clears the local flags
 * and runs the header's bindings, while hasPendingBindings and invalidateAll check and reset both
 * levels.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class AboutIncludeBinding extends ListHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a change reported by the header and bit 2 a full invalidation; zero means
     * nothing is pending.
     */
    public long dirtyFlags;

    public AboutIncludeBinding(Object bindingComponent, View view, TextView textView, LinearLayout linearLayout, TitleBaseBinding2 titleBaseBinding) {
        super(bindingComponent, view, textView, linearLayout, titleBaseBinding);
    }

    public AboutIncludeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    // Slot 0 is the root row (the container), 1 the included header and 2 the title.
    private AboutIncludeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[2], (LinearLayout) bindings[0], (TitleBaseBinding2) bindings[1]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.header);
        // Clears the container's view tag, which mapBindings used to find it.
        this.container.setTag(null);
        // Tagging the root lets later lookups on this view find this binding object.
        root.setTag(R.id.dataBinding, this);
        // Runs last because it calls header.invalidateAll and schedules the first rebind; it
        // replaces the -1 set above with 2.
        invalidateAll();
    }

    static {
        // Sized to the three slots that mapBindings fills.
        ViewDataBinding.IncludedLayouts bindingMap = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = bindingMap;
        // The layout tag is stored rotated by two characters
        bindingMap.setIncludes(0, new String[]{"tract_include_activity_about_133330568ex".substring(40 - (2 % 40), 40).concat("tract_include_activity_about_133330568ex".substring(0, 40 - (2 % 40)))}, new int[]{1}, new int[]{R.layout.nce});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The view with id kar fills slot 2, the title.
        sparseIntArray.put(R.id.kar, 2);
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the header runs, so a change the header
        // flags during that pass stays pending.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone still counts, so a change only in the header reports
        // true here.
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidation drops the header-change bit.
            this.dirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the observed header, is handled; any other id returns false and
        // marks nothing.
        if (localFieldId != 0) {
            return false;
        }
        TitleBaseBinding2 titleBinding = (TitleBaseBinding2) obj;
        // Field id 0 sets bit 1 and returns true so a rebind is requested; other ids report no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header gets the same owner, so it observes against the same lifecycle.
        this.header.setLifecycleOwner(owner);
    }
}
