/*
 * Runs as a coroutine body that sends up to two analytics events about a text chat opened in
 * ChatFragment. If the current user's profile says anchor, it builds a map of own uid, peer id
 * (the fragment's sessionId) and own user type. It adds the peer's user type when a peer id
 * exists, then sends the first event. It then loads the peer through UserRepository and, only when
 * the peer is an anchor, loads the peer again and sends a second event with the same kind of map.
 * Each getUser call may suspend, so the live locals are parked in the public fields and the
 * numeric state picks the resume point.
 */
package app.chat3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import app.analytics4.EventLogger;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.follow5.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.user3.UserManager;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class AnchorUserTypeSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These four slots hold locals across a suspension, and their meaning changes per step. At
     * step 1 stateMap and dialogParams hold the first event's map, pendingValue the peer id and
     * typeKey the peer-type key. At step 2 stateMap and dialogParams hold the peer id and
     * pendingValue the fragment. At step 3 stateMap holds the peer id, pendingValue and
     * dialogParams the second event's map, and typeKey the key.
     */
    public Object pendingValue;
    public Serializable dialogParams;
    public String typeKey;
    public Serializable stateMap;
    /**
     * 0 means a fresh start; the body sets this just before each getUser call so the next
     * invokeSuspend lands in the matching resume branch.
     */
    public int state;
    /**
     * Its sessionId is read as the peer id on every step, so a change to it between suspensions is
     * seen by later steps.
     */
    public final ChatFragment owner;

    public AnchorUserTypeSync(final ChatFragment owner, final Continuation<? super AnchorUserTypeSync> c) {
        // Arity 2 matches the Function2 shape (scope, continuation) that coroutine builders call.
        super(2, (Continuation) c);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, final Continuation<?> c) {
        // Each created instance starts at state 0 with empty slots; the scope argument is not
        // kept.
        return (Continuation<Unit>) (Continuation) new AnchorUserTypeSync(this.owner, (Continuation) c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke runs a new instance from the start, so two launches never share saved
        // slots.
        return ((AnchorUserTypeSync) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Resumes at the step stored in state: 1 = peer type for the anchor event, 2 = peer lookup, 3 = peer type for the user event
    @Override
    public final Object invokeSuspend(final Object result) {
        // getUser returns this marker when it suspended; handing it back lets the coroutine
        // machinery call invokeSuspend again later with the fetched user.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        ChatFragment chatFragment = this.owner;
        String missingType = null;
        String userTypeKey;
        HashMap params;
        Map paramsView;
        Object userResult;
        userFetched: {
            String peerId;
            String savedPeerId;
            Object peerResult;
            peerFetched: {
                anchorLogged: {
                    Map anchorParamsView;
                    HashMap anchorParams;
                    String anchorTypeKey;
                    Object anchorResult;
                    UserProperties peerInfo;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    // Any state other than 0 to 3 cannot come from this body and
                                    // ends the coroutine with an IllegalStateException.
                                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                            .concat(head);
                                    throw new IllegalStateException(message);
                                }
                                userTypeKey = this.typeKey;
                                paramsView = (Map) this.dialogParams;
                                params = (HashMap) this.pendingValue;
                                String restoredPeerId = (String) this.stateMap;
                                // A failed getUser result is rethrown here, so the coroutine ends
                                // with that exception and no event is sent for that step.
                                ResultKt.throwOnFailure(result);
                                userResult = result;
                                break userFetched;
                            }
                            peerId = (String) this.dialogParams;
                            chatFragment = (ChatFragment) this.pendingValue;
                            savedPeerId = (String) this.stateMap;
                            ResultKt.throwOnFailure(result);
                            peerResult = result;
                            break peerFetched;
                        }
                        anchorTypeKey = this.typeKey;
                        anchorParamsView = (Map) this.dialogParams;
                        String restoredPeerId = (String) this.pendingValue;
                        anchorParams = (HashMap) this.stateMap;
                        ResultKt.throwOnFailure(result);
                        anchorResult = result;
                        peerInfo = (UserInfo) anchorResult;
                        // A missing peer profile puts null under the peer-type key instead of
                        // skipping it; execution then falls through to send the first event.
                        anchorParamsView.put(anchorTypeKey, peerInfo != null ? peerInfo.getUtype() : null);
                        anchorParamsView = anchorParams;
                    } else {
                        ResultKt.throwOnFailure(result);
                        UserProperties userProperties = UserManager.getUserInfo2();
                        // A missing own profile or a non-anchor user skips only the first event;
                        // the peer check below still runs.
                        if (userProperties == null || !userProperties.isAnchor()) {
                            break anchorLogged;
                        }
                        anchorParams = new HashMap<>();
                        anchorParamsView = anchorParams;
                        anchorParams.put(StringDecoder.StringDecoder.decode("omuidfr"), UserManager.getUid());
                        anchorParams.put(StringDecoder.StringDecoder.decode("uidto"), chatFragment.sessionId);
                        String string = StringDecoder.StringDecoder.decode("ypeut");
                        UserProperties userProperties2 = UserManager.getUserInfo2();
                        anchorParams.put(string, userProperties2 != null ? userProperties2.getUtype() : null);
                        final String sessionId = chatFragment.sessionId;
                        // With no session id the first event is still sent, just without the
                        // peer-type entry.
                        if (sessionId != null) {
                            anchorTypeKey = StringDecoder.StringDecoder.decode("usertypeto");
                            UserRepository repository = UserRepository.instance;
                            // The same map is stored twice because the resume branch reads one
                            // copy to put into and keeps the other to send.
                            this.stateMap = anchorParams;
                            this.pendingValue = sessionId;
                            this.dialogParams = anchorParams;
                            this.typeKey = anchorTypeKey;
                            this.state = 1;
                            anchorResult = repository.getUser(sessionId, this);
                            if (anchorResult == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            peerInfo = (UserInfo) anchorResult;
                            anchorParamsView.put(anchorTypeKey, peerInfo != null ? peerInfo.getUtype() : null);
                            anchorParamsView = anchorParams;
                        }
                    }
                    // The event name is built by moving the literal's last two characters to the
                    // front.
                    String anchorEventHead = "chor_dial_textchatan".substring(0, 18);
                    String anchorEvent = "chor_dial_textchatan".substring(18, 20).concat(anchorEventHead);
                    EventLogger eventLogger = new EventLogger(anchorEvent);
                    eventLogger.putAll(anchorParams);
                    EventLogger.sendDefault(eventLogger, false, 3);
                }
                peerId = chatFragment.sessionId;
                // With no peer id there is nothing to look up, so neither the peer check nor the
                // second event happens.
                if (peerId == null) {
                    return Unit.INSTANCE;
                }
                UserRepository repository = UserRepository.instance;
                this.stateMap = peerId;
                this.pendingValue = chatFragment;
                this.dialogParams = peerId;
                // Step 2 needs no key, so the slot is cleared.
                this.typeKey = null;
                this.state = 2;
                peerResult = repository.getUser(peerId, this);
                if (peerResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
                savedPeerId = peerId;
            }
            UserProperties peerProperties = (UserInfo) peerResult;
            // Example: current user anchor, peer not anchor, gives one event; both anchors give
            // two; a non-anchor user chatting with an anchor gets only the second.
            if (peerProperties == null || !peerProperties.isAnchor()) {
                return Unit.INSTANCE;
            }
            params = new HashMap<>();
            paramsView = params;
            String fromKey = StringDecoder.StringDecoder.decode("omuidfr");
            params.put(fromKey, UserManager.getUid());
            params.put(StringDecoder.StringDecoder.decode("uidto"), chatFragment.sessionId);
            String selfTypeKey = StringDecoder.StringDecoder.decode("ypeut");
            UserProperties selfProperties = UserManager.getUserInfo2();
            params.put(selfTypeKey, selfProperties != null ? selfProperties.getUtype() : null);
            userTypeKey = StringDecoder.StringDecoder.decode("usertypeto");
            UserRepository repository = UserRepository.instance;
            this.stateMap = savedPeerId;
            this.pendingValue = paramsView;
            this.dialogParams = params;
            this.typeKey = userTypeKey;
            this.state = 3;
            // A second lookup of the same peer id, whose user type fills the second event's map.
            userResult = repository.getUser(peerId, this);
            if (userResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        UserProperties userInfo = (UserInfo) userResult;
        // missingType is never assigned, so a missing profile stores null here.
        paramsView.put(userTypeKey, userInfo != null ? userInfo.getUtype() : missingType);
        String userEventHead = "er_dial_textchatus".substring(0, 16);
        String userEvent = "er_dial_textchatus".substring(16, 18).concat(userEventHead);
        EventLogger eventLogger2 = new EventLogger(userEvent);
        eventLogger2.putAll(params);
        EventLogger.sendDefault(eventLogger2, false, 3);
        return Unit.INSTANCE;
    }
}
