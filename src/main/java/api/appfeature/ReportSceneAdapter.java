/*
 * Turns wire integers 0 to 2 into ReportBussVercScene constants for the base EnumAdapter, which
 * calls fromValue for each enum number it decodes.
 */
package api.appfeature;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ReportSceneAdapter extends EnumAdapter {
   public ReportSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      switch(value) {
      case 0:
         return ReportBussVercScene.REPORT_BUSS_VERC_SCENE_NONE;
      case 1:
         return ReportBussVercScene.REPORT_BUSS_VERC_SCENE_APP_START;
      case 2:
         return ReportBussVercScene.REPORT_BUSS_VERC_SCENE_APP_HOME;
      // Numbers without a case here, such as 3, return null, so no constant is produced for them.
      default:
         return null;
      }
   }
}
