/*
 * Coroutine that looks up the user for an IM message's session ID and suspends until the lookup
 * returns. When the user is found, and the AppUtils check allows it, the user's cash level and
 * message group are copied into the message's remote extension. The message is then handed to
 * CallMessageHelper as a local call message. label records whether the lookup has started. A null
 * user leaves the message unchanged and unsent.
 */
package app.follow5;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import app.call11.CallMessageHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.jalsazo.lib.ralratia.ServiceLocator;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import channel.CallChannelKeys;
import app.liveroom.audit.CallNavigator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.draw.AppUtils;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class MessageUserInfoEnricher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The message is mutated in place, and the same object is sent afterwards.
     */
    public final IMMessage $message;
    /**
     * 0 before queryUserInfo is called and 1 after it has been started.
     */
    public int label;

    public MessageUserInfoEnricher(IMMessage $message, Continuation<? super MessageUserInfoEnricher> continuation) {
        super(2, (Continuation) continuation);
        this.$message = $message;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The captured message is passed on, so each launch handles the same message with a fresh
        // label.
        return (Continuation<Unit>) (Continuation) new MessageUserInfoEnricher(this.$message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageUserInfoEnricher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CallNavigator userRepository = ServiceLocator.get(CallNavigator.class);
            String sessionId = this.$message.getSessionId();
            // Set before the call so a suspended lookup resumes into the label-1 branch.
            this.label = 1;
            obj = userRepository.queryUserInfo(sessionId, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // Both entry paths reach this point with obj as the lookup result, which may be null.
        UserInfo userInfo = (UserInfo) obj;
        if (userInfo != null) {
            if (AppUtils.isAllowedInterviewee()) {
                Map remoteExtension = this.$message.getRemoteExtension();
                // A missing extension is replaced with a new map so both keys can be stored. An
                // existing map is extended and set back.
                if (remoteExtension == null) {
                    remoteExtension = new HashMap();
                }
                remoteExtension.put(CallChannelKeys.KeyCashLevel.getKey(), userInfo.getCashLevel());
                remoteExtension.put(CallChannelKeys.KeyMsgGroup.getKey(), userInfo.getMsgGroup());
                this.$message.setRemoteExtension(remoteExtension);
            }
            // Sent whenever a user was found, whether or not the extension was changed. The
            // sender's account is passed along with true.
            CallMessageHelper.INSTANCE.sendLocalCallMessage(this.$message, this.$message.getFromAccount(), true);
        }
        return Unit.INSTANCE;
    }
}
