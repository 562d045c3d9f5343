/*
 * Abstract binding for a layout with an included item binding, whose RecyclerView it re-exposes as
 * itemList, plus a GamePageDialog item that subclasses set; inflate creates it from layout n9y.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.live.dialogs.GamePageDialog;

public abstract class BaseRecyclerBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public GamePageDialog item;

  public final AbstractRecyclerItemBinding headerBinding;

  public final RecyclerView itemList;

  public abstract void setItem(GamePageDialog item);

  public BaseRecyclerBinding(Object _bindingComponent, View _root, AbstractRecyclerItemBinding headerBinding) {
    super(_bindingComponent, _root, 1);
    this.headerBinding = headerBinding;
    // itemList is read from headerBinding at construction, so a null headerBinding fails here with
    // a NullPointerException.
    this.itemList = headerBinding.recyclerView;
  }

  public static BaseRecyclerBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n9y, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
