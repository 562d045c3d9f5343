package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftBatchType: each constant carries its wire number; GiftBatchTypeAdapter reads them.
 */
public enum GiftBatchType implements WireEnum {
    GIFT_BATCH_TYPE_SINGLE(0),
    GIFT_BATCH_TYPE_ALL_ON_MIC(1),
    GIFT_BATCH_TYPE_ALL_IN_ROOM(2),
    GIFT_BATCH_TYPE_CUSTOMIZED_CAFE(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftBatchType> ADAPTER =
            new GiftBatchTypeAdapter(JvmClassMappingKt.getKotlinClass(GiftBatchType.class), Syntax.PROTO_3, GIFT_BATCH_TYPE_SINGLE);

    private final int value;

    GiftBatchType(int value) {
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
        public GiftBatchType fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_BATCH_TYPE_SINGLE;
                case 1:
                    return GIFT_BATCH_TYPE_ALL_ON_MIC;
                case 2:
                    return GIFT_BATCH_TYPE_ALL_IN_ROOM;
                case 3:
                    return GIFT_BATCH_TYPE_CUSTOMIZED_CAFE;
                default:
                    return null;
            }
        }
    }
}
