/*
 * Abstract binding base for a gift-wall layout. It stores four included bindings, a list, a
 * container and a text view. It also lifts two inner views from the includes into direct fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class GiftWallBindingBase extends ViewDataBinding {
    public GiftWallBindingBase(Object obj, View view, AvatarBaseBinding avatarBaseBinding, ContainerBaseBinding footerBinding, RecyclerView recyclerView, SvgaBaseBinding previewBinding, BadgeBaseBinding badgeBaseBinding, ConstraintLayout rootBottom, TextView wallInUseText) {
        // 4 is the number of local fields the base class observes; the subclass handles ids 0 to
        // 3.
        super(obj, view, 4);
        this.headerBinding = avatarBaseBinding;
        this.bodyBinding = footerBinding;
        this.giftList = recyclerView;
        // footerBinding receives the SvgaBaseBinding argument and previewBinding receives the
        // BadgeBaseBinding argument. svgaImage and avatarImage are read from these two below.
        this.footerBinding = previewBinding;
        this.previewBinding = badgeBaseBinding;
        this.rootLayout = rootBottom;
        this.titleView = wallInUseText;
        ImageView wallInUseImage2 = this.headerBinding.imageView;
        this.svgaImage = this.footerBinding.svgaView;
        this.avatarImage = this.previewBinding.imageView;
    }

    public final AvatarBaseBinding headerBinding;
    public final ContainerBaseBinding bodyBinding;
    public final RecyclerView giftList;
    public final SvgaBaseBinding footerBinding;
    public final BadgeBaseBinding previewBinding;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final SVGAImageView svgaImage;
    public final ImageView avatarImage;
    public static final int sReserved = 0;

    public static GiftWallBindingBase inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, without attaching, and with the default binding component.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.activity_user_gift_wall, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
