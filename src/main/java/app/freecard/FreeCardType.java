package app.freecard;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum FreeCardType: each constant carries its wire number; FreeCardTypeAdapter reads them.
 */
public enum FreeCardType implements WireEnum {
    FREE_CARD_TYPE_NONE(0),
    FREE_CARD_TYPE_CALL(1),
    FREE_CARD_TYPE_FAKE_VIDEO(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<FreeCardType> ADAPTER =
            new FreeCardTypeAdapter(JvmClassMappingKt.getKotlinClass(FreeCardType.class), Syntax.PROTO_3, FREE_CARD_TYPE_NONE);

    private final int value;

    FreeCardType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public FreeCardType fromValue(int value) {
            switch (value) {
                case 0:
                    return FREE_CARD_TYPE_NONE;
                case 1:
                    return FREE_CARD_TYPE_CALL;
                case 2:
                    return FREE_CARD_TYPE_FAKE_VIDEO;
                default:
                    return null;
            }
        }
    }
}
