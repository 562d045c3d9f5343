/*
 * Binds a gem box dialog layout. It stores an icon, the root FrameLayout and one content include,
 * then copies the progress bar, info container, divider and constraint root out of that include
 * and its nested side object. Two abstract setters take the reward info and the view model; the
 * concrete subclass stores them and pushes them into the content include.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.dialog6.GemBoxDialog;
import app.live.gembox.GemBoxViewModel;
import jalsazo.camvideo.live.lib_commons.widget.RoundCornerProgressBar;

public abstract class GemBoxBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  /**
   * Set through setRewardInfo by the subclass and read there during executeBindings.
   */
  public GemBoxDialog mRewardInfo;
  public GemBoxViewModel mViewModel;
  public final ImageView gemIcon;
  public final BaseContentBinding contentBinding;
  public final FrameLayout rootLayout;
  public final RoundCornerProgressBar progressBar;
  public final LinearLayout infoContainer;
  public final View divider;
  public final ConstraintLayout rootContainer;

  static {
    DEFAULT_VALUE = 0;
  }

  public GemBoxBaseBinding(Object _bindingComponent, View _root,
      ImageView gemIcon1, BaseContentBinding contentBinding,
      FrameLayout rootLayout) {
    // Reserves one local field slot, which the subclass uses to observe the content include under
    // slot 0.
    super(_bindingComponent, _root, 1);
    this.gemIcon = gemIcon1;
    this.contentBinding = contentBinding;
    this.rootLayout = rootLayout;
    // contentBinding and its side object are dereferenced here, so a null include fails
    // construction with a NullPointerException.
    ProgressBaseBinding side = contentBinding.side;
    LottieAnimationView animationView = side.rightBinding.lottie;
    this.progressBar = side.progressBar;
    this.infoContainer = contentBinding.container;
    this.divider = contentBinding.divider;
    LinearLayout bottomLayout = contentBinding.bar.poi;
    this.rootContainer = contentBinding.constraintRoot;
  }

  public abstract void setRewardInfo(GemBoxDialog rewardInfo);

  public abstract void setViewModel(GemBoxViewModel viewModel);

  public static GemBoxBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates layout ozg with no parent and without attaching, so the caller must add the root
    // view to a container; the default binding component is used.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.ozg, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
