/*
 * Maps the integer wire value of a gift species type to its GiftSpecieType constant. The
 * constructor passes its arguments unchanged to EnumAdapter.
 */
package app.gift3;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GiftSpecieTypeAdapter extends EnumAdapter {
  @Override
  public WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return GiftSpecieType.GIFT_SPECIE_TYPE_NONE;
      case 1:
        return GiftSpecieType.GIFT_SPECIE_TYPE_GOLD_BEANS;
      case 2:
        return GiftSpecieType.GIFT_SPECIE_TYPE_SILVER_BEANS;
      // Only 0, 1 and 2 map to constants; other numbers return null.
      default:
        return null;
    }
  }

  public GiftSpecieTypeAdapter(KClass type, Syntax syntax,
      WireEnum emptyValue) {
    super(type, syntax, emptyValue);
  }
}
