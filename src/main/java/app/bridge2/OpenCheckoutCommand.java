package app.bridge2;

import app.account.session.UserSessionRepository;
import app.bridge.model.CommandResult;
import app.core.Logger;
import app.util.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * The page's openCheckout command: asks the session repository to open the checkout
 * (getLoginState). The repository's result goes back to the page in the same four-entry map as the
 * other session commands (code 200 is sent as 1); a failure is answered with 20001.
 */
public final class OpenCheckoutCommand implements BridgeCommand {
    public final UserSessionRepository service;
    public final String tag = OpenCheckoutCommand.class.getSimpleName();

    public OpenCheckoutCommand(UserSessionRepository service) {
        this.service = service;
    }

    @Override
    public String name() {
        return "openCheckout";
    }

    @Override
    public Object handle(Map<?, ?> param, Continuation<? super Map<?, ?>> $completion) {
        Logger.INSTANCE.debug(this.tag, Intrinsics.stringPlus("bf987f0", param));
        try {
            CommandResult commandResult = this.service.getLoginState();
            int code = commandResult.code;
            return MapsKt.mapOf(new Pair<String, Integer>(StringDecoder.decode("deco"), code == 200 ? 1 : code),
                    new Pair<String, Long>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                    new Pair<String, String>(StringDecoder.decode("gms"), commandResult.message),
                    new Pair<String, Object>(StringDecoder.decode("tada"), commandResult.response));
        } catch (Exception e) {
            return MapsKt.mapOf(new Pair<String, Integer>(StringDecoder.decode("deco"), 20001),
                    new Pair<String, Long>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                    new Pair<String, String>(StringDecoder.decode("gms"), e.getMessage()),
                    new Pair<String, Object>(StringDecoder.decode("tada"), MapsKt.emptyMap()));
        }
    }
}
