/*
 * Binds a rating image: a RatingInfo content object and a RatingBindingItem container together
 * decide which of two mipmaps an ImageView shows. setVariable and setRatingListener store the
 * inputs and raise dirty bits. onFieldChange raises bits when the observed RatingInfo changes.
 * executeBindings then takes and clears the bits under the lock and sets the image. Variable ids
 * 10 and 1 are the only ones accepted.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindingAdapter;
import app.dordario.RatingBindingItem;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.RatingInfo;

public final class RatingBinding extends PairedViewBinding {
    /**
     * Bit 0x1 marks that the content or its whole object changed, 0x2 the container, 0x4 property
     * 28 of the content, and 0x8 invalidateAll.
     */
    public long dirtyFlags;
    public final ImageView imageView;

    public RatingBinding(View root, DataBindingComponent bindingComponent)
    {
        // The array has two slots, with no includes and no lookups by id: slot 0 is the
        // FrameLayout root and slot 1 is the image.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RatingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        super(root, 1, bindingComponent);
        this.dirtyFlags = 0xffffffffffffffffL;

        ((FrameLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);

        root.setTag(R.id.dataBinding, RatingBinding.this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        RatingInfo info = (RatingInfo) object;
        // Field id 0 means the whole RatingInfo changed, and 28 is the only property watched. Any
        // other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
        }
        else {
            if (fieldId != 28) {
                return false;
            }
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RatingInfo info = (RatingInfo) this.content;
        RatingBindingItem container = (RatingBindingItem) this.container;
        boolean selected = false;

        int imageRes = 0;

        // Mask 0xf covers all four bits, so any change recomputes the image. For example, flags
        // 0x4 with a selected info and a container set give R.mipmap.mmh. A null info counts as
        // unselected and gives R.mipmap.mmg. With no container, imageRes stays 0.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (info != null) {
                        // read info.selected
                        selected = info.isSelect();
                    }
            if (container != null) {
                imageRes = selected ? R.mipmap.mmh : R.mipmap.mmg;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                    ViewBindingAdapter.setImageResource(this.imageView, imageRes);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (10 == variableId) {
                RatingInfo info = (RatingInfo) variable;
                // Observes info as local field 0 so its property changes reach onFieldChange;
                // passing null drops the previous observation.
                updateRegistration(0, info);
                this.content = info;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(10);
                requestRebind();
            }
            else if (1 == variableId) {
                // Going through the setter means a direct call and setVariable raise the same bit
                // and notify the same way.
                setRatingListener((RatingBindingItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public final void setRatingListener(RatingBindingItem container) {
        this.container = container;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
