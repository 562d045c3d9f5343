/*
 * Maps the integer wire value of a gift-bag activation type to its GiftBagActivationType constant.
 * The constructor forwards the Kotlin class, syntax and empty value to EnumAdapter.
 */
package app.garteren;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GiftBagActivationTypeAdapter extends EnumAdapter {
  @Override
  public WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_NONE;
      case 1:
        return GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_PROMOTE;
      case 2:
        return GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_ACTIVE;
      case 3:
        return GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_NEW_USER;
      // Values outside 0 to 3 return null rather than the NONE constant at 0.
      default:
        return null;
    }
  }

  public GiftBagActivationTypeAdapter(KClass type, Syntax syntax,
      WireEnum emptyValue) {
    super(type, syntax, emptyValue);
  }
}
