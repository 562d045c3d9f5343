/*
 * Handles a bridge call by sending a request built from two map entries through the session
 * repository. It then turns the CommandResult into a four-entry map: a status code, the current
 * time in milliseconds, a message and a payload. handle is an explicit suspend state machine:
 * label 0 reads the map and calls setAvatar, and label 1 picks up the result after a suspension. A
 * blank or absent string entry, or any Exception along the way, yields an error map with code
 * 20001.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.session.UserSessionRepository;
import app.bridge.model.CommandRequest;
import app.bridge.model.CommandResult;
import app.core.Logger;
import app.strings.StringDecoder;

import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HttpRequestCommand implements BridgeCommand {
    public final String tag;
    public final UserSessionRepository client;

    public HttpRequestCommand(@NonNull UserSessionRepository client) {
        this.tag = HttpRequestCommand.class.getSimpleName();
        this.client = client;
    }

    @NonNull
    @Override
    public String name() {
        return "enUrlop".substring(7 - (2 % 7), 7).concat("enUrlop".substring(0, 7 - (2 % 7)));
    }

    @Nullable
    @Override
    public Object handle(@Nullable Map<?, ?> map, @NonNull Continuation<? super Map<?, ?>> continuation2) {
        HttpRequestContinuation continuationHttpRequestContinuation;

        // Reuse the continuation when resumed after suspension (high bit of label set), else start fresh
        resolve:
        {
            if ((Object) continuation2 instanceof HttpRequestContinuation) {
                continuationHttpRequestContinuation = (HttpRequestContinuation) (Object) continuation2;
                if ((continuationHttpRequestContinuation.label & Integer.MIN_VALUE) != 0) {
                    continuationHttpRequestContinuation.label = continuationHttpRequestContinuation.label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            // The new continuation wraps the caller's. Resumption therefore re-enters handle
            // through invokeSuspend, which passes a null map, so only label 0 reads the map.
            continuationHttpRequestContinuation = new HttpRequestContinuation(continuation2);
        }

        // On a fresh continuation this field is still null. After a resume it holds whatever value
        // setAvatar completed with.
        Object objJc = continuationHttpRequestContinuation.result;

        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Only labels 0 and 1 exist, so any other value means the state machine was driven out of
        // order.
        if (continuationHttpRequestContinuation.label != 0 && continuationHttpRequestContinuation.label != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }

        try {
            switch (continuationHttpRequestContinuation.label) {
                case 0:
                    // This does nothing on first entry because the result is null. It only
                    // rethrows if a failed result was delivered.
                    ResultKt.throwOnFailure(objJc);
                    Logger.INSTANCE.d(this.tag, "bf987f0" + map);
                    Object obj2 = map == null ? null : map.get("lur".substring(1, 3).concat("lur".substring(0, 1)));
                    // This is a hard cast, not an instanceof check. A non-String value throws
                    // ClassCastException, which the catch below turns into a 20001 map.
                    String str = (String) obj2;
                    if (str == null) {
                        str = "";
                    }
                    String lur = str;
                    Object obj3 = map == null ? null : map.get("tex".substring(1, 3).concat("tex".substring(0, 1)));
                    // This is an unchecked cast. The value may be null, and it is passed to
                    // CommandRequest as it is.
                    Map<String, ?> map2 = (Map<String, ?>) obj3;
                    if (lur.length() != 0) {
                        // The label is set before the call so that a resume after suspension lands
                        // in case 1.
                        continuationHttpRequestContinuation.label = 1;
                        objJc = client.setAvatar(new CommandRequest(lur, map2));
                        // A suspended marker is handed straight back to the caller. The real
                        // CommandResult arrives later through invokeSuspend.
                        if (objJc == obj) {
                            return obj;
                        }
                        break;
                    } else {
                        // No request is sent when the string is empty, and the error map goes back
                        // to the caller at once.
                        Map<?, ?> mapD7 = MapsKt.mapOf(new Pair<>(StringDecoder.decode("deco"), 20001), new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()), new Pair<>(StringDecoder.decode("gms"),
                                        "ssing parameter \"Mi".substring(17, 19).concat("ssing parameter \"Mi".substring(0, 17))
                                                + StringDecoder.decode("lur")
                                                + "\".".substring(2, 2).concat("\".".substring(0, 2))), new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap()));
                        return mapD7;
                    }
                case 1:
                    // On resume, a failed result is rethrown here so the catch block reports its
                    // message.
                    ResultKt.throwOnFailure(objJc);
                    break;
            }
            CommandResult commandResult = (CommandResult) objJc;
            // A code of 200 is reported as 1, and every other code passes through unchanged; for
            // example, 404 stays 404.
            Map<?, ?> mapD72 = MapsKt.mapOf(new Pair<>(StringDecoder.decode("deco"), (commandResult.code == 200) ? 1 : commandResult.code), new Pair<>(StringDecoder.decode("mestampti"), Long.valueOf(System.currentTimeMillis())), new Pair<>(StringDecoder.decode("gms"), commandResult.message), new Pair<>(StringDecoder.decode("tada"), commandResult.response));
            return mapD72;
        } catch (Exception e) {
            Map<?, ?> mapD73 = MapsKt.mapOf(new Pair<>(StringDecoder.decode("deco"), 20001), new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()), new Pair<>(StringDecoder.decode("gms"), e.getMessage()), new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap()));
            return mapD73;
        }
    }

    private final class HttpRequestContinuation extends ContinuationImpl {
        int label;
        Object result;

        public HttpRequestContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // The high bit is set so handle recognises a resume and reuses this instance. For
            // example, label 1 becomes 1 | MIN_VALUE, and handle subtracts MIN_VALUE to get back
            // to 1.
            result = obj;
            int i = this.label;
            label = i | Integer.MIN_VALUE;
            return HttpRequestCommand.this.handle(null, this);
        }
    }
}
