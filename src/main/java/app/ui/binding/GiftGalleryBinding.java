/*
 * Abstract data binding base that holds one UserGiftGalleryView and passes zero local fields to
 * ViewDataBinding; each concrete subclass must implement refresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.internal.widget.user.UserGiftGalleryView;

public abstract class GiftGalleryBinding extends ViewDataBinding  {

    public final UserGiftGalleryView giftGalleryView;

    public GiftGalleryBinding(Object auditScene, View root, UserGiftGalleryView giftGalleryView) {
        super(auditScene, root, 0);
        this.giftGalleryView = giftGalleryView;
    }
    public abstract void refresh();
}
