/*
 * Abstract binding whose layout exposes a single WaterMarkView field and reserves no observable
 * local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_earn.WaterMarkView;

public abstract class WaterMarkBinding extends ViewDataBinding {

   public final WaterMarkView watermark;

  public WaterMarkBinding(Object _bindingComponent, View _root, WaterMarkView watermark) {
    super(_bindingComponent,_root, 0 );
    this.watermark = watermark;
  }

  
}
