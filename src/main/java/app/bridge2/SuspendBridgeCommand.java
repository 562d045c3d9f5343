/*
 * Validates a bridge request for four required text entries and one optional map, then calls
 * UserSessionRepository.setGender with an EventMessage and turns its CommandResult into a
 * four-entry result map. handle follows the Kotlin suspend state-machine shape. Label 0 validates
 * the map and calls the repository, and label 1 handles a resume through the local
 * HandleContinuation. A shared tail after the switch converts the result. Each empty entry and
 * each caught Exception yields a map with status 20001 instead of throwing, and name() supplies
 * the command's identifier.
 */
package app.bridge2;

import app.account.session.UserSessionRepository;
import app.bridge.model.CommandResult;
import app.bridge.model.EventMessage;
import app.core.Logger;
import app.media.ValueFormatter;
import app.text.StringDecoder;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendBridgeCommand implements BridgeCommand {
    /**
     * Repository that does the actual work; read only on first entry, at label 0.
     */
    public final UserSessionRepository bridge;
    public final String tag;

    public SuspendBridgeCommand(UserSessionRepository bridge){
        this.bridge = bridge;
        // Simple class name, used only as the log tag.
        this.tag = SuspendBridgeCommand.class.getSimpleName();
    }

    @Override
    public final Object handle(Map<?, ?> data, Continuation<? super Map<?, ?>> $completion) {
        // Per-call frame holding the state label and the value delivered on resume; the Kotlin
        // runtime calls invokeSuspend when a resume occurs.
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
                // it; handle clears the bit before switching on the label.
                this.label |= Integer.MIN_VALUE;
                // data is passed as null here; only label 0 reads it.
                return SuspendBridgeCommand.this.handle(null, this);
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
                    // Optional map passed through unchanged and possibly null; its key is the
                    // literal with its last character moved in front.
                    Map extras = data != null ? (Map) data.get("tex".substring(1, 3).concat("tex".substring(0, 1))) : null;

                    // Required entry whose key is the literal with its last two characters moved
                    // in front. A null map or absent value becomes an empty string, and a
                    // non-String value throws ClassCastException, which the catch turns into an
                    // error map.
                    String eventText = data != null ? (String) data.get("tleti".substring(3, 5).concat("tleti".substring(0, 3))) : null;
                    if (eventText == null) {
                        eventText = "";
                    }

                    // Empty input returns at once with status 20001, the current time in
                    // milliseconds, a missing-parameter message naming the decoded key, and an
                    // empty payload map; later checks and the repository call are skipped.
                    if (eventText.length() == 0) {
                        return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode("deco"), new Integer(20001)), new Pair(StringDecoder.decode("mestampti"), new Long(System.currentTimeMillis())), new Pair(StringDecoder.decode("gms"), "ssing parameter \"Mi".substring(17, 19).concat("ssing parameter \"Mi".substring(0, 17)) + StringDecoder.decode("tleti") + "\".".substring(2, 2).concat("\".".substring(0, 2))), new Pair(StringDecoder.decode("tada"), MapsKt.emptyMap())});
                    }

                    // checked is reused for two required entries that must be non-empty, but
                    // neither value is put into the EventMessage, so these two checks only enforce
                    // presence.
                    String checked = data != null ? (String) data.get("ntentco".substring(5, 7).concat("ntentco".substring(0, 5))) : null;
                    if (checked == null) {
                        checked = "";
                    }

                    if (checked.length() == 0) {
                        return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode("deco"), new Integer(20001)), new Pair(StringDecoder.decode("mestampti"), new Long(System.currentTimeMillis())), new Pair(StringDecoder.decode("gms"), "ssing parameter \"Mi".substring(17, 19).concat("ssing parameter \"Mi".substring(0, 17)) + StringDecoder.decode("ntentco") + "\".".substring(2, 2).concat("\".".substring(0, 2))), new Pair(StringDecoder.decode("tada"), MapsKt.emptyMap())});
                    }

                    // Second presence-only entry; same null-to-empty and empty-to-error rules as
                    // above.
                    checked = data != null ? (String) data.get("gUrlim".substring(4, 6).concat("gUrlim".substring(0, 4))) : null;
                    if (checked == null) {
                        checked = "";
                    }

                    if (checked.length() == 0) {
                        return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode("deco"), new Integer(20001)), new Pair(StringDecoder.decode("mestampti"), new Long(System.currentTimeMillis())), new Pair(StringDecoder.decode("gms"), "ssing parameter \"Mi".substring(17, 19).concat("ssing parameter \"Mi".substring(0, 17)) + StringDecoder.decode("gUrlim") + "\".".substring(2, 2).concat("\".".substring(0, 2))), new Pair(StringDecoder.decode("tada"), MapsKt.emptyMap())});
                    }

                    // Required entry that, along with the text above and the optional map, is the
                    // only input placed into the EventMessage.
                    String eventRef = data != null ? (String) data.get("nkli".substring(2, 4).concat("nkli".substring(0, 2))) : null;
                    if (eventRef == null) {
                        eventRef = "";
                    }

                    if (eventRef.length() == 0) {
                        return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode("deco"), new Integer(20001)), new Pair(StringDecoder.decode("mestampti"), new Long(System.currentTimeMillis())), new Pair(StringDecoder.decode("gms"), "ssing parameter \"Mi".substring(17, 19).concat("ssing parameter \"Mi".substring(0, 17)) + StringDecoder.decode("nkli") + "\".".substring(2, 2).concat("\".".substring(0, 2))), new Pair(StringDecoder.decode("tada"), MapsKt.emptyMap())});
                    }

                    UserSessionRepository repository = this.bridge;
                    EventMessage message = new EventMessage(eventText, eventRef, extras);
                    // The label must be set before the call so that a resume through this frame
                    // lands in case 1.
                    $continuation.label = 1;
                    // setGender receives no continuation; its return value is compared with
                    // COROUTINE_SUSPENDED and, if different, converted directly after the switch.
                    $result = repository.setGender(message);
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
            // with code 500 yields 500; message and response are copied as they are.
            return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode("deco"), new Integer(commandResult.code == 200 ? 1 : commandResult.code)), new Pair(StringDecoder.decode("mestampti"), new Long(System.currentTimeMillis())), new Pair(StringDecoder.decode("gms"), commandResult.message), new Pair(StringDecoder.decode("tada"), commandResult.response)});
        } catch (Exception e) {
            return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode("deco"), new Integer(20001)), new Pair(StringDecoder.decode("mestampti"), new Long(System.currentTimeMillis())), new Pair(StringDecoder.decode("gms"), e.getMessage()), new Pair(StringDecoder.decode("tada"), MapsKt.emptyMap())});
        }
    }

    @Override
    public final String name() {
        // 2 % 5 binds first and equals 2, so i is 3 and the name is the literal with its last two
        // characters moved in front of the first three.
        int i = 5 - 2 % 5;
        String head = "aresh".substring(0, i);
        String tail = "aresh".substring(i, 5);
        return tail.concat(head);
    }
}
