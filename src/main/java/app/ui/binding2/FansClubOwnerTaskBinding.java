/*
 * Binds an OwnerTask to a row that holds a count text view, an icon image and an included
 * description binding. setVariable stores the task and marks a dirty bit. executeBindings then
 * snapshots and clears the bits under the lock, writes the finish count and the icon, hands the
 * task to the included binding and flushes that binding's own work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the included binding, so parent and
 * child stay in step.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BaseBinding3;
import app.ui.binding.ImageBindingAdapter;
import app.live.model2.OwnerTask;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jalsazo.camvideo.live.R;

public final class FansClubOwnerTaskBinding extends BaseBinding3 {

    /**
     * Four view slots: the root at 0, the icon at 1, the count text at 2 and the included layout
     * at 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Dirty bits: 1 for a change reported by the included binding, 2 for a new task, 4 for a full
     * invalidation.
     */
    public long mDirtyFlags;

    public FansClubOwnerTaskBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4,
                sIncludes, null));
    }

    private FansClubOwnerTaskBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view,
                (TextView) objects[2], (ImageView) objects[1],
                (AbstractDescriptionBinding) objects[3]);
        mDirtyFlags = -1L;
        ((TextView) mHeader).setTag(null);
        ((ImageView) mLeftView).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        if (mContent != null) {
            setContainedBinding(((AbstractDescriptionBinding) mContent));
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        String[] includeNames = new String[1];
        // the last two characters are moved to the front
        String head = "tract_include_item_fans_club_owner_task_1549192370ex".substring(0, 50);
        includeNames[0] = "tract_include_item_fans_club_owner_task_1549192370ex".substring(50, 52).concat(head);
        int[] includeIndexes = new int[] {3};
        int[] includeLayouts = new int[] {R.layout.og5};
        // Registers the include under the root view (slot 0) and places its binding at slot 3 with
        // layout og5; mapBindings reads this table when the constructor runs.
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        OwnerTask task = (OwnerTask) this.mExtra;

        // Mask 6 covers a new task (2) and invalidateAll (4). A change flagged only by the
        // included binding (1) skips the views here and reaches only executeBindingsOn below.
        long bindingMask = dirtyFlags & 6L;

        String finishCountText = null;
        String taskIcon = null;
        if (bindingMask != 0) {
            // A null task still binds: the count shows "0" and loadImage gets a null icon. A task
            // with finishCount 3 shows "3".
            int finishCount = 0;
            if (task != null) {
                finishCount = task.getFinishCount();
                taskIcon = task.getTaskIcon();
            }
            finishCountText = String.valueOf(finishCount);
        }
        if (bindingMask != 0) {
            TextViewBindingAdapter.setText((TextView) mHeader, finishCountText);
            ImageBindingAdapter.loadImage((ImageView) mLeftView, taskIcon, null);
            ((AbstractDescriptionBinding) mContent).setDescription(task);
        }

        // Runs on every pass, so the included binding flushes its own dirty work even when this
        // binding had none.
        executeBindingsOn(((AbstractDescriptionBinding) mContent));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((AbstractDescriptionBinding) mContent).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        ((AbstractDescriptionBinding) mContent).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        boolean flag = true;
        // Handles only variable id 10; any other id returns false, so the caller knows this layout
        // has no such variable.
        if (10 == fieldId) {
            mExtra = (OwnerTask) value;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        boolean changed = false;
        // Observes only local slot 0, and only field id 0 from that slot sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        AbstractDescriptionBinding content = (AbstractDescriptionBinding) value;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((AbstractDescriptionBinding) mContent).setLifecycleOwner(lifecycleOwner);
    }
}
