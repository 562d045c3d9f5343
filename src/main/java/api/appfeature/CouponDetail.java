package api.appfeature;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum CouponDetail: each constant carries its wire number; AbTestGroupAdapter reads them.
 */
public enum CouponDetail implements WireEnum {
    AB_TEST_GROUP_NONE(0),
    AB_TEST_GROUP_TEST(1),
    AB_TEST_GROUP_CONTROL(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<CouponDetail> ADAPTER =
            new AbTestGroupAdapter(JvmClassMappingKt.getKotlinClass(CouponDetail.class), Syntax.PROTO_3, AB_TEST_GROUP_NONE);

    private final int value;

    CouponDetail(int value) {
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
        public CouponDetail fromValue(int value) {
            switch (value) {
                case 0:
                    return AB_TEST_GROUP_NONE;
                case 1:
                    return AB_TEST_GROUP_TEST;
                case 2:
                    return AB_TEST_GROUP_CONTROL;
                default:
                    return null;
            }
        }
    }
}
