/*
 * Concrete binding for a music player panel made of three container views, three views found by id
 * and six included bindings. The public constructor maps the tree into twelve slots through
 * INCLUDES and VIEW_IDS and passes them to PlayerPanelBaseBinding in that class's argument order.
 * It then links each include as a child and tags the root. dirtyFlags keeps one bit per include (1
 * to 32) plus 64 for a full invalidation. onFieldChange and the five helper methods set those
 * bits, while invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner fan out to
 * all six includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MusicPlayerBinding2 extends PlayerPanelBaseBinding {
    /**
     * Twelve slots, the same count mapBindings receives; the static block fills them in.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public MusicPlayerBinding2(Object bindingComponent, View view, ConstraintLayout rootLayout, MusicPlayerBaseBinding2 playerBinding, ImageView coverImage, LinearLayout controlsLayout, MusicPlayerBaseBinding queueBinding, ImageView nextImage, ConstraintLayout panelLayout, ViewOnlyBaseBinding progressBinding, RecyclerView playlistView, ImageBindingBase2 lyricBinding, TextLabelBaseBinding volumeBinding, TextBindingBaseF headerBinding) {
        super(bindingComponent, view, rootLayout, playerBinding, coverImage, controlsLayout, queueBinding, nextImage, panelLayout, progressBinding, playlistView, lyricBinding, volumeBinding, headerBinding);
    }

    public MusicPlayerBinding2(View view, DataBindingComponent component) {
        // mapBindings walks the view tree and returns an array indexed by the slot numbers set up
        // in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, MusicPlayerBinding2.INCLUDES, MusicPlayerBinding2.VIEW_IDS));
    }

    private MusicPlayerBinding2(DataBindingComponent component, View view, Object[] boundViews) {
        // Slot order differs from argument order. Slot 0 becomes panelLayout and slot 1
        // rootLayout, slot 2 is controlsLayout, slots 3 to 8 are the includes and slots 9 to 11
        // the views found by id.
        this(component, view, (ConstraintLayout) boundViews[1], (MusicPlayerBaseBinding2) boundViews[8], (ImageView) boundViews[9], (LinearLayout) boundViews[2], (MusicPlayerBaseBinding) boundViews[5], (ImageView) boundViews[10], (ConstraintLayout) boundViews[0], (ViewOnlyBaseBinding) boundViews[4], (RecyclerView) boundViews[11], (ImageBindingBase2) boundViews[6], (TextLabelBaseBinding) boundViews[7], (TextBindingBaseF) boundViews[3]);
        // -1 marks all bits dirty until invalidateAll at the end sets 64.
        this.dirtyFlags = -1L;
        this.panelLayout.setTag(null);
        ViewDataBinding includedText = this.playerBinding;
        // Each include is made a child of this binding only when mapping produced it.
        if(includedText != null) {
          setContainedBinding(includedText);
        }
        this.controlsLayout.setTag(null);
        ViewDataBinding includedViewOnly = this.queueBinding;
        if(includedViewOnly != null) {
          setContainedBinding(includedViewOnly);
        }
        this.rootLayout.setTag(null);
        ViewDataBinding includedPlayerBase = this.progressBinding;
        if(includedPlayerBase != null) {
          setContainedBinding(includedPlayerBase);
        }
        ViewDataBinding includedImage = this.lyricBinding;
        if(includedImage != null) {
          setContainedBinding(includedImage);
        }
        ViewDataBinding includedTextLabel = this.volumeBinding;
        if(includedTextLabel != null) {
          setContainedBinding(includedTextLabel);
        }
        ViewDataBinding includedPlayerBase2 = this.headerBinding;
        if(includedPlayerBase2 != null) {
          setContainedBinding(includedPlayerBase2);
        }
        // Lets the library return this object when asked for the binding of the root view.
        view.setTag(R.id.dataBinding, this);
        // Runs after every include is linked, so the children's rebind requests are routed through
        // this container.
        this.invalidateAll();
    }

    @Override // androidx.databinding.iN_2
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change reported while
            // they execute sets a new bit and leaves the binding pending.
            this.dirtyFlags = 0L;
        }
        // Children run in the order header, progress, queue, lyric, volume, player; clearing the
        // flags is the only local work.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.queueBinding);
        executeBindingsOn(this.lyricBinding);
        executeBindingsOn(this.volumeBinding);
        executeBindingsOn(this.playerBinding);
    }

    @Override // androidx.databinding.iN_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include that reports pending work, so the remaining includes are
        // not queried.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.queueBinding.hasPendingBindings()) {
            return true;
        }
        if (this.lyricBinding.hasPendingBindings()) {
            return true;
        }
        if (this.volumeBinding.hasPendingBindings()) {
            return true;
        }
        return this.playerBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.iN_2
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is the bit above the six per-include bits 1, 2, 4, 8, 16 and 32.
            this.dirtyFlags = 64L;
        }
        this.headerBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        this.queueBinding.invalidateAll();
        this.lyricBinding.invalidateAll();
        this.volumeBinding.invalidateAll();
        this.playerBinding.invalidateAll();
        // One rebind is requested after all six includes are invalidated.
        requestRebind();
    }

    @Override // androidx.databinding.iN_2
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.iN_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The casts tie each local field id to an include: 0 headerBinding, 1 playerBinding, 2
        // queueBinding, 3 volumeBinding, 4 lyricBinding, 5 progressBinding. Any other id returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            ViewOnlyBaseBinding progressBinding = (ViewOnlyBaseBinding) obj;
                            // Local field 5 is handled inline and sets bit 32 only for fieldId 0.
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 32L;
                                }
                                return true;
                            }
                            return false;
                        }
                        ImageBindingBase2 lyricBinding = (ImageBindingBase2) obj;
                        // Field 4 sets bit 16 through onCoverChanged.
                        return onCoverChanged(fieldId);
                    }
                    TextLabelBaseBinding volumeBinding = (TextLabelBaseBinding) obj;
                    // Field 3 sets bit 8 through onLyricChanged.
                    return onLyricChanged(fieldId);
                }
                MusicPlayerBaseBinding queueBinding = (MusicPlayerBaseBinding) obj;
                // Field 2 sets bit 4 through onProgressChanged.
                return onProgressChanged(fieldId);
            }
            MusicPlayerBaseBinding2 playerBinding = (MusicPlayerBaseBinding2) obj;
            // Field 1 sets bit 2 through onPlaylistChanged.
            return onPlaylistChanged(fieldId);
        }
        TextBindingBaseF headerBinding = (TextBindingBaseF) obj;
        // Field 0 sets bit 1 through onVisualStateChanged.
        return onVisualStateChanged(fieldId);
    }

    @Override // androidx.databinding.iN_2
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.queueBinding.setLifecycleOwner(lifecycleOwner);
        this.lyricBinding.setLifecycleOwner(lifecycleOwner);
        this.volumeBinding.setLifecycleOwner(lifecycleOwner);
        this.playerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 2, reached from local field 1, when the whole include changed (fieldId 0).
     * Returning false for other ids tells the library not to rebind.
     */
    public final boolean onPlaylistChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 8, reached from local field 3.
     */
    public final boolean onLyricChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 1, reached from local field 0.
     */
    public final boolean onVisualStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 4, reached from local field 2.
     */
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 16, reached from local field 4.
     */
    public final boolean onCoverChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    static {
        // Each include tag passes through StringResolver.StringDecoder.decode before it is
        // registered.
        String str = StringResolver.StringDecoder.decode("tract_include_layout_my_music_player_2028976395ex");
        // The view in slot 0 (panelLayout) holds one include, stored in slot 8 and inflated from
        // R.layout.ot8.
        INCLUDES.setIncludes(0, new String[]{str}, new int[]{8}, new int[]{R.layout.ot8});
        // Slot 1 (rootLayout) holds three includes in slots 3, 4 and 5, inflated from
        // R.layout.ot6, ota and osz respectively.
        INCLUDES.setIncludes(1, new String[]{StringResolver.StringDecoder.decode("tract_include_layout_my_music_player_1402652554ex"), StringResolver.StringDecoder.decode("tract_include_layout_my_music_player_913827340ex"), StringResolver.StringDecoder.decode("tract_include_layout_my_music_player_1182674671ex")}, new int[]{3, 4, 5}, new int[]{R.layout.ot6, R.layout.ota, R.layout.osz});
        // Slot 2 (controlsLayout) holds slots 6 and 7, inflated from R.layout.ot4 and otd.
        INCLUDES.setIncludes(2, new String[]{StringResolver.StringDecoder.decode("tract_include_layout_my_music_player_1630364265ex"), StringResolver.StringDecoder.decode("tract_include_layout_my_music_player_2097661857ex")}, new int[]{6, 7}, new int[]{R.layout.ot4, R.layout.otd});
        VIEW_IDS = new SparseIntArray();
        // Views found by id fill slots 9 to 11, which the constructor casts to coverImage,
        // nextImage and playlistView.
        VIEW_IDS.put(R.id.kya, 9);
        VIEW_IDS.put(R.id.hfp, 10);
        VIEW_IDS.put(R.id.hfq, 11);
    }
}
