/*
 * Abstract data-binding holder for a panel built from three included bindings (header, list and
 * footer) plus a few direct views. The constructor stores the included bindings and then lifts
 * their inner views (header image, name, title, avatar, progress bar and recycler view) into
 * direct fields, so callers reach them in one step. Two variables, an item and a list title, come
 * in through abstract setters that concrete subclasses implement.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import app.telterix.ui.FansDialogFragment;

public abstract class BaseGameHistoryBinding extends ViewDataBinding {

  public final View divider;

  public final TextView titleText;

  public final ImageView headerIcon;

  public final TextView headerTitle;

  public final TextView headerSubtitle;

  public final ImageView headerAvatar;

  public final ImageView iconView;

  public final TextView countText;

  public final RecyclerView recyclerView;

  public final ProgressBar loadingBar;

  public final FansClubUserTaskBinding headerBinding;

  public final FansClubRecyclerBinding listBinding;

  public final NameImageBinding footerBinding;

  public String listTitle;

  public FansDialogFragment item;

  public static final int DATA_TAG;

  static {
    DATA_TAG = 0;
  }

  public BaseGameHistoryBinding(Object bindingComponent, View root, View divider, TextView titleText, ImageView iconView, FansClubUserTaskBinding headerBinding, TextView countText, FansClubRecyclerBinding listBinding, NameImageBinding footerBinding) {
        // 3 is the count of local observable field slots handed to ViewDataBinding, which sizes
        // its listener table.
        super(bindingComponent, root, 3);
    this.divider = divider;
    this.titleText = titleText;
    this.iconView = iconView;
    this.headerBinding = headerBinding;
    this.countText = countText;
    this.listBinding = listBinding;
    this.footerBinding = footerBinding;
    this.headerIcon = headerBinding.taskImage.imageView;
    this.headerTitle = headerBinding.nameText.textView;
    this.headerSubtitle = headerBinding.titleText;
    this.headerAvatar = headerBinding.avatarView.imageView;
    this.loadingBar = headerBinding.progressBar;
    this.recyclerView = listBinding.recyclerView;
    ImageView footerImage = footerBinding.imageView;
  }

  public abstract void setItem(FansDialogFragment item);

  public abstract void setListTitle(String listTitle);

    public static BaseGameHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.oz6, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
