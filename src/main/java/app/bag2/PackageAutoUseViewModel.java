package app.bag2;

import androidx.lifecycle.ViewModel;

import app.analytics4.EventLogger;

public final class PackageAutoUseViewModel extends ViewModel {
   public boolean enabled;

   /**
    * The event is sent once, when the view model is cleared, with whatever value the toggle holds
    * at that point.
    */
   @Override
   public final void onCleared() {
      String source;
      String action;
      if (this.enabled) {
         source = "rn_ontu";
         StringBuilder onBuilder = new StringBuilder();
         // Moves the last two characters of the literal to the front to build the action value.
         // The indices must match the literal's length.
         onBuilder.append(source.substring(5, 7));
         onBuilder.append(source.substring(0, 5));
         action = onBuilder.toString();
      } else {
         source = "rn_offtu";
         StringBuilder offBuilder = new StringBuilder();
         // Same rotation for the longer literal, so the slice bounds are shifted by one.
         offBuilder.append(source.substring(6, 8));
         offBuilder.append(source.substring(0, 6));
         action = offBuilder.toString();
      }

      EventLogger logger = new EventLogger("pa".concat("ckage_automatically_use"));
      logger.putParam("ev".concat("ent_action"), action);
      // The event name and parameter key are each built from two literal pieces joined together.
      EventLogger.sendDefault(logger, false, 3);
   }
}
