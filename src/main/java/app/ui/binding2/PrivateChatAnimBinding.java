/*
 * Binding for a root FrameLayout that holds one included animation layout and an ImageView found
 * by id. It observes only the include: a field change there sets bit 1 and a full invalidation
 * sets bit 2. executeBindings clears the flags, then runs the include's own pending bindings. No
 * variables of its own are held.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PrivateChatAnimBinding extends LottieBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // the tag is stored with its last two characters at the end; move them back to the front
        String[] layoutTags = new String[1];
        // % binds before -, so split = 48 - 2 = 46. The length 48 must match the literal, or
        // substring throws.
        int split = 48 - 2 % 48;
        String head = "tract_include_view_private_chat_anim_787092668ex".substring(0, split);
        layoutTags[0] = "tract_include_view_private_chat_anim_787092668ex".substring(split, 48).concat(head);
        INCLUDES.setIncludes(
                0, layoutTags,
                new int[]{ 1 },
                new int[]{ R.layout.oyx }
        );
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, slot 1 is the include with layout oyx and slot 2 is this ImageView,
        // which is why there are 3 slots.
        sViewsWithIds.put( R.id.knj, 2 );
    }

    public PrivateChatAnimBinding( View root, DataBindingComponent component ) {
        this( root, component, ViewDataBinding.mapBindings( component, root, 3, INCLUDES, sViewsWithIds ) );
    }

    private PrivateChatAnimBinding( View root, DataBindingComponent component, Object[] bindings ) {
        // The base constructor takes the ImageView from slot 2 first, then the include from slot
        // 1.
        super( component, root, (ImageView) bindings[ 2 ], (LottieBaseBinding) bindings[ 1 ] );
        this.dirtyFlags = -1L;
        ViewDataBinding include = this.include;
        if (include != null) {
            setContainedBinding(include);
        }
        (( FrameLayout ) bindings[ 0 ]).setTag( null );
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized( this ) {
            // Clearing before the include runs means that a change reported during its pass sets a
            // new bit rather than being erased.
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.include);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized( this ) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized( this ) {
            this.dirtyFlags = 2L;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable( int variableId , Object variable ) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        // Only local field 0, the included animation binding, is observed. Its fieldId 0 sets bit
        // 1 and returns true; any other field id returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LottieBaseBinding lottieBinding = (LottieBaseBinding) object;
        if (fieldId == 0) {
            synchronized( this ) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner( LifecycleOwner lifecycleOwner ) {
        super.setLifecycleOwner( lifecycleOwner );
        // The include gets the same owner, so its lifecycle-aware observers follow this binding's
        // lifecycle.
        this.include.setLifecycleOwner( lifecycleOwner );
    }

}
