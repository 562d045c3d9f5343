package app.dialog4;

import java.util.ArrayList;

import app.game.BulletChat;
import app.game.GameRewardBulletChat;
import bridge.js.BridgeCall;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import message.CollectionUtils;

import jalsazo.camvideo.live.lib_commons.web.notification.model.GameRewardBulletToWeb;
import jalsazo.camvideo.live.lib_commons.web.notification.model.GameRewardMsgToWeb;

/**
 * Converts a game reward's bullet chats into a web message and sends it over the bridge.
 */
public final class GameRewardBulletCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BridgeCall<GameRewardBulletToWeb, Object> bulletChannel;
    public int label;
    public final GameRewardBulletChat rewardData;

    public GameRewardBulletCoroutine(BridgeCall<GameRewardBulletToWeb, Object> bridgeChannel, GameRewardBulletChat rewardBullet, Continuation continuation) {
        super(2, continuation);
        this.bulletChannel = bridgeChannel;
        this.rewardData = rewardBullet;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GameRewardBulletCoroutine(this.bulletChannel, this.rewardData, continuation);
    }

    @Override
    public final Object invoke(Object parameter, Object parameter2) {
        return ((GameRewardBulletCoroutine) create(parameter, (Continuation) parameter2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons localSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelState = this.label;

        // Label 1 means the bridge call has finished, and any other value besides 0 is an invalid
        // resume.
        if (labelState != 0) {
            if (labelState != 1) {
                throw new IllegalStateException(
                        ("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)).concat(
                                "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)
                        )
                );
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);

            BridgeCall<GameRewardBulletToWeb, Object> bulletChannel = this.bulletChannel;
            // Without a bridge channel, nothing is sent and the coroutine simply completes.
            if (bulletChannel != null) {
                String roundId = this.rewardData.getRound_id();
                long roundTs = this.rewardData.getRound_ts();
                String gameId = this.rewardData.getGame_id();

                Iterable bullets = (Iterable) this.rewardData.getBullet_chats();
                // The list is presized to the bullet count. For example, 4 chats give a capacity
                // of 4.
                int size = CollectionUtils.sizeOrDefault(bullets);
                ArrayList<GameRewardMsgToWeb> msgList = new ArrayList<>(size);

                // Each chat keeps its id, text and time, in the original order.
                for (Object element : bullets) {
                    BulletChat bulletChat = (BulletChat) element;
                    msgList.add(
                            new GameRewardMsgToWeb(
                                    bulletChat.getBullet_chat_id(),
                                    bulletChat.getBullet_chat_text(),
                                    bulletChat.getBullet_chat_ts()
                            )
                    );
                }

                GameRewardBulletToWeb bulletToWeb = new GameRewardBulletToWeb(
                        roundId,
                        msgList,
                        roundTs,
                        gameId
                );

                // The label is set before the call so that a suspended call resumes at state 1.
                this.label = 1;
                Object invokeResult = bulletChannel.invoke2(bulletToWeb, this);
                if (invokeResult == localSuspend) {
                    return localSuspend;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
