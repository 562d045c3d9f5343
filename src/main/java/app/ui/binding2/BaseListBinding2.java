/*
 * Abstract binding holding one RecyclerView, listView, with no observed fields; subclasses must
 * also supply onRefresh, whose behavior is left to them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding2 extends androidx.databinding.ViewDataBinding {

  public final RecyclerView listView;

  public BaseListBinding2(Object _bindingComponent, View _root, RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.listView = listView;
  }

  public abstract void onRefresh();
}
