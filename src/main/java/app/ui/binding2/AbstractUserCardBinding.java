/*
 * Abstract data-binding holder for a user card layout with an avatar image, a badge image, a
 * nickname, a signature and four included child bindings. The constructor keeps every child and
 * copies one view out of each into a direct field: an animation view for the avatar frame, a badge
 * image, a level text and a tight text. inflate builds a concrete instance from a layout resource
 * with the default binding component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.TightTextView;

public abstract class AbstractUserCardBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final AnimEffectBaseBinding cardInfo;
    public final ImageView avatarView;
    public final ImageBase4Binding cardBinding;
    public final ImageView badgeView;
    public final TitleTextBinding5 levelBinding;
    public final TextView nicknameView;
    public final TightTextView signatureView;
    public final TightTextBinding tagBinding;
    public final AnimEffectView avatarFrame;
    public final ImageView badgeImage;
    public final TextView levelText;
    public final TightTextView signatureTextView;

    public AbstractUserCardBinding(Object bindingComponent, View root, AnimEffectBaseBinding cardInfo, ImageView avatarView, ImageBase4Binding cardBinding, ImageView badgeView, TitleTextBinding5 levelBinding, TextView nicknameView, TightTextView signatureView, TightTextBinding tagBinding) {
        // one observed local field per included binding
        super(bindingComponent, root, 4);
        // initialize scope boundary fields
        this.cardInfo = cardInfo;
        this.avatarView = avatarView;
        this.cardBinding = cardBinding;
        this.badgeView = badgeView;
        this.levelBinding = levelBinding;
        this.nicknameView = nicknameView;
        this.signatureView = signatureView;
        this.tagBinding = tagBinding;

        // initialize id fields
        avatarFrame = cardInfo.effectView;
        badgeImage = cardBinding.imageView;
        levelText = levelBinding.titleView;
        signatureTextView = tagBinding.tightView;
    }

    public static AbstractUserCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.ll7, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
