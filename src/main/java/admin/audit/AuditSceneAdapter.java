/*
 * Decodes audit scene numbers from the wire into AuditScene constants. The base Wire EnumAdapter
 * reads each integer and calls fromValue to turn it into a constant.
 */
package admin.audit;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AuditSceneAdapter extends EnumAdapter {
   /**
    * The type, syntax and identity constant are passed unchanged to the base EnumAdapter.
    */
   public AuditSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      switch(value) {
      case 0:
         return AuditScene.AUDIT_SCENE_NONE;
      case 1:
         return AuditScene.AUDIT_SCENE_MANUAL;
      case 2:
         return AuditScene.SYSTEM_PUSH_AUDIT_SCENE_METRICS;
      case 3:
         return AuditScene.SYSTEM_PUSH_AUDIT_SCENE_MACHINE_AUDIT;
      // Any number outside 0 to 3, such as 4 or -1, yields null rather than a constant.
      default:
         return null;
      }
   }
}
