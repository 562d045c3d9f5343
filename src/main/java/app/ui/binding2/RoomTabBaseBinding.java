/*
 * Holds references to the views of a tab screen layout: seven passed in by the subclass, and three
 * more copied out of the toolbar, status and search includes. Because logoView, tabLayout and
 * titleText are read from those includes in the constructor, each of the three includes must be
 * non-null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class RoomTabBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final AppCompatImageView backButton;

    public final ImageBaseBinding5 toolbarBinding;

    public final ConstraintLayout headerLayout;

    public final TabLayoutBinding statusBinding;

    public final  TextBindingBaseA searchBinding;

    public final View dividerView;

    public final ViewPager2 pager;

    public final ImageView logoView;

    public final TabLayout tabLayout;

    public final TextView titleText;

    static {
        NONE = 0;
    }

    public RoomTabBaseBinding(Object _bindingComponent, View _root, AppCompatImageView backButton, ImageBaseBinding5 bindingToolbar,  ConstraintLayout headerLayout, TabLayoutBinding bindingStatus, TextBindingBaseA searchBinding, View dividerView, ViewPager2 pager) {
        // Declares three observable local fields to the superclass.
        super(_bindingComponent, _root, 3);
        this.backButton = backButton;
        this.toolbarBinding = bindingToolbar;

        this.headerLayout = headerLayout;

        this.statusBinding = bindingStatus;
        this.searchBinding = searchBinding;
        this.dividerView = dividerView;
        this.pager = pager;

        // These three reads dereference the includes, so a null include throws here.
        this.logoView = bindingToolbar.imageView;
        this.tabLayout = bindingStatus.tabLayout;
        this.titleText = searchBinding.textView;
    }

    public static RoomTabBaseBinding bind(android.view.View view) {
        // Asks the data binding library for the binding of layout l2r on an existing view and
        // casts it to this type.
        return (RoomTabBaseBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l2r);
    }
}
