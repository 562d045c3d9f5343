/*
 * Binds a screen of two ConstraintLayout panels that host five included layouts. The static block
 * tells mapBindings which include tags and view ids belong in which of its twelve slots. The
 * constructor casts those slots into fields, adopts each child with setContainedBinding, and then
 * calls invalidateAll. A change reported by any child sets one bit in dirtyFlags through
 * onFieldChange, and executeBindings clears the bits and then runs each child's bindings.
 * Invalidation, pending checks and the lifecycle owner are passed down to the same five children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PushRoomFullBinding extends PushRoomBaseBinding2 {

    /**
     * Twelve is the size of the slot array that mapBindings fills, and it matches the count passed
     * in the constructor below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);

    /**
     * Maps the resource ids of views without include tags to their slots, 7 to 11.
     */
    public static final SparseIntArray viewIds;

    /**
     * Bits 1, 2, 4, 8 and 16 mark a change in the title, header, caption, preview and footer
     * bindings; 32 is the bit that invalidateAll sets.
     */
    public long dirtyFlags;

    static {
        String[] strArr = {StringResolver.instance.resolve("tract_include_fragment_pushroom_preview_1861493325ex"), StringResolver.instance.resolve("tract_include_fragment_pushroom_preview_1647935676ex"), StringResolver.instance.resolve("tract_include_fragment_pushroom_preview_275795216ex")};
        // The include tags found inside slot 0 pair in order with slots 2, 3 and 4 and with the
        // three layout resources, so the three arrays must keep the same length and order.
        includes.setIncludes(0, strArr, new int[]{2, 3, 4}, new int[]{R.layout.o9c, R.layout.o9_, R.layout.o9h});
        String[] strArr2 = {StringResolver.instance.resolve("tract_include_fragment_pushroom_preview_1454788690ex"), StringResolver.instance.resolve("tract_include_fragment_pushroom_preview_819974077ex")};
        // The two includes inside slot 1 go to slots 5 and 6, paired with the two layout
        // resources.
        includes.setIncludes(1, strArr2, new int[]{5, 6}, new int[]{R.layout.o94, R.layout.o9l});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iw7, 7);
        viewIds.put(R.id.kzg, 8);
        viewIds.put(R.id.ixy, 9);
        viewIds.put(R.id.hw3, 10);
        viewIds.put(R.id.hw4, 11);
    }

    public PushRoomFullBinding(Object obj, View view, ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2, ImageBinding2 imageBinding2, ImageView imageView,
            RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerBinding2 recyclerBinding2,
            TextBaseBinding6 textBaseBinding6, TextItemBinding9 textItemBinding9,
            TextLabelBinding2 textCaptionBinding, View view2, View view3) {
        super(obj, view, constraintLayout, constraintLayout2, imageBinding2,
                imageView, recyclerView, recyclerView2, recyclerBinding2, textBaseBinding6,
                textItemBinding9, textCaptionBinding, view2, view3);
    }

    /**
     * mapBindings walks the view tree once and returns all twelve slots, which the private
     * constructor below unpacks.
     */
    public PushRoomFullBinding(View view, DataBindingComponent root) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 12, PushRoomFullBinding.includes,
                  PushRoomFullBinding.viewIds));
    }

    private PushRoomFullBinding(DataBindingComponent root, View view, Object[] views) {
        // Slot 0 becomes bottomPanel and slot 1 becomes topPanel, so slot order differs from field
        // order. Slots 2 to 4 are preview, header and caption, included in slot 0. Slots 5 and 6
        // are footer and title, included in slot 1. Slots 7 to 11 come from viewIds.
        this(root, view, (ConstraintLayout) views[1], (ConstraintLayout) views[0], (ImageBinding2) views[3], (ImageView) views[8], (RecyclerView) views[10], (RecyclerView) views[11], (RecyclerBinding2) views[5], (TextBaseBinding6) views[6], (TextItemBinding9) views[2], (TextLabelBinding2) views[4], (View) views[7], (View) views[9]);
        // Replaced with 32 by the invalidateAll call at the end of this constructor.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings matched on for both panels.
        this.bottomPanel.setTag(null);
        this.topPanel.setTag(null);
        ViewDataBinding ivBg = this.headerBinding;
        if (ivBg != null) {
          // Makes this binding the containing binding of the child, so that a rebind requested by
          // the child goes through this binding.
          setContainedBinding(ivBg);
        }
        ViewDataBinding pushBtn = this.captionBinding;
        if (pushBtn != null) {
          setContainedBinding(pushBtn);
        }
        ViewDataBinding saySomethingBtn = this.footerBinding;
        if (saySomethingBtn != null) {
          setContainedBinding(saySomethingBtn);
        }
        ViewDataBinding titleCover = this.titleBinding;
        if (titleCover != null) {
          setContainedBinding(titleCover);
        }
        ViewDataBinding titleLabel = this.previewBinding;
        if (titleLabel != null) {
          setContainedBinding(titleLabel);
        }
        // Registers this binding on the root view so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding's bits are cleared first, then each child runs its bindings in the order
        // preview, header, caption, footer, title.
        executeBindingsOn(this.previewBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.captionBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock; after that each child is asked
            // in turn, and the method returns at the first child with pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.previewBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.captionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return this.titleBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is a bit that no child-change bit uses, so hasPendingBindings stays true until
            // executeBindings runs.
            this.dirtyFlags = 32;
        }
        // The children are invalidated as well, so the next pass rebinds the whole tree and not
        // just this level.
        this.previewBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.captionBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The local field id i selects the child: 0 title, 1 header, 2 caption, 3 preview, 4 footer;
     * any other id returns false. For each child, only field id 0 counts as a change. For example,
     * i = 4 with i2 = 0 ORs 16 into dirtyFlags and returns true, while i = 4 with i2 = 5 returns
     * false and leaves the bits unchanged.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = true;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        // The footer case is handled inline rather than through a helper, but it
                        // follows the same rule as the others.
                        RecyclerBinding2 recyclerBinding2 = (RecyclerBinding2) obj;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                        } else {
                            z = false;
                        }
                        return z;
                    }
                    // If the object passed for this id has a different type, the cast throws
                    // ClassCastException.
                    TextItemBinding9 textItemBinding9 = (TextItemBinding9) obj;
                    return onChangePreview(i2);
                }
                TextLabelBinding2 textLabelBinding2 = (TextLabelBinding2) obj;
                return onChangeCaption(i2);
            }
            ImageBinding2 imageBinding2 = (ImageBinding2) obj;
            return onChangeHeader(i2);
        }
        TextBaseBinding6 textBaseBinding6 = (TextBaseBinding6) obj;
        return onChangeTitle(i2);
    }

    /**
     * Sets bit 1 and returns true only for field id 0 of the title binding; any other field id is
     * ignored.
     */
    public final boolean onChangeTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as onChangeTitle, but for the header binding, and it sets bit 2.
     */
    public final boolean onChangeHeader(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Caption counterpart, which sets bit 4 for field id 0.
     */
    public final boolean onChangeCaption(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Preview counterpart, which sets bit 8 for field id 0.
     */
    public final boolean onChangePreview(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.previewBinding.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
        this.captionBinding.setLifecycleOwner(owner);
        this.footerBinding.setLifecycleOwner(owner);
        this.titleBinding.setLifecycleOwner(owner);
    }

}
