package app.signin;

import app.guide.GuideListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The sign-in guide's close callback: passes the close on to the listener given when the guide
 * was shown; with no listener the close is only the guide's own.
 */
public final class GuideCallback implements Function0<Unit> {
    private final GuideListener listener;

    public GuideCallback(GuideListener listener) {
        this.listener = listener;
    }

    @Override
    public final Unit invoke() {
        if (this.listener != null) {
            this.listener.onGuideDismissed();
        }
        return Unit.INSTANCE;
    }
}
