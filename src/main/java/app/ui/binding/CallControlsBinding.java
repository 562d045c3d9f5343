/*
 * Abstract binding for a call layout that combines three included bindings (surface, chronometer
 * controls and an avatar image) with close and mute buttons and a root ConstraintLayout. The
 * constructor only stores the references it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CallControlsBinding extends androidx.databinding.ViewDataBinding {

  public final SurfaceViewBinding surfaceSection;

  public final ChronometerBinding controlsSection;

  public final ImageView closeButton;

  public final ImageAvatarBindingBase imageSection;

  public final ImageView muteButton;

  public final ConstraintLayout root;

  public CallControlsBinding(Object _bindingComponent, View _root,
      SurfaceViewBinding surfaceSection, ChronometerBinding controlsSection, ImageView closeButton,
      ImageAvatarBindingBase imageSection, ImageView muteButton, ConstraintLayout root) {
    // Reserves three observable local-field slots, the same count as the included binding
    // arguments.
    super(_bindingComponent, _root, 3);
    this.surfaceSection = surfaceSection;
    this.controlsSection = controlsSection;
    this.closeButton = closeButton;
    this.imageSection = imageSection;
    this.muteButton = muteButton;
    this.root = root;
  }
}
