/*
 * Decodes activity redirect scene numbers 0 and 1 into constants held on ListRequest, for the base
 * Wire EnumAdapter.
 */
package app.activity;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ActivityRedirectSceneAdapter extends EnumAdapter {
   public ActivityRedirectSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      switch(value) {
      case 0:
         return ListRequest.ACTIVITY_REDIRECT_SCENE_NONE;
      case 1:
         return ListRequest.ACTIVITY_REDIRECT_SCENE_IM;
      // Every other number, such as 2, yields null.
      default:
         return null;
      }
   }
}
