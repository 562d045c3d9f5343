/*
 * Binds a layout with several root views. mapBindings searches every root in viewSelection and
 * fills twelve slots, all of which go to the GiftPanelBaseBinding constructor with
 * viewSelection[0] as the root. The constructor then clears the binding tag on all twelve views
 * and marks every root through setRootTag. The binding holds no variables; footerDivider serves as
 * its dirty flag, at 0x1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jalsazo.camvideo.live.design.component.background.DtBackgroundView;
import jalsazo.camvideo.live.design.component.image.RoundImageView;

public final class ProfileBackgroundBinding extends GiftPanelBaseBinding {

    /**
     * Acts as this binding's dirty flags. It starts all ones, and the constructor's invalidateAll
     * narrows it to 0x1.
     */
    public long footerDivider = -1L;

    public ProfileBackgroundBinding(androidx.databinding.DataBindingComponent auditScene, View[] viewSelection) {
        // viewSelection must hold at least one view: element 0 becomes the root passed to the
        // parent, so an empty array throws ArrayIndexOutOfBoundsException.
        this(auditScene, viewSelection, androidx.databinding.ViewDataBinding.mapBindings(auditScene, viewSelection, 12, null, null));
    }

    private ProfileBackgroundBinding(androidx.databinding.DataBindingComponent auditScene, View[] viewSelection, Object[] bindingElements) {
        // Lookup across all root views. Element count 12 matches indices 0 to 11 below.
        // The arguments follow the parent's parameter order, not the element index order. Swapping
        // two views of the same type would still compile.
        super(auditScene, viewSelection[0], (DtBackgroundView) bindingElements[10], (View) bindingElements[9], (FrameLayout) bindingElements[11], (ImageView) bindingElements[3], (RoundImageView) bindingElements[1],
                (ImageView) bindingElements[0], (ImageView) bindingElements[5], (ImageView) bindingElements[8], (ImageView) bindingElements[6], (TextView) bindingElements[2], (TextView) bindingElements[4], (View) bindingElements[7]);
        // The same twelve slots are cast again into locals only so their binding tags can be
        // cleared below.
        DtBackgroundView bgv = (DtBackgroundView) bindingElements[10];
        View binding0 = (View) bindingElements[9];
        FrameLayout binding1 = (FrameLayout) bindingElements[11];
        ImageView headerCloseImageView0 = (ImageView) bindingElements[3];
        RoundImageView giftAvatarImageView0 = (RoundImageView) bindingElements[1];
        ImageView giftFlagImv1 = (ImageView) bindingElements[0];
        ImageView giftLevelImv0 = (ImageView) bindingElements[5];
        ImageView giftLiangIv0 = (ImageView) bindingElements[8];
        ImageView giftLiangIv1 = (ImageView) bindingElements[6];
        TextView giftNameTv0 = (TextView) bindingElements[2];
        TextView giftPriceTv0 = (TextView) bindingElements[4];
        View giftViewPage0 = (View) bindingElements[7];
        bgv.setTag(null);
        binding0.setTag(null);
        binding1.setTag(null);
        headerCloseImageView0.setTag(null);
        giftAvatarImageView0.setTag(null);
        giftFlagImv1.setTag(null);
        giftLevelImv0.setTag(null);
        giftLiangIv0.setTag(null);
        giftLiangIv1.setTag(null);
        giftNameTv0.setTag(null);
        giftPriceTv0.setTag(null);
        giftViewPage0.setTag(null);
        // setRootTag with an array stores this binding on each root view, so a lookup from any of
        // them returns this instance.
        this.setRootTag(viewSelection);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.footerDivider = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.footerDivider != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.footerDivider = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object localStatus, int field) {
        return false;
    }
}
