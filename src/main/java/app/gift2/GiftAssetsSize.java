package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftAssetsSize: each constant carries its wire number; GiftAssetsSizeAdapter reads them.
 */
public enum GiftAssetsSize implements WireEnum {
    GIFT_ASSETS_SIZE_ADAPTIVE(0),
    GIFT_ASSETS_SIZE_FULLSCREEN(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftAssetsSize> ADAPTER =
            new GiftAssetsSizeAdapter(JvmClassMappingKt.getKotlinClass(GiftAssetsSize.class), Syntax.PROTO_3, GIFT_ASSETS_SIZE_ADAPTIVE);

    private final int value;

    GiftAssetsSize(int value) {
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
        public GiftAssetsSize fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_ASSETS_SIZE_ADAPTIVE;
                case 1:
                    return GIFT_ASSETS_SIZE_FULLSCREEN;
                default:
                    return null;
            }
        }
    }
}
