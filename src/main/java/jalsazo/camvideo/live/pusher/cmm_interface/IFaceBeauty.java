/*
 * Contract for a face-beauty renderer, covering render toggling, effect selection and lifecycle
 * hooks. DefaultImpls gives static no-op versions of onResume, onPause and onDestroy that take the
 * instance as a parameter, for implementers that need no lifecycle handling.
 */
package jalsazo.camvideo.live.pusher.cmm_interface;

import util.pair.IntStringPair;

public abstract interface IFaceBeauty
{
  public abstract void setRenderEnable(boolean enabled);
  
  public abstract void onEffectSelected(IntStringPair effect);
  
  public abstract void onResume();
  
  public abstract void onPause();
  
  public abstract void onDestroy(boolean release);
  
  public static final class DefaultImpls
  {
    public DefaultImpls() {}
    
    public static void onDestroy(IFaceBeauty beauty, boolean release) {}
    
    public static void onPause(IFaceBeauty beauty) {}
    
    public static void onResume(IFaceBeauty beauty) {}
  }
}
