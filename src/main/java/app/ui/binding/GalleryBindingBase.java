/*
 * Abstract binding that holds a UserGalleryView, reserves no observable local fields and leaves
 * refreshGallery for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.internal.widget.user.UserGalleryView;

public abstract class GalleryBindingBase extends androidx.databinding.ViewDataBinding {

  public final UserGalleryView galleryView;

  public GalleryBindingBase(Object _bindingComponent, View _root, UserGalleryView galleryView) {
    super(_bindingComponent, _root, 0);
    this.galleryView = galleryView;
  }

  public abstract void refreshGallery();
}
