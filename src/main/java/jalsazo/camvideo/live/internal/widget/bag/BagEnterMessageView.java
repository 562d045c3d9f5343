/*
 * Custom frame layout that inflates its data-bound layout into itself and holds the binding and a
 * bag resource item for callers to read and replace. The binding follows the hosting context's
 * lifecycle when that context is a lifecycle owner; otherwise it gets no owner.
 */
package jalsazo.camvideo.live.internal.widget.bag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.ui.binding.BagEnterMessageBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;

public final class BagEnterMessageView extends FrameLayoutWrapper {
   public BagResItem bagResItem;
   public BagEnterMessageBinding binding;

   public BagEnterMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);

      // The inflater comes from InflaterHelper rather than straight from the context, and
      // attachToRoot true places the inflated layout directly under this view.
      LayoutInflater inflater = InflaterHelper.inflateWithAssets(context);
      BagEnterMessageBinding binding = (BagEnterMessageBinding) DataBindingUtil.inflate(
              inflater, R.layout.l8f, this, true, null);
      this.binding = binding;
      binding.setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);

      binding.animEffect.setLoop(999);
   }

   public final BagEnterMessageBinding getBinding() {
      return this.binding;
   }

   public final void setBinding(BagEnterMessageBinding binding) {
      this.binding = binding;
   }

   public final BagResItem getBagResItem() {
      return this.bagResItem;
   }

   public final void setBagResItem(BagResItem bagResItem) {
      this.bagResItem = bagResItem;
   }
}
