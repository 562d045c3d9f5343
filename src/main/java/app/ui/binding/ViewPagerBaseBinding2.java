/*
 * Declares the fields for the user content screen binding, plus a static inflate helper. The
 * constructor stores sixteen views and included bindings, then reads five more views out of the
 * includes, so those includes must be non-null. inflate builds the whole binding from the
 * activity_user_content_show layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * 用于编译时绑定视图和数据
 */
public abstract class ViewPagerBaseBinding2 extends ViewDataBinding {

    /**
     * Final and fixed at 0 by the static block.
     */
    public static final int sDefaultValue;
    public final ImageView ivAvatar;
    public final ImageView ivCover;
    public final ImageBaseBinding includeHeader;
    public final SvgaViewBaseBinding includeStats;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvDesc;
    public final TextBaseBinding3 includeActions;
    public final ViewBaseBinding includeFooter;
    public final PagerBaseBinding includeBadge;
    public final ImageView ivHeader;
    public final SVGAImageView svgaStats;
    public final TextView tvActions;
    public final View vFooter;
    public final ViewPager2 vpBadge;
    public final View vDivider;
    public final ViewPager2 pagerFeed;
    public final TextView tvCount;
    public final View entranceGroup;
    public final View entranceView;
    public final ImageView ivBanner;

    static {
        sDefaultValue = 0;
    }

    /**
     * Parameters are positional. UserContentShowBinding fills them from mapBindings slots, so
     * their order and the casts there have to change together.
     */
    public ViewPagerBaseBinding2(Object bindingComponent, View root, ImageView ivAvatar, ImageView ivCover, ImageBaseBinding includeHeader, SvgaViewBaseBinding includeStats, TextView tvTitle, TextView tvSubtitle,
                                 TextView tvDesc, TextBaseBinding3 includeActions, ViewBaseBinding includeFooter, PagerBaseBinding includeBadge,
                                 View vDivider, ViewPager2 pagerFeed, TextView tvCount, View entranceGroup, View entranceView, ImageView ivBanner) {
        // 5 observable local fields, matching onFieldChange cases 0 to 4 in
        // UserContentShowBinding.
        super(bindingComponent, root, 5);
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.includeHeader = includeHeader;
        this.includeStats = includeStats;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDesc = tvDesc;
        this.includeActions = includeActions;
        this.includeFooter = includeFooter;
        this.includeBadge = includeBadge;
        this.vDivider = vDivider;
        this.pagerFeed = pagerFeed;
        this.tvCount = tvCount;
        this.entranceGroup = entranceGroup;
        this.entranceView = entranceView;
        this.ivBanner = ivBanner;
        // These shortcut views are taken from the includes at construction, so a null include
        // throws NullPointerException here.
        ivHeader = includeHeader.imageView;
        svgaStats = includeStats.svgaView;
        tvActions = includeActions.textView;
        vFooter = includeFooter.view;
        vpBadge = includeBadge.pager;
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller attaches the root itself.
     * The component is whatever DataBindingUtil holds as its default, and the generic result is
     * returned as this type.
     */
    public static ViewPagerBaseBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.activity_user_content_show, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
