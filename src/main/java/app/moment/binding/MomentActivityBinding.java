/*
 * Binds the moment screen's input row. The activity variable supplies tipHelper, an observable
 * whose value becomes the EditText hint, and the activity is forwarded to the included
 * ImageBinding. Setters and change callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings takes and clears the mask under the lock, reapplies only the flagged parts, and
 * then runs the included binding. invalidateAll and the lifecycle owner are passed on to the
 * included binding.
 */
package app.moment.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.livedata.CountLiveObservable;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.square.activity.MomentActivity;
import androidx.databinding.DataBindingComponent;

public final class MomentActivityBinding extends InputBinding {
    /**
     * Inside root view index 0, the included layout fills binding slot 2, out of 3 slots mapped in
     * all.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"tract_include_activity_moment_505390011ex".substring(39, 41).concat("tract_include_activity_moment_505390011ex".substring(0, 39))}, new int[]{2}, new int[]{R.layout.naz});
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The local copy shadows the field. Reading and zeroing together under the lock keeps
        // marks made during this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MomentActivity activity = this.mActivity;
        // flag bits: 1 = image binding, 2 = tip observable, 4 = activity, 8 = full rebind
        long j = dirtyFlags & 14;
        CountLiveObservable observable = null;
        String str;
        if (j != 0L) {
            if (activity != null) {
                observable = activity.tipHelper;
            }
            // Slot 1 watches the current activity's tipHelper. With a null activity, null is
            // registered, the old observable is dropped, and the hint becomes null.
            updateLiveDataRegistration(1, observable);
            str = observable != null ? observable.getValue() : null;
        } else {
            str = null;
        }
        if (j != 0L) {
            editText.setHint(str);
        }
        // Mask 12 is 4|8, so a tip change alone (mask 2) does not forward the activity again.
        if ((dirtyFlags & 12) != 0L) {
            imageBinding.setActivity(activity);
        }
        executeBindingsOn(imageBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit and appears in every mask tested by executeBindings.
            dirtyFlags = 8L;
        }
        imageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 20 is accepted, and every other id returns false.
        if (20 == i) {
            setActivity((MomentActivity) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the included binding and slot 1 is tipHelper; any other slot returns false.
        // Field id 0 sets bit 2 for the tip; for the included binding, onChangeImageBinding sets
        // bit 1.
        if (i != 0) {
            boolean changed = false;
            if (i != 1) {
                return false;
            }
            CountLiveObservable observable = (CountLiveObservable) obj;
            if (i2 == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ImageBinding binding = (ImageBinding) obj;
        return onChangeImageBinding(i2);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setActivity(MomentActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 20 is the same property id that setVariable routes to setActivity.
        notifyPropertyChanged(20);
        requestRebind();
    }

    public final boolean onChangeImageBinding(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public MomentActivityBinding(Object obj, View view, ConstraintLayout constraintLayout, EditText editText, ImageBinding appImageBinding) {
        super(obj, view, constraintLayout, editText, appImageBinding);
    }

    public MomentActivityBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                                    MomentActivityBinding.includedLayouts, null));
    }

    /**
     * Slots: 0 is the root ConstraintLayout, 1 the EditText, 2 the included ImageBinding. The
     * included binding becomes a child of this one, and the mask goes from -1 to 8 through
     * invalidateAll.
     */
    private MomentActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ConstraintLayout) bindings[0], (EditText) bindings[1], (ImageBinding) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
        ViewDataBinding inputBinding = this.imageBinding;
        if (inputBinding != null) {
            setContainedBinding(inputBinding);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
