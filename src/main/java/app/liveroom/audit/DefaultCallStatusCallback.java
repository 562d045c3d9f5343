package app.liveroom.audit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The default result handler of {@link CallNavigator#queryCallStatus}: callers that pass no handler
 * get this one, which takes the status and does nothing with it.
 */
public final class DefaultCallStatusCallback implements Function1<Boolean, Unit> {
    public static final DefaultCallStatusCallback INSTANCE = new DefaultCallStatusCallback();

    private DefaultCallStatusCallback() {
    }

    @Override
    public Unit invoke(Boolean status) {
        return Unit.INSTANCE;
    }
}
