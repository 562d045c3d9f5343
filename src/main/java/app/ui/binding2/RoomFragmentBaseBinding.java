package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for the room fragment layout. It holds the included sub-bindings and copies
 * frequently used views out of them, so callers need not walk the nested bindings.
 */
public abstract class RoomFragmentBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final BaseLayoutBinding headerBinding;

    public final ConstraintLayout contentLayout;

    public final ViewBinding2 userInfoBinding;

    public final FrameBaseBinding frameBinding;

    public final ImageView closeButton;

    public final ImageItemBinding8 footerBinding;

    public final RecyclerView listView;

    public final ScrollPanelBinding bottomBinding;

    public final ConstraintLayout bottomPanel;

    public final ImageView iconView;

    public final ImageView coverView;

    public final LinearLayout tagsLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout bannerLayout;

    public final RecyclerPanelBinding giftBinding;

    public final RecyclerView gridView;

    public final View dividerView;

    public final View emptyView;

    public final View shadowView;

    public final View overlayView;

    public final ScrollView scrollView;

    static {
        NONE = 0;
    }

    public RoomFragmentBaseBinding(Object _bindingComponent, View _root, BaseLayoutBinding mBindingHeader, ConstraintLayout contentLayout, ViewBinding2 userInfoBinding, FrameBaseBinding frameBinding, ImageView closeButton, ImageItemBinding8 footerBinding, RecyclerView listView, ScrollPanelBinding bottomBinding, ConstraintLayout bottomPanel, RecyclerPanelBinding giftBinding, View overlayView) {
        // The 6 is the number of observed local fields. A subclass's jc cases 0 to 5 must stay
        // within this count.
        super(_bindingComponent, _root, 6);
        this.headerBinding = mBindingHeader;
        this.contentLayout = contentLayout;
        this.userInfoBinding = userInfoBinding;
        this.frameBinding = frameBinding;
        this.closeButton = closeButton;
        this.footerBinding = footerBinding;
        this.listView = listView;
        this.bottomBinding = bottomBinding;
        this.bottomPanel = bottomPanel;
        this.giftBinding = giftBinding;
        this.overlayView = overlayView;

        // These views are read from the header binding once, at construction. A null header
        // therefore fails here, before any of the later fields are assigned.
        this.iconView = mBindingHeader.coverImage;
        this.coverView = mBindingHeader.iconImage;
        this.tagsLayout = mBindingHeader.contentLayout;
        this.titleText = mBindingHeader.titleText;
        this.subtitleText = mBindingHeader.subtitleText;

        // Several locals below are read and then dropped. The reads still fail fast if a nested
        // binding is missing.
        FrameLayout frameLayout = frameBinding.frameLayout;
        ImageView imageView = footerBinding.imageView;

        // The bottom binding is walked two levels deep. Renaming any of the nested includes breaks
        // this chain at compile time.
        PushRoomBaseBinding bindingWrapper = bottomBinding.content;
        PushRoomPanelBinding panelBinding = bindingWrapper.panelBinding;
        this.bannerLayout = panelBinding.rootPanel;
        TextView listText = panelBinding.listBinding.titleView;
        TextView headerText = panelBinding.headerBinding.textView;

        PushRoomBaseBinding2 panelBinding2 = bindingWrapper.contentBinding;
        ConstraintLayout topPanel = panelBinding2.topPanel;
        ImageView bindingImage = panelBinding2.headerBinding.imageView;
        this.gridView = panelBinding2.footerBinding.recyclerView;
        TextView titleText = panelBinding2.titleBinding.textView;

        TextView valueText = panelBinding2.previewBinding.textView;

        TextView descriptionText = panelBinding2.captionBinding.textView;
        this.dividerView = panelBinding2.dividerView;
        this.emptyView = panelBinding2.spacerView;
        this.shadowView = bindingWrapper.serviceFreeAvatarSelectionTvCostInfo;
        RecyclerView categoryList = bindingWrapper.thirdChild.listBinding.recyclerView;
        this.scrollView = bottomBinding.scrollView;
        RecyclerView giftList = giftBinding.recyclerView;
    }

    public static RoomFragmentBaseBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.l2t, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
