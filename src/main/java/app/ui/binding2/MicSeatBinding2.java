/*
 * Holds the views and three include bindings of a mic seat layout, plus variable holders for a
 * LiveMicUserAdapter, a LiveMicUserInfo and an Integer index. The two constructors take different
 * include binding types and store them under the same ViewDataBinding-typed fields. Each
 * constructor fills either avatarImage or levelText from an include instead of from a parameter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.live.binders.LiveMicUserAdapter;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;

public abstract class  MicSeatBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Typed as ViewDataBinding because the concrete include type depends on which constructor
     * built the binding; code that needs an include's own fields must cast to the type that
     * constructor took.
     */
    public final ViewDataBinding headerBinding;
    public final ViewDataBinding avatarBinding;
    public final LottieAnimationView effectAnimation;
    public final AnimEffectView effectView;
    public LiveMicUserAdapter micState;
    public LiveMicUserInfo micUserInfo;
    public Integer cachedIndex;
    public final ViewDataBinding statusBinding;
    public final TextView nameText;
    public final TextView levelText;
    public final AvatarImageView avatarImage;

    public MicSeatBinding2(Object component, View root, ConstraintLayout rootLayout, MicAvatarBinding headerBinding, MicUserBindingBase avatarBinding, LottieAnimationView effectAnimation, AnimEffectView effectView, MicUserInfoBindingBase statusBinding, TextView nameText, TextView levelText) {
        // 4 is the number of observable slots this binding reserves for registrations.
        super(component, root, 4);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.avatarBinding = avatarBinding;
        this.effectAnimation = effectAnimation;
        this.effectView = effectView;
        this.statusBinding = statusBinding;
        this.nameText = nameText;
        this.levelText = levelText;
        // In this variant the avatar view is read from the header include and levelText arrives as
        // a parameter, so headerBinding must not be null.
        avatarImage = headerBinding.avatarView;
        ImageView avatarBindingMboundView0 = avatarBinding.targetView;
        android.widget.TextView statusBindingMboundView0 = statusBinding.targetView;
    }
    public MicSeatBinding2(Object component, View root, ConstraintLayout rootLayout, AvatarImageView avatarImage, MicImageBinding headerBinding, LottieAnimationView effectAnimation, AnimEffectView effectView, TextView nameText, MicTextBinding avatarBinding, MicNameBinding statusBinding) {
        super(component, root, 4);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.headerBinding = headerBinding;
        this.effectAnimation = effectAnimation;
        this.effectView = effectView;
        this.nameText = nameText;
        this.avatarBinding = avatarBinding;
        this.statusBinding = statusBinding;
        android.widget.ImageView headerBindingMboundView0 = headerBinding.micImage;
        // In this variant levelText is read from the include held in avatarBinding and avatarImage
        // is a parameter, so avatarBinding must not be null.
        levelText = avatarBinding.micText;
        android.widget.TextView statusBindingMboundView0 = statusBinding.nameText;
    }

}
