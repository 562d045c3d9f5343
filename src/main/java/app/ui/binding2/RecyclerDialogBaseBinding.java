/*
 * Holds the views, three included bindings and two bound values of a dialog layout that contains a
 * list, and offers a static inflate. recyclerView and backIcon are read from the header and footer
 * includes, so those includes must be non-null when the constructor runs.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.live.action2.StringState;
import app.tabs.ContributionRankingFragment;

public abstract class RecyclerDialogBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final RecyclerView recyclerView;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final BaseListBinding includeHeader;
    public final ImageBaseBinding4 includeFooter;
    public final ActionBinding includeToolbar;
    public final ImageView backIcon;
    public StringState headerModel;
    public ContributionRankingFragment listModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RecyclerDialogBaseBinding(Object _bindingComponent, View _root, BaseListBinding includeHeader0,
            ImageBaseBinding4 includeFooter, ActionBinding includeToolbar, ImageView emptyImage,
            TextView emptyText) {
        // 3 is the number of observed local fields.
        super(_bindingComponent, _root, 3);
        this.includeHeader = includeHeader0;
        this.includeFooter = includeFooter;
        this.includeToolbar = includeToolbar;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.recyclerView = this.includeHeader.listView;
        this.backIcon = this.includeFooter.iconView;
        // The toolbar include is dereferenced here too, so it must also be non-null.
        TextView labelView = this.includeToolbar.labelView;
    }

    public abstract void setListModel(ContributionRankingFragment listModel);

    public abstract void setHeaderModel(StringState headerModel);

    /**
     * Inflates layout oz7 with the default DataBindingComponent; attachToRoot decides whether the
     * new view is added to root, as with LayoutInflater.
     */
    public static RecyclerDialogBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.oz7, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
