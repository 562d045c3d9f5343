/*
 * Binds a gift-sending dialog: a root FrameLayout and a ConstraintLayout that hold three included
 * layouts (header, body, footer), two icons and a balance text. bindGift stores the GiftSendDialog
 * in the inherited gift field, sets bit 0x8 and requests a rebind. executeBindings takes a
 * snapshot of dirtyFlags and clears it. When bit 0x8 or 0x10 is set, it pushes gift into all three
 * includes, then lets each include run its own bindings. Bits 0x1, 0x2 and 0x4 mark body, header
 * and footer changes, and 0x10 marks a full invalidate; every flag access holds the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.blockdialog.GiftSendDialog;
import jalsazo.camvideo.live.R;
import textutil.StringTransformer;

public final class CrushSendGiftBinding extends SendGiftBaseBinding{


    public long dirtyFlags = -1;


    public CrushSendGiftBinding(View _root, DataBindingComponent _bindingComponent) {
        // Eight slots: root FrameLayout 0, ConstraintLayout 1, includes 2 to 4, id-mapped views 5
        // to 7.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent ,_root,8,includeBindings,viewIdMap));
    }

    private CrushSendGiftBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slot order given to the superclass: header 3, body 2, gift icon 5, coin icon 6, footer
        // 4, balance text 7, root layout 1.
        super(_bindingComponent, _root, (ListItemBinding2) bindings[3], (FrameContainerBinding) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (TextSectionBinding) bindings[4], (TextView) bindings[7], (ConstraintLayout) bindings[1]);

                {
                    ViewDataBinding headerInclude = this.headerBinding;
                    if(headerInclude != null) {
                        setContainedBinding(headerInclude);
                    }
                    final ViewDataBinding bodyInclude = this.bodyBinding;
                    if(bodyInclude != null) {
                        setContainedBinding(bodyInclude);
                    }
                    final ViewDataBinding footerInclude = this.footerBinding;
                    if(footerInclude != null) {
                        setContainedBinding(footerInclude);
                    }

                    final FrameLayout crushContainer = (FrameLayout) bindings[0];
                    crushContainer.setTag(null);
                    // The ConstraintLayout was located by tag like the root, so its tag is cleared
                    // too.
                    this.rootLayout.setTag(null);
                }

        // Tagging the root with R.id.dataBinding lets data binding lookups on this view return
        // this instance.
        _root.setTag(R.id.dataBinding,this);
        this.invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(8);

        {
            final String[] _includeLayouts = new String[]{
            StringTransformer.transform("tract_include_dialog_crush_send_gift_836499843ex")
            };

            // The include inside slot 0 fills slot 2 with R.layout.nop; its tag string first
            // passes through StringTransformer.transform.
            includeBindings.setIncludes(0,_includeLayouts,new int[]{2},new int[]{R.layout.nop});
        }

        {
            final String[] _includeLayouts = new String[]{
            StringTransformer.transform("tract_include_dialog_crush_send_gift_1271666641ex")
            ,StringTransformer.transform("tract_include_dialog_crush_send_gift_703293733ex")
            };

            // The two includes inside slot 1 fill slots 3 and 4, inflating R.layout.noj and
            // R.layout.noo in that order.
            includeBindings.setIncludes(1,_includeLayouts,new int[]{3,4},new int[]{R.layout.noj,R.layout.noo});
        }

        viewIdMap = new SparseIntArray();
        {
            // These ids map to slots 5, 6 and 7, matching the icon and balance casts.
            viewIdMap.put(R.id.kvf,5);
            viewIdMap.put(R.id.kvk,6);
            viewIdMap.put(R.id.hug,7);
        }

    }
    @Override
    public final boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        // Local field ids 0, 1 and 2 are the body, header and footer includes; any other id
        // returns false.
        switch(_localFieldId) {
            case (0): {
                final FrameContainerBinding bodyInclude = (FrameContainerBinding) _object;
                return onBodyChanged(_fieldId);
            }
            case (1): {
                final ListItemBinding2 headerInclude = (ListItemBinding2) _object;
                return onHeaderChanged(_fieldId);
            }
            default: {
                if(_localFieldId != 2) {
                    return false;
                }
                final TextSectionBinding footerInclude = (TextSectionBinding) _object;
                boolean changed = true;
                // A whole-object change on the footer sets bit 0x4; other field ids on it return
                // false.
                if (_fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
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
        // Variable id 4 goes through bindGift, which is the same id passed to
        // notifyPropertyChanged; other ids return false.
        if(4 == _variableId) {
            bindGift((app.blockdialog.GiftSendDialog) _variable);
        }  else {
            handled = false;
        }   return handled;
    }

    @Override
    public final void executeBindings() {
        // Copying the flags and zeroing them under the lock keeps any bits set during this pass
        // for the next one.
        long dirtyFlagsBinding = 0;
        synchronized (this) {
            dirtyFlagsBinding = dirtyFlags;
            dirtyFlags = 0;        }

        final app.blockdialog.GiftSendDialog gift = this.gift;
        // 0x18 is 0x8 | 0x10. A pass after bindGift (0x8) or invalidateAll (0x10) pushes gift into
        // the includes, while a body-only change (0x1) skips setItem and only reruns the includes.
        if((dirtyFlagsBinding & 0x18) != 0) {
            headerBinding.setItem(gift);
            bodyBinding.setItem(gift);
            footerBinding.setItem(gift);
        }
        // Runs every include on each pass; each include then decides from its own pending state
        // what to update.
        executeBindingsOn(bodyBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include in the same order
        // executeBindings uses.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10, which still falls inside the 0x18 mask, so the next
            // pass pushes gift again.
            dirtyFlags = 0x10L;
        }
        bodyBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to all three includes so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void bindGift(app.blockdialog.GiftSendDialog item) {
        // gift is written before the lock is taken; only the flag update is synchronized.
        this.gift = item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }


        // Property id 4 is reported to observers before the rebind is queued.
        notifyPropertyChanged(4);

        requestRebind();
    }
    /**
     * progress is the changed field id, and 0 means the whole header object changed. That case
     * sets 0x2 and returns true to request a rebind.
     */
    public final boolean onHeaderChanged(int progress) {
        if (progress == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule as the header handler, marking the body with bit 0x1.
     */
    public final boolean onBodyChanged(int progress) {
        if (progress == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


}
