/*
 * Builds a task row from one root with three included layouts and three id-tagged views, then
 * forwards its item and title into the included bindings. Setters record the value and set a bit,
 * and executeBindings pushes only the changed value to taskImage, nameText and avatarView. It then
 * runs their pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also cascade to the three children. The bits are 0x1 nameText, 0x2 taskImage,
 * 0x4 avatarView, 0x8 item, 0x10 title and 0x20 invalidateAll.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.telterix.ui.FansDialogFragment;
import app.stringresolver.StringDecoder;
import jalsazo.camvideo.live.R;

public final class FansClubUserTaskBindingImpl extends FansClubUserTaskBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total: index 0 is the root, 1 to 3 are the included layouts, and
        // 4 to 6 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // At root slot 0, the three decoded include names pair with slots 1, 2 and 3 and with
        // layouts R.layout.n1x, n1w and n1u, in that order.
        sIncludes.setIncludes(0, new String[]{ StringDecoder.decode("tract_include_fragment_dialog_fans_club_user_task_1957486995ex"), StringDecoder.decode("tract_include_fragment_dialog_fans_club_user_task_1868219041ex"), StringDecoder.decode("tract_include_fragment_dialog_fans_club_user_task_2027054798ex")}, new int[]{1, 2, 3},
                new int[]{R.layout.n1x, R.layout.n1w, R.layout.n1u});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots: h86 to 4, kol to 5 and k04 to 6.
        sViewsWithIds.put(R.id.h86, 4);
        sViewsWithIds.put(R.id.kol, 5);
        sViewsWithIds.put(R.id.k04, 6);
    }
    public long dirtyFlags = -1L;
    public FansClubUserTaskBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the bindings are mapped before the super constructor runs
    private FansClubUserTaskBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is taskImage, 2 nameText, 3 avatarView,
        // 4 the ProgressBar, 5 the title TextView and 6 the ImageView.
        super(bindingComponent, root, (TaskImageBinding) bindings[1], (NameTextBinding2) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[5], (AvatarBinding2) bindings[3], (ImageView) bindings[6], (ProgressBar) bindings[4]);
        ViewDataBinding taskImage = this.taskImage;
        if (taskImage != null) {
            // Marks the included binding as contained in this one, so its rebind requests go
            // through this parent.
            setContainedBinding(taskImage);
        }
        ViewDataBinding nameText = this.nameText;
        if (nameText != null) {
            setContainedBinding(nameText);
        }
        // Clears the root layout's tag once mapping has used it.
        rootLayout.setTag(null);
        ViewDataBinding avatarView = this.avatarView;
        if (avatarView != null) {
            setContainedBinding(avatarView);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit; both the 0x28 and 0x30 masks contain it, so the
                // next pass pushes both item and title.
                dirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their own views refresh in the same pass.
        taskImage.invalidateAll();
        nameText.invalidateAll();
        avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this one.
        if (taskImage.hasPendingBindings()) {
            return true;
        }
        if (nameText.hasPendingBindings()) {
            return true;
        }
        if (avatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setItem and 6 to setTitle; other ids return false.
        if (4 == variableId) {
            setItem((FansDialogFragment) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(FansDialogFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's property 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Same pattern for property 6, after bit 0x10 is recorded.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is nameText, 1 is taskImage and 2 is avatarView, and each sets its own
            // bit only for field id 0.
            case 0 : {
                NameTextBinding2 nameTextObject = (NameTextBinding2) object;
                return onChangeNameText(fieldId);
            }
            case 1 : {
                TaskImageBinding taskImageObject = (TaskImageBinding) object;
                return onChangeTaskImage(fieldId);
            }
            case 2 : {
                AvatarBinding2 avatarViewObject = (AvatarBinding2) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeNameText(int fieldId) {
        // Field id 0 marks bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaskImage(int fieldId) {
        // Same rule for taskImage, which owns bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters called during the pass set bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FansDialogFragment item = mItem;
        String title = this.mTitle;

        // 0x28 is item plus invalidateAll. After setItem alone the flags are 0x8, so 0x8 & 0x28
        // pushes the item, while 0x8 & 0x30 is 0 and the titles are skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            this.taskImage.setItem(item);
            this.nameText.setItem(item);
            this.avatarView.setItem(item);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.taskImage.setTitle(title);
            this.nameText.setTitle(title);
            this.avatarView.setTitle(title);
        }
        // Runs the included bindings now, after they received the new values, rather than waiting
        // for their own scheduled pass.
        executeBindingsOn(taskImage);
        executeBindingsOn(nameText);
        executeBindingsOn(avatarView);
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to each included binding so LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        taskImage.setLifecycleOwner(lifecycleOwner);
        nameText.setLifecycleOwner(lifecycleOwner);
        avatarView.setLifecycleOwner(lifecycleOwner);
    }
}
