/*
 * Declares the shared shape of the user-info screen binding: thirteen final references to the
 * screen's views and nested bindings, plus a mutable viewModel slot. A subclass maps the views,
 * hands them to this constructor once, and implements setViewModel to store the model and schedule
 * a rebind. The base binding is told to track seven observable local fields.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBindingBase extends androidx.databinding.ViewDataBinding {

    public final AbstractBgToolBinding cover;
    public final UserProfileBaseBinding header;
    public final AbstractUserInfoBinding info;
    public final ImageView avatar;
    public final ImageBinding imageBinding;
    public final AbstractLottieBinding footer;
    public final LottieAnimationView animation;
    public final AbstractRecyclerBinding stats;
    public final ConstraintLayout root;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final AbstractViewPagerBinding2 buttons;
    public final AppBarLayout appBar;
    /**
     * Has no initializer, so it stays null until a subclass's setViewModel assigns it;
     * executeBindings reads it from here rather than taking it as a parameter.
     */
    public UserInfoActivity viewModel;

    public ActivityBindingBase(Object bindingComponent, View view, AppBarLayout appBar
                                    , AbstractBgToolBinding cover
                                    , UserProfileBaseBinding header
                                    , AbstractUserInfoBinding info
                                    , ImageView avatar
                                    , ImageBinding imageBinding
                                    , AbstractLottieBinding footer
                                    , LottieAnimationView animation
                                    , AbstractRecyclerBinding stats
                                    , ConstraintLayout root
                                    , TextView titleView
                                    , Toolbar toolbar
                                    , AbstractViewPagerBinding2 buttons) {
        // The 7 is the number of observable local field slots, and UserInfoVideoBinding's
        // onFieldChange handles localFieldId 0 through 6 to match, so a new slot needs both this
        // count and a new case there.
        super(bindingComponent, view, 7);
        this.appBar = appBar;
        this.cover = cover;
        this.header = header;
        this.info = info;
        this.avatar = avatar;
        this.imageBinding = imageBinding;
        this.footer = footer;
        this.animation = animation;
        this.stats = stats;
        this.root = root;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.buttons = buttons;
    }
    /**
     * Also reached through setVariable with variable id 23; nothing is pushed to the views until
     * the scheduled executeBindings runs.
     */
    public abstract void setViewModel(UserInfoActivity viewModel);
}
