/*
 * Binds the music player layout. The view constructor asks mapBindings for nine slots, using the
 * static include and id tables to place three included bindings and five views, then registers the
 * includes as children and schedules a pass. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each fan out to the three includes, so work on this binding also drives
 * theirs. onFieldChange turns a change reported by an include into its own bit in dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class MusicPlayerBinding extends MusicPlayerBaseBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 for local field 0, 0x2 for field 1, 0x4 for field 2 and 0x8 from invalidateAll; -1
     * during construction.
     */
    public long dirtyFlags;

    public MusicPlayerBinding(Object bindingComponent, View root, PlayerControlsBaseBinding playerControls, ConstraintLayout playerLayout, PlayerProgressBaseBinding progressBinding, ConstraintLayout bottomLayout, ImageView coverImage, ImageView playImage, ImageView nextImage, SeekBar seekBar, ImageBindingBaseE seekBinding) {
        super(bindingComponent, root, playerControls, playerLayout, progressBinding, bottomLayout, coverImage, playImage, nextImage, seekBar, seekBinding);
    }

    public MusicPlayerBinding(View view, DataBindingComponent bindingComponent) {
        // Nine covers indices 0 to 8: tagged layouts at 0 and 1, includes at 2 to 4 and views with
        // ids at 5 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, MusicPlayerBinding.sIncludes, MusicPlayerBinding.sViewsWithIds));
    }

    private MusicPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots to fields: 0 bottomLayout (the root), 1 playerLayout, 2 progressBinding, 3
        // seekBinding, 4 playerControls, 5 seekBar, 6 coverImage, 7 nextImage, 8 playImage.
        this(bindingComponent, view, (PlayerControlsBaseBinding) bindings[4], (ConstraintLayout) bindings[1], (PlayerProgressBaseBinding) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[7], (SeekBar) bindings[5], (ImageBindingBaseE) bindings[3]);
        this.dirtyFlags = -1L;
        ViewDataBinding firstInclude = this.playerControls;
        if (firstInclude != null) {
          // setContainedBinding links the include to this parent binding, and the null check skips
          // a slot mapBindings left empty.
          setContainedBinding(firstInclude);
        }
        // Only the two ConstraintLayouts, the root at slot 0 and the inner layout at slot 1, have
        // their tags cleared in this case.
        this.bottomLayout.setTag(null);
        ViewDataBinding secondInclude = this.progressBinding;
        if (secondInclude != null) {
          setContainedBinding(secondInclude);
        }
        this.playerLayout.setTag(null);
        ViewDataBinding thirdInclude = this.seekBinding;
        if (thirdInclude != null) {
          setContainedBinding(thirdInclude);
        }
        // The root is tagged only after the children are linked, and invalidateAll then replaces
        // the -1 flags with 0x8.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
                // The static block runs before any constructor, so both tables are ready when
                // mapBindings reads them.
                sIncludes = new ViewDataBinding.IncludedLayouts(9);
                String[] layoutTags = new String[]{StringDecoder.decode("tract_include_layout_my_music_player_1868123834ex"), StringDecoder.decode("tract_include_layout_my_music_player_208379253ex")};
                // Includes inside slot 0, the root: the two tags fill binding slots 2 and 4 from
                // R.layout.ot_ and R.layout.otc, matched by array position.
                sIncludes.setIncludes(0, layoutTags, new int[]{2, 4}, new int[]{R.layout.ot_, R.layout.otc});
                String[] controlsLayoutTags = new String[]{StringDecoder.decode("tract_include_layout_my_music_player_1237960484ex")};
                // Slot 1, the inner layout, holds one include that fills slot 3 from R.layout.ot2.
                sIncludes.setIncludes(1, controlsLayoutTags, new int[]{3}, new int[]{R.layout.ot2});

                sViewsWithIds = new SparseIntArray();
                // Views located by resource id rather than by tag go to slots 5 to 8.
                sViewsWithIds.put(R.id.hfy, 5);
                sViewsWithIds.put(R.id.hft, 6);
                sViewsWithIds.put(R.id.hfu, 7);
                sViewsWithIds.put(R.id.hfw, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Flags are cleared first, then each include runs its own pending work in progress, seek,
        // controls order.
        executeBindingsOn(progressBinding);
        executeBindingsOn(seekBinding);
        executeBindingsOn(playerControls);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Its own flags are checked first, then each include in turn; the first pending one
            // makes the whole binding pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (seekBinding.hasPendingBindings()) {
            return true;
        }
        if (playerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops the 0x1, 0x2 and 0x4 bits, leaving only 0x8.
            dirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so the coming pass refreshes the children along
        // with this binding.
        progressBinding.invalidateAll();
        seekBinding.invalidateAll();
        playerControls.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted without storing anything, since the layout has no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts show which object each slot carries: 0 the seek include, 1 the progress
        // include, 2 the controls include. Only fieldId 0 sets a bit, and a true result makes the
        // library request a rebind.
        switch (localFieldId) {
            case 0:
                // The cast result is unused, but the cast still throws if another type arrives
                // under slot 0.
                ImageBindingBaseE changedSeekBinding = (ImageBindingBaseE) object;
                return onTitleChanged(fieldId);
            case 1:
                PlayerProgressBaseBinding changedProgressBinding = (PlayerProgressBaseBinding) object;
                return onPlayerStateChanged(fieldId);
            case 2:
                PlayerControlsBaseBinding changedControls = (PlayerControlsBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        // Unknown slots leave the flags untouched.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any observers they hold follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        seekBinding.setLifecycleOwner(lifecycleOwner);
        playerControls.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets 0x1 for local field 0 (the seek include) when fieldId is 0; any other fieldId returns
     * false and changes nothing.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for local field 1 (the progress include), using bit 0x2.
     */
    public final boolean onPlayerStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
