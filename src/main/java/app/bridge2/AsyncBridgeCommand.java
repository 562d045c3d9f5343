/*
 * Adapts one bridge request into a call on UserSessionRepository.syncSettings and turns the
 * outcome into a four-entry result map. handle follows the Kotlin suspend state-machine shape. On
 * first entry it validates the incoming map, builds a VideoUploadRequest and calls the repository
 * with its own continuation. If that call suspends, the runtime later resumes the local
 * HandleContinuation, which re-enters handle at label 1 to collect the result. Each missing key
 * and each caught Exception yields a map with status 20001 instead of throwing, and name()
 * supplies the command's identifier.
 */
package app.bridge2;

import app.account.session.UserSessionRepository;
import app.bridge.model.CommandResult;
import app.core.Logger;
import app.media.ValueFormatter;
import app.text.StringDecoder;
import app.plugin.VideoUploadRequest;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncBridgeCommand implements BridgeCommand {
    /**
     * Repository that does the actual work; read only on first entry, at label 0.
     */
    public final UserSessionRepository bridge;
    public final String tag;

    public AsyncBridgeCommand(UserSessionRepository bridge){
        this.bridge = bridge;
        // Simple class name, used only as the log tag.
        this.tag = AsyncBridgeCommand.class.getSimpleName();
    }

    @Override
    public final Object handle(Map<?, ?> data, Continuation<? super Map<?, ?>> $completion) {
        // Per-call frame holding the state label and the value delivered on resume; the Kotlin
        // runtime calls invokeSuspend when the awaited repository call completes.
        final class HandleContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public HandleContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks the frame as resumed, so the next handle call reuses
                // it instead of wrapping it again; handle clears the bit before switching on the
                // label.
                this.label |= Integer.MIN_VALUE;
                // data is passed as null here; only label 0 reads it, so the request map is not
                // needed after a resume.
                return AsyncBridgeCommand.this.handle(null, this);
            }
        }

        // Reuse the continuation when resumed, otherwise wrap the caller's
        HandleContinuation $continuation;
        reuse: {
            // A frame of this type without the sign bit belongs to another call, so it is wrapped
            // in a new frame rather than reused.
            if ((Object) $completion instanceof HandleContinuation) {
                $continuation = (HandleContinuation) (Object) $completion;
                if (($continuation.label & Integer.MIN_VALUE) != 0) {
                    $continuation.label -= Integer.MIN_VALUE;
                    break reuse;
                }
            }

            $continuation = new HandleContinuation($completion);
        }

        Object $result = $continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0: first entry; label 1: resumed after the repository call
        switch ($continuation.label) {
            case 0:
                // A failed result on first entry is rethrown outside the try, so it reaches the
                // caller instead of becoming an error map.
                ResultKt.throwOnFailure($result);
                // Logs the whole incoming map, which may be null, after a fixed prefix.
                Logger.INSTANCE.d(this.tag, "bf987f0" + data);

                try {
                    // The key is the literal with its last two characters moved in front. A null
                    // map or absent value gives an empty string, and a non-String value throws
                    // ClassCastException, which the catch turns into an error map.
                    String key = data != null ? (String) data.get("pety".substring(2, 4).concat("pety".substring(0, 2))) : null;
                    if (key == null) {
                        key = "";
                    }

                    // Optional map passed through unchanged and possibly null; its key uses the
                    // same two-character rotation.
                    Map extras = data != null ? (Map) data.get("tex".substring(1, 3).concat("tex".substring(0, 1))) : null;
                    // Empty input returns at once with status 20001, the current time in
                    // milliseconds, a missing-parameter message naming the decoded key, and an
                    // empty payload map; the repository is not called.
                    if (key.length() == 0) {
                        return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode("deco"), new Integer(20001)), new Pair(StringDecoder.decode("mestampti"), new Long(System.currentTimeMillis())), new Pair(StringDecoder.decode("gms"), "ssing parameter \"Mi".substring(17, 19).concat("ssing parameter \"Mi".substring(0, 17)) + StringDecoder.decode("pety") + "\".".substring(2, 2).concat("\".".substring(0, 2))), new Pair(StringDecoder.decode("tada"), MapsKt.emptyMap())});
                    }

                    UserSessionRepository repository = this.bridge;
                    VideoUploadRequest request = new VideoUploadRequest(key, extras);
                    // The label must be set before the call so that a later resume lands in case
                    // 1.
                    $continuation.label = 1;
                    $result = repository.syncSettings(request, $continuation);
                    // COROUTINE_SUSPENDED means the repository will resume this frame later;
                    // returning it hands control back to the caller until then.
                    if ($result == suspended) {
                        return suspended;
                    }
                    // An immediate result skips case 1 and goes straight to the conversion after
                    // the switch.
                    break;
                } catch (Exception e) {
                    return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode("deco"), new Integer(20001)), new Pair(StringDecoder.decode("mestampti"), new Long(System.currentTimeMillis())), new Pair(StringDecoder.decode("gms"), e.getMessage()), new Pair(StringDecoder.decode("tada"), MapsKt.emptyMap())});
                }
            case 1:
                try {
                    // A failure carried by the resumed result is rethrown and caught here; only
                    // Exceptions become an error map, other Throwables propagate.
                    ResultKt.throwOnFailure($result);
                } catch (Exception e) {
                    return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode("deco"), new Integer(20001)), new Pair(StringDecoder.decode("mestampti"), new Long(System.currentTimeMillis())), new Pair(StringDecoder.decode("gms"), e.getMessage()), new Pair(StringDecoder.decode("tada"), MapsKt.emptyMap())});
                }
                break;
            default:
                // Any other label is an invalid resume; the message is the literal with its last
                // two characters moved in front of the first 45.
                String head = "ll to 'resume' before 'invoke' with coroutineca"
                        .substring(0, 45);
                throw new IllegalStateException(
                        "ll to 'resume' before 'invoke' with coroutineca"
                                .substring(
                                        45, 47).concat(head));
        }

        try {
            // A value that is not a CommandResult fails this cast and is reported through the
            // catch with status 20001.
            CommandResult commandResult = (CommandResult) $result;
            // Code 200 is reported as 1 and any other code passes through unchanged, so a result
            // with code 404 yields 404; message and response are copied as they are.
            return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode("deco"), new Integer(commandResult.code == 200 ? 1 : commandResult.code)), new Pair(StringDecoder.decode("mestampti"), new Long(System.currentTimeMillis())), new Pair(StringDecoder.decode("gms"), commandResult.message), new Pair(StringDecoder.decode("tada"), commandResult.response)});
        } catch (Exception e) {
            return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode("deco"), new Integer(20001)), new Pair(StringDecoder.decode("mestampti"), new Long(System.currentTimeMillis())), new Pair(StringDecoder.decode("gms"), e.getMessage()), new Pair(StringDecoder.decode("tada"), MapsKt.emptyMap())});
        }
    }

    @Override
    public final String name() {
        // 2 % 11 binds first and equals 2, so i is 9 and the name is the literal with its last two
        // characters moved in front of the first nine.
        int i = 11 - 2 % 11;
        String head = "loadVideoup".substring(0, i);
        String tail = "loadVideoup".substring(i, 11);
        return tail.concat(head);
    }
}
