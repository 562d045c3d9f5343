package ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.lib_earn.WaterMarkView;

/**
 * Abstract binding that holds only the watermark view and passes zero local fields upward.
 */
public abstract class WaterMarkBinding extends iN_2 {

   public final WaterMarkView watermark;

  public WaterMarkBinding(Object _bindingComponent, View _root, WaterMarkView watermark) {
    // No observable local fields, so the dirty tracking is left to the subclass.
    super(_root,0, _bindingComponent );
    this.watermark = watermark;
  }

  
}
