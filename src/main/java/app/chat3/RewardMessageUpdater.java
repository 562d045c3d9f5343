/*
 * Coroutine body that keeps one chat reward message in step with one reward status and counts it
 * down once per second. create stores the status in L$0. Label 0 removes every active reward
 * message when the status is null, unavailable or out of time. Otherwise it updates the first
 * active reward message in the panel, or sends a new one when there is none. It then saves the
 * panel, attachment and message in fields and suspends for one second. Each resume at label 1
 * lowers the countdown by one and refreshes the message until the countdown ends.
 */
package app.chat3;

import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import java.util.concurrent.TimeUnit;

import app.chat.attach.TaskConfig;
import app.chat.attach.TransferAttachment;
import app.chat.attach.TransferStatus;
import app.config13.Logger2;
import app.flags.StringHelper;
import json.ParamMap;
import app.prefs4.CachedSetting;
import app.text.StringCodec;
import intimacy.reward.IntimacyImRewardStatus;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.DelayKt;

public final class RewardMessageUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The reward message being counted down, kept here so it survives each one-second suspension.
     */
    public IMMessage message;
    public int label;
    /**
     * Holds the emitted status from create until label 0 reads it, then holds the
     * MessageListPanelEx across suspensions; both uses share this one field.
     */
    public Object L$0;
    /**
     * The reward message's attachment, whose countdown the loop decrements on each tick.
     */
    public TransferAttachment rewardAttachment;
    public final Function0<MessageListPanelEx> $panelProvider;
    public final String $sessionKey;
    public final Function0<Unit> $onRewardDone;

    public RewardMessageUpdater(Function0<? extends MessageListPanelEx> function0, String str, Function0<Unit> function02, Continuation<? super RewardMessageUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$panelProvider = (Function0<MessageListPanelEx>) function0;
        this.$sessionKey = str;
        this.$onRewardDone = function02;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RewardMessageUpdater updater = new RewardMessageUpdater(this.$panelProvider, this.$sessionKey, this.$onRewardDone, (Continuation) continuation);
        // Each emitted status gets its own copy with the same callbacks and session key, so copies
        // never share countdown state.
        updater.L$0 = obj;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be an IntimacyImRewardStatus or null; any other type throws
        // ClassCastException.
        return ((RewardMessageUpdater) (Object) create((IntimacyImRewardStatus) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        IMMessage message;
        TransferAttachment rewardAttachment;
        MessageListPanelEx panel;
        if (currentLabel == 0) {
            ResultKt.throwOnFailure(obj);
            IntimacyImRewardStatus status = (IntimacyImRewardStatus) this.L$0;
            String tagHead = "atFragmentLogicCh".substring(0, 15);
            String tag = "atFragmentLogicCh".substring(15, 17).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            StringHelper.appendParts("serveIntimacyImRewardStatusChange ob", 34, 36,
                    "serveIntimacyImRewardStatusChange ob".substring(0, 34), builder);
            Logger2.d(tag, builder.append(status).toString());
            // The panel is fetched afresh for each status and may be null, so every panel call
            // below is guarded.
            panel = this.$panelProvider.invoke();
            TaskConfig config = null;
            ArrayList<IMMessage> list = null;
            long countdown;
            // countdown is assigned inside this condition only when the status is non-null and
            // available, so the code after this branch always sees the status's left time and that
            // time is above zero.
            if (status == null || !status.getAvailable() || (countdown = status.getLeftTime()) <= 0L) {
                // No running reward: remove every active reward message from the list
                if (panel != null) {
                    List<IMMessage> msgList = panel.getMsgList();
                    if (msgList != null) {
                        // The loop walks over a snapshot list, so changes the panel makes to its
                        // own list cannot disturb the iteration.
                        List copy = CollectionsKt.toList((Iterable) msgList);
                        if (copy != null) {
                            list = new ArrayList<>();
                            for (Object item : (Iterable) copy) {
                                IMMessage msg = (IMMessage) item;
                                MsgAttachment msgAttachment;
                                if (msg != null) {
                                    msgAttachment = msg.getAttachment();
                                } else {
                                    msgAttachment = null;
                                }
                                TransferAttachment attachment;
                                if (msgAttachment instanceof TransferAttachment) {
                                    attachment = (TransferAttachment) msgAttachment;
                                } else {
                                    attachment = null;
                                }
                                // Null messages, messages without attachments and messages with
                                // other attachment types all compare as null here, so only
                                // messages whose TransferAttachment is Active are collected.
                                if ((attachment != null ? attachment.getStatus() : null) == TransferStatus.Active) {
                                    list.add(msg);
                                }
                            }
                        }
                    }
                }
                String deleteTagHead = "atFragmentLogicCh".substring(0, 15);
                String deleteTag = "atFragmentLogicCh".substring(15, 17).concat(deleteTagHead);
                StringBuilder deleteBuilder = new StringBuilder();
                StringHelper.appendParts("lete message de", 13, 15, "lete message de".substring(0, 13), deleteBuilder);
                Logger2.d(deleteTag, deleteBuilder.append(list).toString());
                if (panel != null) {
                    // If the panel's message list was null, list is still null when it reaches
                    // deleteItems.
                    panel.deleteItems(list, false);
                }
                return Unit.INSTANCE;
            }
            List<IMMessage> msgList;
            List copy;
            if (panel != null && (msgList = panel.getMsgList()) != null && (copy = CollectionsKt.toList((Iterable) msgList)) != null) {
                // First message that carries an active reward attachment
                Iterator iterator = ((Iterable) copy).iterator();
                Object found;
                TransferAttachment attachment;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    IMMessage msg = (IMMessage) found;
                    MsgAttachment msgAttachment;
                    if (msg != null) {
                        msgAttachment = msg.getAttachment();
                    } else {
                        msgAttachment = null;
                    }
                    if (msgAttachment instanceof TransferAttachment) {
                        attachment = (TransferAttachment) msgAttachment;
                    } else {
                        attachment = null;
                    }
                } while ((attachment != null ? attachment.getStatus() : null) != TransferStatus.Active);
                message = (IMMessage) found;
            } else {
                message = null;
            }
            String text = status.getIcon();
            String detail = status.getDescription();
            long amount = status.getReward();
            // Updating the found message in place keeps one bubble for the reward instead of
            // adding another each time a status arrives.
            if (message != null) {
                MsgAttachment msgAttachment = message.getAttachment();
                if (msgAttachment instanceof TransferAttachment) {
                    rewardAttachment = (TransferAttachment) msgAttachment;
                } else {
                    rewardAttachment = null;
                }
                if (rewardAttachment != null) {
                    rewardAttachment.setCountdown(countdown);
                }
                TaskConfig amountConfig;
                if (rewardAttachment != null) {
                    amountConfig = rewardAttachment.getTaskConfig();
                } else {
                    amountConfig = null;
                }
                if (amountConfig != null) {
                    // The reward is narrowed from long to int, so an amount outside int range
                    // wraps around.
                    Integer value = (int) amount;
                    amountConfig.setReward(value);
                }
                TaskConfig detailConfig;
                if (rewardAttachment != null) {
                    detailConfig = rewardAttachment.getTaskConfig();
                } else {
                    detailConfig = null;
                }
                if (detailConfig != null) {
                    if (detail == null) {
                        // A null description is stored as an empty string; the icon below gets the
                        // same treatment.
                        detail = "";
                    }
                    detailConfig.setDesc(detail);
                }
                if (rewardAttachment != null) {
                    config = rewardAttachment.getTaskConfig();
                }
                if (config != null) {
                    if (text == null) {
                        text = "";
                    }
                    config.setIcon(text);
                }
                if (panel != null) {
                    panel.onMsgUpdate(message);
                }
            } else {
                // No active reward message is shown, so a new Active attachment starts with the
                // full countdown and is sent into this P2P session.
                TransferStatus activeStatus = TransferStatus.Active;
                rewardAttachment = new TransferAttachment(activeStatus, countdown, null);
                ParamMap data = new ParamMap();
                // This path stores reward, description and icon in a ParamMap under decoded keys,
                // while the update path writes them through TaskConfig setters; a null description
                // or icon is left out rather than blanked.
                String amountKey = StringCodec.decode("wardre");
                data.putValue(new Long(amount), amountKey);
                if (detail != null) {
                    data.putValue(detail, StringCodec.decode("scde"));
                }
                if (text != null) {
                    data.putValue(text, StringCodec.decode("onic"));
                }
                rewardAttachment.setData(data);
                message = MessageBuilder.createCustomMessage(this.$sessionKey, SessionTypeEnum.P2P, rewardAttachment);
                if (message != null) {
                    // The new message's status is set to success before the panel receives it.
                    message.setStatus(MsgStatusEnum.success);
                }
                if (panel != null) {
                    panel.onMsgSend(message);
                }
            }
            // Locals do not survive a suspension, so the panel, attachment and message are saved
            // in fields and label is set to 1 before the first one-second wait.
            long delay = TimeUnit.SECONDS.toMillis(1);
            this.L$0 = panel;
            this.rewardAttachment = rewardAttachment;
            this.message = message;
            this.label = 1;
            if (DelayKt.delay(delay, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            // A label other than 0 or 1 is a state this body never sets, so an
            // IllegalStateException is thrown.
            if (currentLabel != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            message = this.message;
            rewardAttachment = this.rewardAttachment;
            panel = (MessageListPanelEx) this.L$0;
            // If collectLatest cancelled this copy for a newer status during the wait, the failure
            // arrives in obj and is thrown here, which ends the countdown.
            ResultKt.throwOnFailure(obj);
        }
        // Count down once per second until zero or until a new status cancels this collector
        long delay;
        do {
            long remaining;
            if (rewardAttachment != null) {
                // A missing attachment counts as 0 remaining, so the countdown ends on the first
                // tick.
                remaining = rewardAttachment.getCountdown() - 1L;
            } else {
                remaining = 0L;
            }
            if (rewardAttachment != null) {
                rewardAttachment.setCountdown(remaining);
            }
            // At zero or below, the done callback runs, the message is deleted and the loop ends.
            if (remaining <= 0L) {
                this.$onRewardDone.invoke();
                if (panel != null) {
                    panel.deleteItem(message, false);
                }
                return Unit.INSTANCE;
            } else if (panel != null) {
                panel.onMsgUpdate(message);
            }
            delay = TimeUnit.SECONDS.toMillis(1);
            this.L$0 = panel;
            this.rewardAttachment = rewardAttachment;
            this.message = message;
            this.label = 1;
        } while (DelayKt.delay(delay, this) != coroutine_suspended);
        return coroutine_suspended;
    }
}
