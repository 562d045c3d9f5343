package game.greedyking;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PrizeId: each constant carries its wire number; PrizeIdAdapter reads them.
 */
public enum PrizeId implements WireEnum {
    PrizeId_None(0),
    PrizeId_HotDog(1),
    PrizeId_Kebabs(2),
    PrizeId_Drumstick(3),
    PrizeId_Steak(4),
    PrizeId_Carrot(5),
    PrizeId_Corn(6),
    PrizeId_Cabbage(7),
    PrizeId_Tomato(8);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PrizeId> ADAPTER =
            new PrizeIdAdapter(JvmClassMappingKt.getKotlinClass(PrizeId.class), Syntax.PROTO_3, PrizeId_None);

    private final int value;

    PrizeId(int value) {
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
        public PrizeId fromValue(int value) {
            switch (value) {
                case 0:
                    return PrizeId_None;
                case 1:
                    return PrizeId_HotDog;
                case 2:
                    return PrizeId_Kebabs;
                case 3:
                    return PrizeId_Drumstick;
                case 4:
                    return PrizeId_Steak;
                case 5:
                    return PrizeId_Carrot;
                case 6:
                    return PrizeId_Corn;
                case 7:
                    return PrizeId_Cabbage;
                case 8:
                    return PrizeId_Tomato;
                default:
                    return null;
            }
        }
    }
}
