package app.subscription;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SubscriptionPlanStatus: each constant carries its wire number; SubscriptionPlanStatusAdapter reads them.
 */
public enum SubscriptionPlanStatus implements WireEnum {
    SUBSCRIPTION_PLAN_STATUS_NONE(0),
    SUBSCRIPTION_PLAN_STATUS_ACTIVE(1),
    SUBSCRIPTION_PLAN_STATUS_PAUSED(2),
    SUBSCRIPTION_PLAN_STATUS_CANCELED(3),
    SUBSCRIPTION_PLAN_STATUS_EXPIRED(4);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SubscriptionPlanStatus> ADAPTER =
            new SubscriptionPlanStatusAdapter(JvmClassMappingKt.getKotlinClass(SubscriptionPlanStatus.class), Syntax.PROTO_3, SUBSCRIPTION_PLAN_STATUS_NONE);

    private final int value;

    SubscriptionPlanStatus(int value) {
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
        public SubscriptionPlanStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return SUBSCRIPTION_PLAN_STATUS_NONE;
                case 1:
                    return SUBSCRIPTION_PLAN_STATUS_ACTIVE;
                case 2:
                    return SUBSCRIPTION_PLAN_STATUS_PAUSED;
                case 3:
                    return SUBSCRIPTION_PLAN_STATUS_CANCELED;
                case 4:
                    return SUBSCRIPTION_PLAN_STATUS_EXPIRED;
                default:
                    return null;
            }
        }
    }
}
