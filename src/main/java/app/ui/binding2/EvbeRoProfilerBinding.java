/*
 * Abstract binding for a screen built from a ConstraintLayout, six included child bindings and
 * several TextViews, declaring six observed local fields to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class EvbeRoProfilerBinding extends androidx.databinding.ViewDataBinding {

  public final BaseLabelTextBinding captionBinding;

  public final TextView countView;

  public final TextView durationView;

  public final TextSlotBinding profilerBinding;

  public final ConstraintLayout rootLayout;

  public final BaseProgressLabelBinding subtitleBinding;

  public final BaseTextBinding3 textBinding;

  public final BaseTitleBinding titleBinding;

  public final BaseLabelBinding labelBinding;

  public final TextView timeView;

  /**
   * Fields are filled by argument position, not by argument name: countTextView becomes timeView,
   * overBtn becomes countView and pullGiftCoinResultTextView becomes durationView, while
   * coinTextView, giftTextView, seatFaceUnityTextView and pauseBtn are not kept in any field.
   */
  public EvbeRoProfilerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView coinTextView, BaseTextBinding3 textBinding, TextView giftTextView, BaseProgressLabelBinding subtitleBinding, TextView seatFaceUnityTextView, BaseTitleBinding titleBinding, TextView countTextView, TextView overBtn, TextView pauseBtn, BaseLabelBinding labelBinding, TextSlotBinding profilerBinding, TextView pullGiftCoinResultTextView, BaseLabelTextBinding captionBinding) {
    super(_bindingComponent, _root, 6);
    this.rootLayout = rootLayout;
    this.textBinding = textBinding;
    this.subtitleBinding = subtitleBinding;
    this.titleBinding = titleBinding;
    this.timeView = countTextView;
    this.countView = overBtn;
    this.labelBinding = labelBinding;
    this.profilerBinding = profilerBinding;
    this.durationView = pullGiftCoinResultTextView;
    this.captionBinding = captionBinding;
  }
}
