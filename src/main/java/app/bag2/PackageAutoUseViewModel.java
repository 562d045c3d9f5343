/*
 * Keeps the package auto-use toggle state for its screen. loadData fetches the user's package
 * config and lets AutoWearSync copy it into enabled. When the view model is cleared, it sends one
 * analytics event whose action reflects the final value of enabled.
 */
package app.bag2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.analytics4.EventLogger;
import app.draw.AppUtils;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import app.liveroom.LiveRoomFlows;
import jalsazo.camvideo.live.lib_commons.model.bag.UserPackageConfig;
import okhttp3.FormBody;

public final class PackageAutoUseViewModel extends ViewModel {
   public boolean enabled;

   /**
    * Reads the user's package config from the server; AutoWearSync mirrors its auto-wear flag into
    * enabled, so the toggle popup starts from the server's state.
    */
   public final void loadData() {
      FlowResource<UserPackageConfig> request = AppUtils.wrapFlow(LiveRoomFlows.getLiveService().getPackageConfig(new FormBody.Builder().build()));
      request.dataEvents.observe(null, new AutoWearSync(this));
      // Running in viewModelScope ties the request to this view model, so it is cancelled when the
      // view model is cleared.
      ResourceHolder.startWith(request, ViewModelKt.getViewModelScope(this));
   }

   @Override
   public final void onCleared() {
      String source;
      String action;
      // Each branch reorders two slices of its own literal to form the action, one value for
      // enabled and another for disabled.
      if (this.enabled) {
         source = "rn_ontu";
         StringBuilder onBuilder = new StringBuilder();
         onBuilder.append(source.substring(5, 7));
         onBuilder.append(source.substring(0, 5));
         action = onBuilder.toString();
      } else {
         source = "rn_offtu";
         StringBuilder offBuilder = new StringBuilder();
         offBuilder.append(source.substring(6, 8));
         offBuilder.append(source.substring(0, 6));
         action = offBuilder.toString();
      }

      EventLogger logger = new EventLogger("pa".concat("ckage_automatically_use"));
      logger.putParam("ev".concat("ent_action"), action);
      EventLogger.sendDefault(logger, false, 3);
   }
}
