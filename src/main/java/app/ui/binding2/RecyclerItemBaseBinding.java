/*
 * Holds a layout made of a header include, a body include that contains a RecyclerView, a TextView
 * and a divider View. It carries a GameListDialog presenter, which subclasses must accept through
 * setPresenter. The constructor lifts the view from the header include and the RecyclerView from
 * the body include into their own fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.roomcall.GameListDialog;

public abstract class RecyclerItemBaseBinding extends ViewDataBinding {

  public final AbstractRecyclerViewBinding includeBody;
  public final RecyclerView recyclerView;
  public final AbstractViewBinding includeHeader;
  public final View contentView;
  public final TextView titleText;
  public final View dividerView;

  public RecyclerItemBaseBinding(Object bindingComponent, View root,
        AbstractViewBinding includeHeader, AbstractRecyclerViewBinding includeBody,
        TextView titleText, View dividerView
        ) {
    super(bindingComponent, root, 2);
    this.includeHeader = includeHeader;
    this.includeBody = includeBody;
    this.titleText = titleText;
    this.dividerView = dividerView;
    // Both includes are dereferenced here, so neither may be null.
    this.contentView = this.includeHeader.view;
    this.recyclerView = this.includeBody.recyclerView;
  }

  public abstract void setPresenter(GameListDialog presenter);

  public GameListDialog presenter;
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  public static RecyclerItemBaseBinding inflate(android.view.LayoutInflater inflater) {
    // The view is inflated without a parent and not attached, so the caller must add the root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n_a, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
