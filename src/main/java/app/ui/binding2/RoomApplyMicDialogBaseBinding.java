/*
 * Holds a dialog's tab bar, view pager and one included binding, plus a MicTabsFragment value set
 * through the abstract setter, and offers a static inflate for the layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.tabs.MicTabsFragment;

public abstract class RoomApplyMicDialogBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final View rootView;
    public final BaseViewBinding2 contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public MicTabsFragment pagerModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RoomApplyMicDialogBaseBinding(Object _bindingComponent, View _root, BaseViewBinding2 contentLayout0,
            TabLayout tabLayout, ViewPager2 viewPager) {
        // One observed local field, the content include.
        super(_bindingComponent, _root, 1);
        this.contentLayout = contentLayout0;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // The content include must be non-null because its root view is read here.
        this.rootView = this.contentLayout.rootView;
    }

    public abstract void setPagerModel(MicTabsFragment pagerModel);

    /**
     * No parent is given and attachToRoot is false, so the root comes back unattached for the
     * caller to add.
     */
    public static RoomApplyMicDialogBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.oza, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
