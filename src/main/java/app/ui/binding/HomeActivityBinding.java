/*
 * Abstract binding base for a user-info screen built from four included bindings and two plain
 * views. Its constructor walks into the nested includes and copies dozens of inner views into flat
 * fields, so callers reach deep widgets without following the include chain. bindContent is left
 * to a subclass, and contentBinding is the only non-final field.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.lib_commons.widget.BgToolView;

public abstract class HomeActivityBinding extends ViewDataBinding {
    public HomeActivityBinding(final Object obj, final  View view, final ActivityBindingBase headerInclude, final UserInfoVideoBaseBinding infoInclude, final AbstractIconImageBinding fragmentInclude, final LinearLayout overviewContainer, final TextView overviewValue, final PagerBindingBase photosInclude) {
        // 4 is the number of local fields the base class observes for changes.
        super(obj, view, 4);
        // The includes are stored under other names: headerInclude as headerBinding, infoInclude
        // as bodyBinding, fragmentInclude as pagerBinding and photosInclude as footerBinding.
        this.headerBinding = headerInclude;
        this.bodyBinding = infoInclude;
        this.pagerBinding = fragmentInclude;
        // overviewContainer and overviewValue are stored as tabContainer and nameView.
        this.tabContainer = overviewContainer;
        this.nameView = overviewValue;
        this.footerBinding = photosInclude;
        // Each line below dereferences nested includes. Every include, and every binding nested
        // inside it, must already be non-null, or construction throws NullPointerException.
        this.appBar = headerInclude.appBar;
        this.backgroundTool = headerInclude.cover.bgToolView;
        ConstraintLayout headerRoot = headerInclude.header.rootLayout;
        this.flexTags = headerInclude.header.tagsLayout;
        this.avatarView = headerInclude.header.avatarView;
        // backIcon and shareIcon are read from header.badgeOne and header.badgeTwo.
        this.backIcon = headerInclude.header.badgeOne;
        this.shareIcon = headerInclude.header.badgeTwo;
        this.svgaBadge = headerInclude.header.contentInclude.svgaImageView;
        // Four fields come from header.otherInclude. giftIcon comes from its headerView avatar and
        // levelIcon from iconView, while levelText and pointsText are the text views of two
        // includes nested inside it.
        this.giftIcon = headerInclude.header.otherInclude.headerView.avatar;
        this.levelIcon = headerInclude.header.otherInclude.iconView;
        this.levelText = headerInclude.header.otherInclude.includedBinding.textView;
        this.countText = headerInclude.header.otherInclude.titleView;
        this.pointsText = headerInclude.header.otherInclude.nameBinding.textView;
        this.titleText = headerInclude.header.titleView;
        this.subtitleText = headerInclude.header.actionInclude.textView;
        this.tabLayout = headerInclude.header.infoInclude.tabLayout;
        // contentLayout, coverIcon and coverText come from headerInclude.info, not from
        // infoInclude.
        this.contentLayout = headerInclude.info.rootLayout;
        this.coverIcon = headerInclude.info.avatarView;
        this.coverText = headerInclude.info.userInfoBinding.textView;
        // The remaining header fields come from headerInclude directly or from its footer, stats,
        // imageBinding and buttons includes.
        this.closeIcon = headerInclude.avatar;
        this.searchIcon = headerInclude.imageBinding.imageView;
        this.loadingLottie = headerInclude.footer.animationView;
        this.emptyLottie = headerInclude.animation;
        this.listView = headerInclude.stats.recyclerView;
        this.bottomLayout = headerInclude.root;
        this.bottomText = headerInclude.titleView;
        this.toolbar = headerInclude.toolbar;
        this.viewPager = headerInclude.buttons.viewPager;
        // From here the source is infoInclude, including its own nested infoInclude for the medal
        // views.
        this.infoLayout = infoInclude.rootLayout;
        this.infoIcon = infoInclude.imageTop;
        this.infoRight = infoInclude.imageBottom;
        this.infoLabelIcon = infoInclude.includeTwo.imageView;
        this.rankIcon = infoInclude.imageEnd;
        this.rankBadge = infoInclude.includeThree.imageView;
        this.rankSvga = infoInclude.svgaView;
        this.rankContainer = infoInclude.linearLayout;
        this.medalIcon = infoInclude.infoInclude.avatar;
        this.medalSvga = infoInclude.infoInclude.header.svgaView;
        this.medalText = infoInclude.infoInclude.footer.textView;
        this.medalLayout = infoInclude.infoInclude.rootLayout;
        // bannerIcon and secondPager are the only views taken from fragmentInclude and
        // photosInclude.
        this.bannerIcon = fragmentInclude.imageView;
        this.secondPager = photosInclude.pagerView;
    }

    /**
     * Left to subclasses. Nothing in this class calls it or assigns contentBinding.
     */
    public abstract void bindContent(UserInfoActivity user);

    public final AppBarLayout appBar;
    public final BgToolView backgroundTool;
    public final UserInfoVideoBaseBinding bodyBinding;
    public final AppCompatImageView backIcon;
    public final ConstraintLayout bottomLayout;
    public final TextView bottomText;
    public final ImageView bannerIcon;
    public final AvatarImageView avatarView;
    /**
     * The only mutable field; every other field is set once in the constructor.
     */
    public UserInfoActivity contentBinding;
    public final ConstraintLayout contentLayout;
    public final ImageView closeIcon;
    public final TextView countText;
    public final ImageView coverIcon;
    public final TextView coverText;
    public final FlexboxLayout flexTags;
    public final PagerBindingBase footerBinding;
    public final LottieAnimationView loadingLottie;
    public final AppCompatImageView shareIcon;
    public final TextView nameView;
    public final SVGAImageView svgaBadge;
    public final ImageView giftIcon;
    public final ImageView infoIcon;
    public final ImageView levelIcon;
    public final TextView levelText;
    public final ImageView infoLabelIcon;
    public final ImageView infoRight;
    public final ActivityBindingBase headerBinding;
    public final ImageView medalIcon;
    public final TextView medalText;
    public final AbstractIconImageBinding pagerBinding;
    public final ImageView rankBadge;
    public final ImageView rankIcon;
    public final TabLayout tabLayout;
    public final RecyclerView listView;
    public final LinearLayout tabContainer;
    public final LinearLayout rankContainer;
    public final ConstraintLayout medalLayout;
    public final ImageView searchIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ViewPager2 viewPager;
    public final ConstraintLayout infoLayout;
    public final SVGAImageView rankSvga;
    public final SVGAImageView medalSvga;
    public final LottieAnimationView emptyLottie;

    public static final int sDefaultFlag = 0;
    public final TextView pointsText;
    public final Toolbar toolbar;
    public final ViewPager2 secondPager;
}
