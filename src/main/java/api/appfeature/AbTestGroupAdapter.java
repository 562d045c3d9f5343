/*
 * Maps wire integers 0 to 2 onto the A/B test group constants, which are held on CouponDetail, for
 * the base EnumAdapter's decoding.
 */
package api.appfeature;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AbTestGroupAdapter extends EnumAdapter {
   public AbTestGroupAdapter(KClass type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      switch(value) {
      case 0:
         return CouponDetail.AB_TEST_GROUP_NONE;
      case 1:
         return CouponDetail.AB_TEST_GROUP_TEST;
      case 2:
         return CouponDetail.AB_TEST_GROUP_CONTROL;
      // Other numbers, such as 3 or -1, give null instead of a group constant.
      default:
         return null;
      }
   }
}
