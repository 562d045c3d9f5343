/*
 * Stores the views of a layout that combines an SVGA animation view, a ViewPager2, a
 * RelativeLayout container and two included bindings. The constructor reads titleText out of the
 * footer include after storing it, so that include must be non-null. The static inflate builds the
 * activity_video_flowing_main layout through the data-binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaPagerBaseBinding extends ViewDataBinding {
   public static final int CONST_FLAG = 0;
   public final AbstractHintBinding headerBinding;
   public final RelativeLayout container;
   public final AbstractSubtitleBinding footerBinding;
   public final TextView titleText;
   public final ViewPager2 pager;
   public final SVGAImageView svgaView;

   public SvgaPagerBaseBinding(Object bindingComponent, View root, SVGAImageView svgaView, AbstractHintBinding headerBinding, AbstractSubtitleBinding footerBinding, ViewPager2 pager, RelativeLayout container) {
      // Reserves two observed local-field slots in ViewDataBinding for the subclass to register.
      super(bindingComponent, root, 2);
      this.svgaView = svgaView;
      this.headerBinding = headerBinding;
      this.footerBinding = footerBinding;
      this.pager = pager;
      this.container = container;
      TextView hintView = this.headerBinding.hint;
      // Derived from the include rather than passed in, so it is only valid once footerBinding is
      // assigned on the line above.
      this.titleText = this.footerBinding.subtitle;
   }

   public static SvgaPagerBaseBinding inflate(android.view.LayoutInflater inflater) {
      // Inflates with no parent and attachToParent false, so the root is neither attached nor
      // given parent layout params; the caller must add it, for example with setContentView.
      return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.activity_video_flowing_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
