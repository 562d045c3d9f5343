/*
 * Abstract binding for the game rank entrance layout: ShapeableImageView references plus three
 * included bindings, with the included shape binding's image also exposed as avatarView.
 * GameRankEntranceBinding2 is a concrete subclass that fills these fields from its mapped view
 * array, and the static inflate creates an instance for the layout through the data binding
 * library.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarRowBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final ViewOnlyBinding8 viewOnlyBinding;

    public final SimpleViewBinding2 simpleViewBinding;

    public final ShapeableImageView firstImage;

    public final ShapeImageBaseBinding shapeBinding;

    public final ShapeableImageView secondImage;

    public final ShapeableImageView avatarView;

    public AvatarRowBinding(Object dataBindingComponent, View rootView, ViewOnlyBinding8 viewOnlyBinding, SimpleViewBinding2 simpleViewBinding, ShapeableImageView firstImage, ShapeImageBaseBinding shapeBinding, ShapeableImageView secondImage) {
        // Three observed-object slots, one for each included binding; the subclass's onFieldChange
        // handles indices 0 to 2.
        super(dataBindingComponent, rootView, 3);
        this.viewOnlyBinding = viewOnlyBinding;
        this.simpleViewBinding = simpleViewBinding;
        this.firstImage = firstImage;
        this.shapeBinding = shapeBinding;
        this.secondImage = secondImage;
        ShapeableImageView shapeableImageView = this.shapeBinding.shapeImage;
        // avatarView and shapeBinding.shapeImage are the same view, and shapeBinding must be
        // non-null or the line above throws.
        this.avatarView = shapeableImageView;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    public static AvatarRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.view_game_rank_entrance, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
