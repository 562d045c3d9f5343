/*
 * Binds the daily task dialog, whose root ConstraintLayout hosts five included layouts and six
 * id-mapped views. The constructors map twelve slots, register each include as contained, tag the
 * root and invalidate. Each include has its own dirty bit: reward 0x1, action 0x2, progress 0x4,
 * toolbar 0x8 and tab 0x10, while 0x20 marks a full invalidate. No variables exist, so
 * executeBindings only clears the flags and lets each include run its own bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import textutil.StringTransformer;

public final class DailyTaskBinding extends DailyTaskBaseBinding{


    public long dirtyFlags = -1;


    public DailyTaskBinding(View _root, DataBindingComponent _bindingComponent) {
        // Twelve slots: root 0, includes 1 to 5, id-mapped views 6 to 11.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent ,_root,12,includeBindings,viewIdMap));
    }

    private DailyTaskBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slot order given to the superclass: toolbar 2, tab 1, images 7, 10 and 8, list 11,
        // reward 3, progress 5, action 4, divider 6.
        super(_bindingComponent, _root, (EmptyBaseBinding2) bindings[2], (TabBinding) bindings[1], (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[8], (RecyclerView) bindings[11], (LinearDialogBinding) bindings[3], (LabelBindingBase2) bindings[5], (TextHeaderBinding2) bindings[4], (View) bindings[6]);

                {
                    final ImageView btnSettings = (ImageView) bindings[9];
                    ViewDataBinding toolbarInclude = this.toolbarBinding;
                    if (toolbarInclude != null) {
                        setContainedBinding(toolbarInclude);
                    }

                }

                {
                    ViewDataBinding tabInclude = this.tabBinding;
                    if (tabInclude != null) {
                        setContainedBinding(tabInclude);
                    }
                    ViewDataBinding rewardInclude = this.rewardBinding;
                    if (rewardInclude != null) {
                        setContainedBinding(rewardInclude);
                    }

                    final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
                    // Clears the tag that mapBindings used to find the root view.
                    rootView.setTag(null);
                    ViewDataBinding progressInclude = this.progressBinding;
                    if (progressInclude != null) {
                        setContainedBinding(progressInclude);
                    }
                    ViewDataBinding actionInclude = this.actionBinding;
                    if (actionInclude != null) {
                        setContainedBinding(actionInclude);
                    }
                }

        // Tagging the root with R.id.dataBinding lets data binding lookups on this view return
        // this instance.
        _root.setTag(R.id.dataBinding,this);
        this.invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(12);

        {
            final String[] _includeLayouts = new String[]{
            StringTransformer.transform("tract_include_dialog_daily_task_user_70139733ex")
            ,StringTransformer.transform("tract_include_dialog_daily_task_user_194752108ex")
            ,StringTransformer.transform("tract_include_dialog_daily_task_user_1216913258ex")
            ,StringTransformer.transform("tract_include_dialog_daily_task_user_1860794932ex")
            ,StringTransformer.transform("tract_include_dialog_daily_task_user_361160490ex")
            };

            // All five includes sit inside the root (slot 0). Slots 1 to 5 take layouts nov, now,
            // noq, nor and nox in that order, each with a tag string passed through
            // StringTransformer.transform.
            includeBindings.setIncludes(0,_includeLayouts,new int[]{1,2,3,4,5},new int[]{R.layout.nov,R.layout.now,R.layout.noq,R.layout.nor,R.layout.nox});
        }

        viewIdMap = new SparseIntArray();
        {
            // These six ids fill slots 6 to 11, matching the divider, image and list casts.
            viewIdMap.put(R.id.ix1,6);
            viewIdMap.put(R.id.h4a,7);
            viewIdMap.put(R.id.h_e,8);
            viewIdMap.put(R.id.h4k,9);
            viewIdMap.put(R.id.h9x,10);
            viewIdMap.put(R.id.h8l,11);
        }

    }
    @Override
    public final boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        // Local field ids map to includes as follows: 0 reward, 1 action, 2 progress, 3 toolbar
        // and 4 tab; any other id returns false.
        switch(_localFieldId) {
            case (0): {
                final LinearDialogBinding rewardInclude = (LinearDialogBinding) _object;
                return onRewardChanged(_fieldId);
            }
            case (1): {
                final TextHeaderBinding2 actionInclude = (TextHeaderBinding2) _object;
                return onActionChanged(_fieldId);
            }
            case (2): {
                final LabelBindingBase2 progressInclude = (LabelBindingBase2) _object;
                return onProgressChanged(_fieldId);
            }
            case (3): {
                final EmptyBaseBinding2 toolbarInclude = (EmptyBaseBinding2) _object;
                return onToolbarChanged(_fieldId);
            }
            default: {
                if(_localFieldId != 4) {
                    return false;
                }
                final TabBinding tabInclude = (TabBinding) _object;
                boolean changed = true;
                // A whole-object change on the tab include sets 0x10; any other field id on it
                // returns false.
                if (_fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
    }
    @Override
    public final boolean setVariable(int _variableId, Object _variable) {
        boolean handled = true;

        return handled;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(tabBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(rewardBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(progressBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (rewardBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        tabBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        rewardBinding.invalidateAll();
        actionBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.rewardBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * progress is the changed field id, and only 0 (the whole toolbar object) sets 0x8 and returns
     * true. The action, reward and progress handlers below follow the same rule with bits 0x2, 0x1
     * and 0x4.
     */
    public final boolean onToolbarChanged(int progress) {
        if (progress == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionChanged(int progress) {
        if (progress == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRewardChanged(int progress) {
        if (progress == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressChanged(int progress) {
        if (progress == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


}
