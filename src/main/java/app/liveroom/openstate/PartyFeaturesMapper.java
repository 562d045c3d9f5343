/*
 * Combines a Boolean flag and a LiveRoomInfo into a Pair of that room info and a PartyFeatures
 * from PartyFeatures.Factory.create, fed with the flag, the PartOpenInfo of the room's
 * SwitchConfig (null when there is no config) and the room type. As a three-argument suspend
 * lambda, invoke creates a new instance holding both inputs and runs invokeSuspend once; it never
 * suspends. Along the way it logs the flag and the PartOpenInfo fields. The Pair it returns
 * matches what the Chat, Live and Mic flow collectors consume.
 */
package app.liveroom.openstate;

import app.callbacks.ImageDiscardingListener;

import collections.CollectionAppender;

import printing.ArrayPrinter;

import strings.StringDecoder;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.config13.Logger2;

import live.party.PartyFeatures;

import jalsazo.camvideo.live.lib_commons.model.PartOpenInfo;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import jalsazo.camvideo.live.live.liveroom.data.SwitchConfig;

/**
 * 根据开关与直播间信息生成派对功能信息，并打印配置
 */
public final class PartyFeaturesMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke before invokeSuspend and must be non-null, since invokeSuspend calls
     * getSwitchConfig on it.
     */
    public LiveRoomInfo liveRoomInfo;

    public boolean enabled;

    /**
     * Passed on to every new instance that invoke creates.
     */
    public final LiveRoomViewModel giftBatchType;

    public PartyFeaturesMapper(Continuation continuation, LiveRoomViewModel giftBatchType) {
        super(3, continuation);
        this.giftBatchType = giftBatchType;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object bool, Object liveRoomInfo, Object continuation) {
        // Unboxing throws NullPointerException for a null first argument and ClassCastException
        // for a non-Boolean one.
        boolean booleanValue = ((Boolean) bool).booleanValue();
        // A new instance per call keeps enabled and liveRoomInfo separate between invocations.
        PartyFeaturesMapper mapper = new PartyFeaturesMapper((Continuation) continuation, this.giftBatchType);
        mapper.enabled = booleanValue;
        mapper.liveRoomInfo = (LiveRoomInfo) liveRoomInfo;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // obj is the Unit start value; only a failure result is thrown.
        ResultKt.throwOnFailure(obj);
        boolean booleanValue = this.enabled;
        LiveRoomInfo liveRoomInfo = this.liveRoomInfo;
        SwitchConfig switchConfig = liveRoomInfo.getSwitchConfig();
        PartyFeatures partyFeatures = PartyFeatures.Factory.create(booleanValue, switchConfig != null ? switchConfig.getPartOpenInfo() : null, liveRoomInfo.getRoomType());
        // The SwitchConfig is read again for logging; with no config, every logged PartOpenInfo
        // field comes out null.
        SwitchConfig currentConfig = liveRoomInfo.getSwitchConfig();
        PartOpenInfo partOpenInfo;
        if (currentConfig != null) {
            partOpenInfo = currentConfig.getPartOpenInfo();
        } else {
            partOpenInfo = null;
        }
        // 持有者不能为空
        this.giftBatchType.getClass();
        String tag = Logger2.tag;
        String logTag = StringDecoder.decode("rtOpenStateHolderPa");
        StringBuilder builder = new StringBuilder();
        // The log line is built in order: the flag, version, live function ctrl, showRealLive and
        // chatCount, each with its separator string, and each field null when partOpenInfo is
        // null.
        ArrayPrinter.appendFlag("rtOpenConfigChange isPartOpen pa", builder, booleanValue, "version , ");
        ImageDiscardingListener.appendValue(builder, partOpenInfo != null ? partOpenInfo.getVersion() : null, "ctrl , ");
        builder.append(partOpenInfo != null ? partOpenInfo.getLiveFuncCtrl() : null);
        builder.append(StringDecoder.decode("enableLive , "));
        CollectionAppender.appendValue(builder, partOpenInfo != null ? Boolean.valueOf(partOpenInfo.getShowRealLive()) : null, "chatCount , ");
        // chatCount is boxed only when partOpenInfo exists; otherwise null is appended.
        Logger2.log(logTag, builder.append(partOpenInfo != null ? Integer.valueOf(partOpenInfo.getChatCount()) : null).toString());
        // The pair holds the same liveRoomInfo reference that was passed in, next to the newly
        // built features.
        return new Pair<>(liveRoomInfo, partyFeatures);
    }
}
