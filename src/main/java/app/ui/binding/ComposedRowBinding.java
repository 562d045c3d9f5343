/*
 * Binds a layout that includes a header row and a body row, passing lifecycle, invalidation,
 * pending checks and execution on to both included bindings. Its own state is dirtyFlags, guarded
 * by the instance lock: 0x1 marks a body change, 0x2 a header change and 0x4 a full invalidation.
 * invalidateAll sets 0x4 and resets both children, and executeBindings clears the bits before
 * running the children's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import jalsazo.camvideo.live.R;

/**
 * Binding with two included layouts, a header row and a body row.
 */
public final class ComposedRowBinding extends HeaderBodyRowBinding {

    public static final ViewDataBinding.IncludedLayouts includeMap;
    public static final SparseIntArray viewIdIndex;

    // binding includes mapping
    static {
        // Five binding slots: indexes 1 and 2 take the two included layouts, and 3 and 4 take the
        // views listed in viewIdIndex.
        includeMap = new ViewDataBinding.IncludedLayouts(5);
        String[] f = new String[2];
        // % binds tighter than -, so split is 50 - 2 = 48 and the tag becomes the literal's last
        // two characters placed before its first 48; the second tag repeats this with 51 - 2 = 49.
        int split = 50 - 2 % 50;
        String fp = "tract_include_layout_bag_enter_message_624070557ex".substring(0, split);
        f[0] = "tract_include_layout_bag_enter_message_624070557ex".substring(split, 50).concat(fp);
        int split1 = 51 - 2 % 51;
        String fp1 = "tract_include_layout_bag_enter_message_1703912216ex".substring(0, split1);
        f[1] = "tract_include_layout_bag_enter_message_1703912216ex".substring(split1, 51).concat(fp1);
        includeMap.setIncludes(0, f,
                new int[]{1, 2},
                new int[]{R.layout.om2, R.layout.opz});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.kvo, 3);
        viewIdIndex.put(R.id.h3j, 4);
    }

    /**
     * Starts at 0, so this binding reports nothing of its own as pending until a child change or
     * invalidateAll sets a bit.
     */
    public long dirtyFlags;

    public ComposedRowBinding(Object bindingComponent, View root, HeaderRowBinding hrc, ImageView iv, BodyRowBinding brc, ImageView iv2, LinearLayout mLL) {
        super(bindingComponent, root, hrc, iv, brc, iv2, mLL);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bodyRow.setLifecycleOwner(lifecycleOwner);
        headerRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int listenerTag) {
        switch (localFieldId) {
            case 0 : {
                BodyRowBinding changedBody = (BodyRowBinding) observable;
                // Local field 0 is the body row; onChildState sets bit 0x1 for listener tag 0 and
                // returns false for other tags.
                return onChildState(listenerTag);
            }
            case 1 : {
                HeaderRowBinding changedHeader = (HeaderRowBinding) observable;
                // Local field 1 is the header row; only listener tag 0 sets bit 0x2, and any other
                // tag is reported as unhandled.
                if (listenerTag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }

            default:
                return false;
        }
    }

    public boolean onChildState(int listenerTag) {
        if (listenerTag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // pending bindings of the included rows count too
        if (bodyRow.hasPendingBindings()) {
            return true;
        }
        // Reached only when dirtyFlags is 0, so pending work in either child still makes the whole
        // binding report true.
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        bodyRow.invalidateAll();
        headerRow.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during their pass sets a fresh bit.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(bodyRow);
        executeBindingsOn(headerRow);
    }
}
