/*
 * Maps wire integers to SubscriptionPlanStatus constants for the Wire enum adapter. Values 0
 * through 4 give NONE, ACTIVE, PAUSED, CANCELED and EXPIRED in that order, and any other value
 * gives null.
 */
package app.subscription;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SubscriptionPlanStatusAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        SubscriptionPlanStatus.Companion companion = SubscriptionPlanStatus.Companion;
        companion.getClass();
        if (i == 0) {
            return SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE;
        }
        if (i == 1) {
            return SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_ACTIVE;
        }
        if (i == 2) {
            return SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_PAUSED;
        }
        if (i == 3) {
            return SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_CANCELED;
        }
        // For example, -1 or 5 reaches this branch and returns null.
        if (i != 4) {
            return null;
        }
        return SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_EXPIRED;
    }

    public SubscriptionPlanStatusAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
