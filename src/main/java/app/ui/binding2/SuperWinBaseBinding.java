/*
 * Binds a win dialog layout. The constructor stores eight include objects and six plain views,
 * then lifts inner views out of the includes into fields such as countdownView, nameText,
 * winProgress, imageView, glowView and listView. Two abstract setters take the win data and the
 * countdown data, which a concrete subclass binds. inflate creates the layout without a parent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.live.dialogs.SuperWinDialogFragment;
import lat.RoomTimerViewModel;
import jalsazo.camvideo.live.lib_commons.widget.NumberImageView;
import jalsazo.camvideo.live.lib_commons.widget.ScrollingTextView;
import jalsazo.camvideo.live.lib_commons.widget.SuperWinProgressBar;
import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;

public abstract class SuperWinBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  /**
   * Set through setWinData and read by the subclass during its binding pass.
   */
  public SuperWinDialogFragment mWinData;
  public RoomTimerViewModel mCountdownData;
  public final CountdownBinding headerBinding;
  public final ActionBaseBinding bodyBinding;
  public final NumberImageView numberImage;
  public final Button confirmButton;
  public final Button cancelButton;
  public final AvatarImageBinding4 rankBinding;
  public final ScrollTextBaseBinding titleBinding;
  public final View backgroundView;
  public final WinProgressBaseBinding scoreBinding;
  public final CardBaseBinding coinBinding;
  public final TextView messageText;
  public final ViewBaseBinding2 avatarBinding;
  public final ListBaseBinding listBinding;
  public final ImageView closeImage;
  public final RoomSuperWinCountdownView countdownView;
  public final ScrollingTextView nameText;
  public final SuperWinProgressBar winProgress;
  public final ImageView imageView;
  public final View glowView;
  public final RecyclerView listView;

  static {
    DEFAULT_VALUE = 0;
  }

  public SuperWinBaseBinding(Object _bindingComponent, View _root,
      CountdownBinding headerBinding1, ActionBaseBinding bodyBinding1,
      NumberImageView numberImage, Button confirmButton, Button cancelButton,
      AvatarImageBinding4 rankBinding, ScrollTextBaseBinding titleBinding, View backgroundView,
      WinProgressBaseBinding scoreBinding, CardBaseBinding coinBinding, TextView messageText,
       ViewBaseBinding2 avatarBinding, ListBaseBinding listBinding,
      ImageView closeImage) {
    // Reserves eight local field slots, so subclasses can register observables under slots 0 to 7.
    super(_bindingComponent, _root, 8);
    this.headerBinding = headerBinding1;
    this.bodyBinding = bodyBinding1;
    this.numberImage = numberImage;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.rankBinding = rankBinding;
    this.titleBinding = titleBinding;
    this.backgroundView = backgroundView;
    this.scoreBinding = scoreBinding;
    this.coinBinding = coinBinding;
    this.messageText = messageText;
    this.avatarBinding = avatarBinding;
    this.listBinding = listBinding;
    this.closeImage = closeImage;
    // These reads dereference the header, title, score, coin, avatar and list includes, so each of
    // them must be non-null; bodyBinding is only stored.
    this.countdownView = this.headerBinding.countdownView;
    ImageView avatarView = this.rankBinding.avatarImage;
    this.nameText = this.titleBinding.scrollText;
    this.winProgress = this.scoreBinding.winProgress;
    this.imageView = this.coinBinding.imageView;
    this.glowView = this.avatarBinding.rootView;
    this.listView = this.listBinding.listView;
  }

  public abstract void setWinData(SuperWinDialogFragment winData);

  public abstract void setCountdownData(RoomTimerViewModel countdownData);

  public static SuperWinBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates layout ozh with no parent and without attaching, so the caller adds the root view
    // to its container.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.ozh, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
