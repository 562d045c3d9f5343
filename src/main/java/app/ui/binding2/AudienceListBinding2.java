/*
 * Binds an audience list layout made of a root ConstraintLayout, a count TextView, two ImageViews
 * and three included sub-bindings, driven by one AudienceListView variable. Setting that variable
 * marks bit 0x10, and executeBindings then hands it to all three includes and reads its count
 * LiveData into the count text. Setters and change callbacks write dirty bits under the binding's
 * lock. executeBindings swaps those bits to zero at the start of a pass and finishes by running
 * the includes' own pending bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.livedata.CountLiveObservable;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.view.AudienceListView;
import androidx.databinding.DataBindingComponent;

public final class AudienceListBinding2 extends AudienceListBinding {
    /**
     * Seven binding slots; slot 0, the root, includes three layouts placed in slots 2, 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        String[] layoutNames = {StringResolver.StringDecoder.resolve("tract_include_view_room_audience_list_370711231ex"),
                StringResolver.StringDecoder.resolve("tract_include_view_room_audience_list_1317197183ex"),
                StringResolver.StringDecoder.resolve("tract_include_view_room_audience_list_1339038230ex")};
        // The layout names, slot indices and layout ids are matched by position, so all three
        // arrays must keep the same order and length.
        INCLUDES.setIncludes(0, layoutNames, new int[]{2, 3, 4}, new int[]{R.layout.oyy, R.layout.oyv, R.layout.oy0});
        // Views found by id: jy8 fills slot 5 and jy_ fills slot 6, the two ImageViews passed to
        // the constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.jy8, 5);
        VIEWS_WITH_IDS.put(R.id.jy_, 6);
    }

    public AudienceListBinding2(Object bindingComponent, View root, AudienceAvatarBaseBinding avatarBinding, ImageView firstImage, AudienceImageBinding imageBinding, ImageView secondImage, AudienceListBaseBinding listBinding, TextView countView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, avatarBinding, firstImage, imageBinding, secondImage, listBinding, countView, rootLayout);
    }

    public AudienceListBinding2(View view, DataBindingComponent component) {
        // mapBindings walks the view tree once and fills a seven-element array indexed by slot,
        // and the private constructor casts each slot to its type.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, AudienceListBinding2.INCLUDES, AudienceListBinding2.VIEWS_WITH_IDS));
    }

    private AudienceListBinding2(DataBindingComponent component, View view, Object[] boundViews) {
        this(component, view, (AudienceAvatarBaseBinding) boundViews[4], (ImageView) boundViews[6], (AudienceImageBinding) boundViews[3], (ImageView) boundViews[5], (AudienceListBaseBinding) boundViews[2], (TextView) boundViews[1], (ConstraintLayout) boundViews[0]);
        // Starts at all ones, but invalidateAll at the end of this constructor replaces the value
        // with 32.
        this.mDirtyFlags = -1L;
        // Registers each non-null include as contained, so rebinds it requests are routed through
        // this binding.
        ViewDataBinding includedAvatarBase = this.footerBinding;
        if(includedAvatarBase != null) {
          setContainedBinding(includedAvatarBase);
        }
        ViewDataBinding includedAudienceImage = this.headerBinding;
        if(includedAudienceImage != null) {
          setContainedBinding(includedAudienceImage);
        }
        ViewDataBinding includedListBase = this.itemBinding;
        if(includedListBase != null) {
          setContainedBinding(includedListBase);
        }
        // Clears the tags that mapBindings used to find these two views.
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so a bit set by another thread during the
        // pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AudienceListView audienceList = this.audienceList;
        // 0x34 combines the count LiveData bit (4), the variable bit (0x10) and the invalidateAll
        // bit (0x20). For example, after invalidateAll the flags are 32, and 32 & 0x34 = 32, so
        // the count is read again.
        long countDirty = 0x34L & dirtyFlags;
        String countValue = null;
        if (countDirty != 0L) {
            CountLiveObservable countLive;
            if (audienceList != null) {
                countLive = audienceList.getCountLive();
            } else {
                countLive = null;
            }

            // Registers local field 2 on the current LiveData, or clears that registration when
            // the LiveData is null. A new audience list therefore moves the observation to its own
            // LiveData.
            this.updateLiveDataRegistration(2, countLive);
            if (countLive != null) {
                // Stays null when either the list or its LiveData is null, and the count text is
                // then set to null.
                countValue = countLive.getValue();
            }
        }

        // Only the variable bit (0x10) or a full invalidate (0x20) pushes the list into the
        // includes. A count-only change (bit 4) skips this step.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.headerBinding.setAudienceListView(audienceList);
            this.itemBinding.setAudienceList(audienceList);
            this.footerBinding.setAudienceListView(audienceList);
        }

        if (countDirty != 0L) {
            TextViewBindingAdapter.setText(this.countText, countValue);
        }

        // These calls come after the hand-off, so each include binds with the list it has just
        // received.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The binding is pending if it or any of its three includes has work; the checks stop at
        // the first true.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        } else if (this.itemBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.headerBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits instead of ORing them in; 32 on its own still passes both
            // masks in executeBindings.
            this.mDirtyFlags = 32L;
        }

        this.footerBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 20 is accepted, the same id that bindAudienceList notifies. Any other id returns
        // false.
        if (20 == variableId) {
            this.bindAudienceList((AudienceListView) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 sets bit 1, 1 sets bit 2, 2 (the count LiveData) sets bit 4 and 3 sets
        // bit 8. Only fieldId 0 counts as a change, and any other local id returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    AudienceListBaseBinding listBinding = (AudienceListBaseBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                CountLiveObservable countLive = (CountLiveObservable) object;
                return this.onChangeCountLive(fieldId);
            }
            AudienceAvatarBaseBinding avatarBinding = (AudienceAvatarBaseBinding) object;
            return this.onChangeHeaderBinding(fieldId);
        }
        AudienceImageBinding imageBinding = (AudienceImageBinding) object;
        return this.onChangeFooterBinding(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so LiveData observed inside each include follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void bindAudienceList(AudienceListView audienceList) {
        // The field is stored before the bit is set, so a pass started by that bit reads the new
        // list.
        this.audienceList = audienceList;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }

        // Notifies listeners of property 20, then schedules the pass that sends the list to the
        // includes.
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    public final boolean onChangeCountLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
