/*
 * Binds a layout whose one mapped view is a Lottie LottieAnimationView, passed up to LottieBinding
 * and reached here as lottie. The view-based constructor maps and tags the views and schedules a
 * first pass. invalidateAll sets the dirtyFlags word to 4, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, with all three using the same lock.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class LottieItemBinding extends LottieBinding {

    public LottieItemBinding(Object bindingComponent, View view, LottieAnimationView animationView) {
        super(bindingComponent, view , animationView);

    }

    public LottieItemBinding(View view, DataBindingComponent component) {
        // Element 0 of the single mapped slot must be a LottieAnimationView, or construction fails
        // with ClassCastException.
        this(component, view, (LottieAnimationView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // invalidateAll replaces this -1 with 4 before the constructor returns.
        this.dirtyFlags = -1L;
        this.lottie.setTag(null);
        // The R.id.dataBinding tag lets data binding find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setPost(@Nullable app.dialog6.GemBoxDialog rewardInfo) {}

    @Override
    public final void setViewModel(@Nullable app.live.gembox.GemBoxViewModel playerInfo) {}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is cast to GemBoxDialog and id 34 to GemBoxViewModel, so a mismatched type throws
        // while null passes; any other id returns false.
        if (4 == variableId) {
            app.dialog6.GemBoxDialog rewardInfo = (app.dialog6.GemBoxDialog) variable;
        } else if (34 == variableId) {
            app.live.gembox.GemBoxViewModel playerInfo = (app.live.gembox.GemBoxViewModel) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int number) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, so hasPendingBindings turns false only
        // after a pass.
        synchronized(this) {
            dirtyFlags = 0;
        }

    }


    public long dirtyFlags = 0;
}
