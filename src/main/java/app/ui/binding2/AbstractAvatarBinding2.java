/*
 * Abstract data-binding holder for an avatar layout built from four included child bindings plus
 * three text views. The constructor keeps each child binding and copies one view out of each child
 * into its own field. Callers can then reach the animation view, two images and the avatar image
 * without going through the child. A concrete subclass supplies the mapped views, and inflate
 * creates one from a layout resource through the default binding component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class AbstractAvatarBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final AnimEffectBinding avatarBinding;
    public final ImageBaseBinding7 infoBinding;
    public final ImageBase3Binding nameBinding;
    public final AvatarBaseBinding tagBinding;
    public final TextView nameView;
    public final TextView levelView;
    public final TextView descView;
    public final AnimEffectView animView;
    public final ImageView frameImage;
    public final ImageView badgeImage;
    public final AvatarImageView avatarImage;

    public AbstractAvatarBinding2(Object bindingComponent, View root, AnimEffectBinding avatarBinding, ImageBaseBinding7 infoBinding, ImageBase3Binding nameBinding, AvatarBaseBinding tagBinding, TextView nameView, TextView levelView, TextView descView) {
        // one observed local field per included binding
        super(bindingComponent, root, 4);
        // initialize scope boundary fields
        this.avatarBinding = avatarBinding;
        this.infoBinding = infoBinding;
        this.nameBinding = nameBinding;
        this.tagBinding = tagBinding;
        this.nameView = nameView;
        this.levelView = levelView;
        this.descView = descView;

        // initialize id fields
        animView = avatarBinding.effectView;
        frameImage = infoBinding.imageView;
        badgeImage = nameBinding.imageView;
        avatarImage = tagBinding.avatarView;
    }

    public static AbstractAvatarBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.ll_, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
