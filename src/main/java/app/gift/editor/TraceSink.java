/*
 * Collector that updates two state holders on the view model for every room info item.
 * melraRaState becomes true only when the room info and its MelraRa info both exist and
 * isProcessingOrResult holds. currentRole takes the room's current role, or null when the item is
 * null. emit never suspends and returns Unit.
 */
package app.gift.editor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.live.data.MelraRaDetailInfo;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TraceSink<T> implements FlowCollector {
    public final GiftPanelViewModel $this_observeRoomInfo$inlined;

    public TraceSink(GiftPanelViewModel p) {
        this.$this_observeRoomInfo$inlined = p;
    }

    @Nullable
    @Override
    public final Object emit(@Nullable Object value, @NotNull Continuation continuation) {
        LiveRoomInfo liveRoomInfo = (LiveRoomInfo) value;
        GiftPanelViewModel p = this.$this_observeRoomInfo$inlined;
        MelraRaDetailInfo melraRaInfo;
        p.melraRaState.setValue(liveRoomInfo != null && (melraRaInfo = liveRoomInfo.getMelraRaInfo()) != null && melraRaInfo.isProcessingOrResult());
        p.currentRole.setValue(liveRoomInfo != null ? liveRoomInfo.getCurrentRole() : null);
        return Unit.INSTANCE;
    }
}
