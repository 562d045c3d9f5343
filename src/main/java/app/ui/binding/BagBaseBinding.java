/*
 * Holds view references for several unrelated item layouts behind one abstract data binding base,
 * and the constructor overload chosen decides which layout it describes. Each constructor passes
 * the layout's observable slot count to ViewDataBinding and stores the views it receives. It also
 * lifts a few child views out of nested include bindings into their own fields. Most fields are
 * typed Object, so what a field holds, and whether it is set at all, depends on which constructor
 * built the instance; callers must cast to match.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.moment.binding.BaseCommentBinding;
import app.moment.binding.BaseCommentContentBinding;
import app.moment.binding.BaseCommentReplyBinding;
import app.ui.binding2.AbstractTextBinding3;
import app.ui.binding2.AbstractTextItemBinding2;
import app.ui.binding2.ImageSlotBindingBase;
import app.ui.binding2.ItemBindingBase;
import app.ui.binding2.MicAnimBinding;
import app.ui.binding2.MicUserBinding;
import app.ui.binding2.SeatStateBinding;
import app.ui.binding2.UserAvatarBindingBase;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class BagBaseBinding extends ViewDataBinding {
    /**
     * Every constructor must assign the six final fields. The non-final fields below stay null
     * unless the chosen overload fills them.
     */
    public final Object avatarLayout;
    public final Object iconBinding;
    public final ImageView imageView;
    public final Object nameBinding;
    public final View stateView;
    public final Object titleView;
    /**
     * tagBinding is set only by the ImageSlotBindingBase overload, and bagBinding only by the
     * UserInfoTextBinding, ImageSlotBindingBase and ConstraintLayout overloads.
     */
    public Object bagBinding;
    public Object contentBinding;
    public Object extraBinding;
    public Object infoBinding;
    public Object tagBinding;

    /**
     * Coupon layout: nameBinding, iconBinding and infoBinding are read from the included bindings'
     * label and textView children. avatarLayout, contentBinding and extraBinding must therefore be
     * non-null, or the constructor throws NullPointerException.
     */
    public BagBaseBinding(Object bindingComponent, View root, CouponNameBinding avatarLayout, ImageView imageView, TextView titleView, CouponTitleBinding contentBinding, CouponItemBinding extraBinding, TextView stateView) {
        super(bindingComponent, root, 3);
        this.avatarLayout = avatarLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.contentBinding = contentBinding;
        this.extraBinding = extraBinding;
        this.stateView = stateView;
        this.nameBinding = avatarLayout.label;
        this.iconBinding = contentBinding.label;
        this.infoBinding = extraBinding.textView;
    }

    /**
     * User-info layout: iconBinding here is a LinearLayout, and stateView and nameBinding are the
     * textView children of the info and status includes. Field names therefore do not describe the
     * same kind of view across overloads.
     */
    public BagBaseBinding(Object bindingComponent, View root, UserInfoTextBinding avatarLayout, LinearLayout iconBinding, TextView titleView, UserInfoBinding infoBinding, ImageView imageView, UserStatusBinding2 contentBinding) {
        super(bindingComponent, root, 3);
        this.avatarLayout = avatarLayout;
        this.iconBinding = iconBinding;
        this.titleView = titleView;
        this.infoBinding = infoBinding;
        this.imageView = imageView;
        this.contentBinding = contentBinding;
        this.bagBinding = avatarLayout.customTextView;
        this.stateView = infoBinding.textView;
        this.nameBinding = contentBinding.textView;
    }

    /**
     * Comment layout, the only overload that asks for four observable slots. nameBinding and
     * iconBinding both take the contentText view, one from the content include and one from the
     * reply include.
     */
    public BagBaseBinding(Object bindingComponent, View root, BaseCommentBinding avatarLayout, AvatarImageView infoBinding, TextView titleView, BaseCommentContentBinding contentBinding, ImageView imageView, TextView stateView, BaseCommentReplyBinding extraBinding) {
        super(bindingComponent, root, 4);
        this.avatarLayout = avatarLayout;
        this.infoBinding = infoBinding;
        this.titleView = titleView;
        this.contentBinding = contentBinding;
        this.imageView = imageView;
        this.stateView = stateView;
        this.extraBinding = extraBinding;
        this.nameBinding = contentBinding.contentText;
        this.iconBinding = extraBinding.contentText;
    }

    /**
     * Image-slot layout: the three included bindings each contribute their imageView, stored in
     * extraBinding, tagBinding and bagBinding.
     */
    public BagBaseBinding(Object bindingComponent, View root, ImageSlotBindingBase avatarLayout, UserAvatarBindingBase titleView, ImageView imageView, ImageView stateView, ItemBindingBase nameBinding, AppCompatTextView iconBinding) {
        super(bindingComponent, root, 3);
        this.avatarLayout = avatarLayout;
        this.titleView = titleView;
        this.imageView = imageView;
        this.stateView = stateView;
        this.nameBinding = nameBinding;
        this.iconBinding = iconBinding;
        this.extraBinding = avatarLayout.imageView;
        this.tagBinding = titleView.imageView;
        this.bagBinding = nameBinding.imageView;
    }

    /**
     * Seat layout: contentBinding holds a plain View, and stateView and nameBinding are the
     * textView children of the two text includes.
     */
    public BagBaseBinding(Object bindingComponent, View root, SeatStateBinding avatarLayout, ImageView imageView, AbstractTextItemBinding2 iconBinding, AbstractTextBinding3 infoBinding, TextView titleView, View contentBinding) {
        super(bindingComponent, root, 3);
        this.avatarLayout = avatarLayout;
        this.imageView = imageView;
        this.iconBinding = iconBinding;
        this.infoBinding = infoBinding;
        this.titleView = titleView;
        this.contentBinding = contentBinding;
        this.stateView = iconBinding.textView;
        this.nameBinding = infoBinding.textView;
    }

    /**
     * Mic layout: imageView is taken from the MicUserBinding's coverImage rather than passed in,
     * and bagBinding holds the MicAnimBinding's animView.
     */
    public BagBaseBinding(Object bindingComponent, View root, ConstraintLayout avatarLayout, AvatarImageView stateView, MicUserBinding nameBinding, LottieAnimationView iconBinding, MicAnimBinding infoBinding, TextView titleView) {
        super(bindingComponent, root, 3);
        this.avatarLayout = avatarLayout;
        this.stateView = stateView;
        this.nameBinding = nameBinding;
        this.iconBinding = iconBinding;
        this.infoBinding = infoBinding;
        this.titleView = titleView;
        this.imageView = nameBinding.coverImage;
        this.bagBinding = infoBinding.animView;
    }
}
