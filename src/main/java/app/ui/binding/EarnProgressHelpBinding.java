/*
 * Binds an earn-progress help layout whose inner ConstraintLayout hosts an info include and a help
 * include. The constructors map six slots, clear the tags of both ConstraintLayouts, register both
 * includes, tag the root and invalidate. The info include sets dirty bit 0x1, the help include
 * 0x2, and invalidateAll sets 0x4. executeBindings clears the flags and runs info, then help.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class EarnProgressHelpBinding extends EarnProgressBaseBinding{


    public long dirtyFlags = -1;
    public EarnProgressHelpBinding(View _root, DataBindingComponent _bindingComponent) {
        // Six slots: root 0, inner layout 1, includes 2 and 3, id-mapped views 4 and 5.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent ,_root,6,includeBindings,viewIdMap));
    }

    private EarnProgressHelpBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slot order given to the superclass: inner layout 1, info 2, title 5, help 3.
        super(_bindingComponent, _root, (ConstraintLayout) bindings[1], (CaptionBindingBase2) bindings[2], (TextView) bindings[5], (TextLabelBindingBase3) bindings[3]);

                {
                    final TextView titleText = (TextView) bindings[4];
                    rootLayout.setTag(null);
                    ViewDataBinding infoInclude = this.infoBinding;
                    if (infoInclude != null) {
                        setContainedBinding(infoInclude);
                    }
                }

                {
                    final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
                    rootView.setTag(null);
                    ViewDataBinding helpInclude = this.helpBinding;
                    if (helpInclude != null) {
                        setContainedBinding(helpInclude);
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
        includeBindings = new ViewDataBinding.IncludedLayouts(6);

        {
            final String[] _includeLayouts = new String[2];
            // With 2 % 52 equal to 2, splitIndex is 50, so the string's last two characters move
            // in front of the first 50.
            int splitIndex = 52 - 2 % 52;
            String head = "tract_include_dialog_earn_progress_help_2052334454ex".substring(0, splitIndex);
            _includeLayouts[0] = "tract_include_dialog_earn_progress_help_2052334454ex".substring(splitIndex, 52).concat(head);
            // The same rotation on a 51-character string: splitIndex is 49.
            int secondSplitIndex = 51 - 2 % 51;
            String secondHead = "tract_include_dialog_earn_progress_help_478407318ex".substring(0, secondSplitIndex);
            _includeLayouts[1] = "tract_include_dialog_earn_progress_help_478407318ex".substring(secondSplitIndex, 51).concat(secondHead);

            // Both includes sit inside slot 1, not the root. They fill slots 2 and 3 with
            // R.layout.np4 and R.layout.np9.
            includeBindings.setIncludes(1,_includeLayouts,new int[]{2,3},new int[]{R.layout.np4,R.layout.np9});
        }

        viewIdMap = new SparseIntArray();
        {
            // These ids land in slots 4 and 5.
            viewIdMap.put(R.id.i7g,4);
            viewIdMap.put(R.id.i7a,5);
        }

    }
    @Override
    public final boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        // Local field 0 is the info include and 1 is the help include; any other id returns false.
        switch(_localFieldId) {
            case (0): {
                final CaptionBindingBase2 infoInclude = (CaptionBindingBase2) _object;
                return onInfoChanged(_fieldId);
            }
            case (1): {
                final TextLabelBindingBase3 helpInclude = (TextLabelBindingBase3) _object;
                boolean changed = false;
                // A whole-object change on the help include sets 0x2 and returns true; other field
                // ids return false.
                if (_fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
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
        executeBindingsOn(infoBinding);
        executeBindingsOn(helpBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (helpBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the per-include bits with the full-invalidate bit, then invalidates both
            // includes.
            dirtyFlags = 0x4L;
        }
        infoBinding.invalidateAll();
        helpBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
        this.helpBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * progress is the changed field id; only 0 sets 0x1 and asks for a rebind.
     */
    public final boolean onInfoChanged(int progress) {
        if (progress == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
