/*
 * Marks one song invalid and then, based on whether the adapter's in-memory list is empty, either
 * deletes all stored songs or passes the song to insert. Label 0 does the work. Labels 1 and 2
 * mark which DAO call suspended, and on resume they only check for a failure and finish.
 */
package app.call.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.local.MusicInfoDao;
import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

/**
 * Coroutine that marks a song as invalid and updates the stored music list.
 */
public final class InvalidateMusicJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MusicInfo musicInfo;
    public final RoomMusicPlayerController controller;

    public InvalidateMusicJob(MusicInfo musicInfo, RoomMusicPlayerController controller,
                               Continuation<? super InvalidateMusicJob> completion) {
        super(2, (Continuation) completion);
        this.musicInfo = musicInfo;
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InvalidateMusicJob(musicInfo, controller, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((InvalidateMusicJob) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1 && i != 2) {
                // 2 % 47 is 2, so split is 45, the same split the other jobs use for this message.
                int split = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            // Both resumed labels only rethrow a failure; nothing else is left to do.
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            MusicInfo info = musicInfo;
            // The flag is set on the object before any storage call, so it stays set even if the
            // DAO call fails.
            info.setInvalid(true);
            RoomMusicPlayerController controller = this.controller;
            // Decides from the adapter's in-memory list, not from the database.
            boolean empty = controller.getMusicAdapter().musicList.isEmpty();
            if (empty) {
                MusicInfoDao musicInfoDao = controller.dataRepository;
                this.label = 1;
                // With no songs left in the adapter, every stored row is deleted.
                if (musicInfoDao.deleteAll(this) == suspended) {
                    return suspended;
                }
            } else {
                MusicInfoDao musicInfoDao2 = controller.dataRepository;
                this.label = 2;
                // Otherwise the song, now flagged invalid, is passed to insert.
                if (musicInfoDao2.insert(info, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
