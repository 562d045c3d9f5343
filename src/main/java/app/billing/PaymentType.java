package app.billing;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PaymentType: each constant carries its wire number; PaymentTypeAdapter reads them.
 */
public enum PaymentType implements WireEnum {
    PAYMENT_TYPE_NONE(0),
    PAYMENT_TYPE_APPLE(1),
    PAYMENT_TYPE_GOOGLE(2),
    PAYMENT_TYPE_OTHER(100);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PaymentType> ADAPTER =
            new PaymentTypeAdapter(JvmClassMappingKt.getKotlinClass(PaymentType.class), Syntax.PROTO_3, PAYMENT_TYPE_NONE);

    private final int value;

    PaymentType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
