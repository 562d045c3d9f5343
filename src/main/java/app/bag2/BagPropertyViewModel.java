/*
 * Holds the bag property screen's state: the list of property items, the currently selected item,
 * a load-state flag and the selected position.
 */
package app.bag2;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.livedata.LiveFlagData;
import app.livedata.SafeLiveData;
import app.result.LiveDataWrapper;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

public final class BagPropertyViewModel extends ViewModel {
   /**
    * Starts at -1, which matches no list position.
    */
   public int selectedIndex = -1;
   public final LiveDataWrapper<List<BagPropertyItem>> items = new LiveDataWrapper<>(null);
   public final SafeLiveData<BagPropertyItem> selectedItem = new SafeLiveData<>(null);
   public final LiveFlagData loadState;

   public BagPropertyViewModel() {
      this.loadState = new LiveFlagData(null);
   }
}
