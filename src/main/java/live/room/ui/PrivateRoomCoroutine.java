/*
 * Coroutine that turns on a user setting through the controller's gift panel and picks the setting
 * key by whether the room is private. If the gift panel is null, it does nothing and completes.
 * The update call is its only suspension point.
 */
package live.room.ui;

import app.liveroom.audit.CallNavigator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrivateRoomCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GiftButtonController controller;

    public PrivateRoomCoroutine(GiftButtonController giftButtonController, Continuation<? super PrivateRoomCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = giftButtonController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomCoroutine(this.controller, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivateRoomCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // isPrivateRoom is checked when the coroutine first runs, so it reflects the room at
            // that moment.
            GiftButtonController controller = this.controller;
            CallNavigator callNavigator = controller.giftPanel;
            if (callNavigator != null) {
                String rotated;
                int splitStart;
                String tail;
                int splitEnd;
                // Each branch builds its key by moving the last two characters of its literal to
                // the front. splitStart and splitEnd select those two characters, and tail holds
                // the rest.
                if (controller.isPrivateRoom()) {
                    rotated = "ivate_roompr";
                    splitStart = 10;
                    tail = "ivate_roompr".substring(0, 10);
                    splitEnd = 12;
                } else {
                    rotated = "veli";
                    splitStart = 2;
                    tail = "veli".substring(0, 2);
                    splitEnd = 4;
                }
                String settingKey = rotated.substring(splitStart, splitEnd).concat(tail);
                // label 1 is set before the call, so a suspended update resumes into the branch
                // that only checks the result and finishes.
                this.label = 1;
                // The setting value passed is the literal true in both branches.
                if (callNavigator.updateUserSetting(settingKey, true, null, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
