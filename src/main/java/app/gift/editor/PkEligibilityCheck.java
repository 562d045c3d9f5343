/*
 * Four-argument coroutine body that decides whether the gift action applies under the view model's
 * current gift strategy. It decides from the room info, a flag and the live mode. invoke copies
 * the three arguments into fields of a new instance, and invokeSuspend reads them back. It never
 * suspends and returns a Boolean directly.
 */
package app.gift.editor;

import app.live.model2.LiveMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PkEligibilityCheck extends SuspendLambda implements Function4<LiveRoomInfo, Boolean, LiveMode, Continuation<? super Boolean>, Object> {
    public boolean Z$0;
    public LiveMode p$1;
    public LiveRoomInfo p$0;
    public final GiftPanelViewModel this$0;

    public PkEligibilityCheck(GiftPanelViewModel p, Continuation<? super PkEligibilityCheck> continuation) {
        super(4, (Continuation) continuation);
        this.this$0 = p;
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable LiveRoomInfo liveRoomInfo, Boolean z, @Nullable LiveMode liveMode, @Nullable Continuation<? super Boolean> continuation) {
        PkEligibilityCheck pkEligibilityCheck = new PkEligibilityCheck(this.this$0, (Continuation) continuation);
        pkEligibilityCheck.p$0 = liveRoomInfo;
        pkEligibilityCheck.Z$0 = z;
        pkEligibilityCheck.p$1 = liveMode;
        return pkEligibilityCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveRoomInfo liveRoomInfo = this.p$0;
        boolean z = this.Z$0;
        LiveMode liveMode = this.p$1;
        GiftPanelViewModel.GiftStrategy value = this.this$0.getCurrentStrategy();
        // Rejects when there is no room info or the gift action is disabled. A room that is not
        // type zero must also be a video room with z true. For example, a non-type-zero video room
        // with z false returns false, while an enabled type-zero room passes whatever z is.
        if (liveRoomInfo == null || !liveRoomInfo.getGiftActionEnabled() || (!liveRoomInfo.isRoomTypeZero() && (!liveRoomInfo.isVideoRoom() || !z))) {
            return false;
        }
        // An unknown live mode does not block the current strategy
        switch (value) {
            // The solo strategy fails only for a known mode other than SOLO_LIVE, e.g. PK_LIVE
            // returns false while null passes.
            case LiveSolo:
                if (liveMode != null && liveMode != LiveMode.SOLO_LIVE) {
                    return false;
                }
                break;
            // Mirrors the solo case: only a known mode other than PK_LIVE is rejected.
            case LivePk:
                if (liveMode != null && liveMode != LiveMode.PK_LIVE) {
                    return false;
                }
                break;
            // VideoParty accepts any live mode, including null.
            case VideoParty:
                break;
            default:
                // Any other strategy constant ends in NoWhenBranchMatchedException instead of a
                // result.
                throw new NoWhenBranchMatchedException();
        }
        return true;
    }
}
