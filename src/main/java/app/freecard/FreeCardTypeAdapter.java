/*
 * Turns FreeCardType wire numbers into constants: 0 NONE, 1 CALL, 2 FAKE_VIDEO; any other number,
 * negative or above 2, returns null so Wire sees it as unknown.
 */
package app.freecard;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class FreeCardTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        FreeCardType.Companion.getClass();
        return i != 0 ? i != 1 ? i != 2 ? null : FreeCardType.FREE_CARD_TYPE_FAKE_VIDEO : FreeCardType.FREE_CARD_TYPE_CALL : FreeCardType.FREE_CARD_TYPE_NONE;
    }

    public FreeCardTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
