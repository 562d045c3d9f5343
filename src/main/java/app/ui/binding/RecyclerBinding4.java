/*
 * Abstract data binding that holds a RecyclerView list and takes a MatchFragment model, with no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.match.MatchFragment;

public abstract class RecyclerBinding4 extends androidx.databinding.ViewDataBinding {
  public final RecyclerView list;

  public RecyclerBinding4(Object _bindingComponent, View _root, RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }

  public abstract void setModel(MatchFragment model);
}
