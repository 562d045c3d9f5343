/*
 * Concrete binding for a layout with several root views, so it is built from a View array and tags
 * each root through setRootTag instead of tagging one root view. mapBindings fills 9 slots, and
 * the constructor passes seven of them to LottieRowBinding. There are no variables, includes or
 * observed objects, so its only state is one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class MiniCardBinding extends LottieRowBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // The id-matched views sit in slots 5 to 8; of these only slots 6 and 8 are passed to the
        // superclass.
        viewIdMap.put(R.id.idm, 5);
        viewIdMap.put(R.id.idt, 6);
        viewIdMap.put(R.id.i4h, 7);
        viewIdMap.put(R.id.i4e, 8);
    }

    public MiniCardBinding(DataBindingComponent bindingComponent, View[] rootViews) {
        // The null means there are no included layouts; all nine slots hold views.
        this(bindingComponent, rootViews, ViewDataBinding.mapBindings(bindingComponent, rootViews, 9, null, viewIdMap));
    }

    private MiniCardBinding(DataBindingComponent bindingComponent, View[] rootViews, Object[] bindings) {
        super(bindingComponent, rootViews[0],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[0],
                (LottieAnimationView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[6]);

        // Clears the binding tags on these five views; the two text views are left as they are.
        avatarView.setTag(null);

        coverView.setTag(null);

        actionRow.setTag(null);

        bottomRow.setTag(null);

        lottieView.setTag(null);
        // Each root view in the array gets this binding as its tag, since there is no single root.
        setRootTag(rootViews);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough: there are no children to track, and executeBindings just clears
            // it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }
}
