/*
 * Runs without suspending. Marks each row as selected, numbers it from the controller's running
 * counter, then passes the list to loadMusicList with false. A null list skips the marking but
 * still reaches loadMusicList.
 */
package app.call.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logs.MessageAppender;
import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

/**
 * Coroutine: given a list of local music DB rows, marks each as selected,
 * assigns a running number, then loads the list into the music player.
 */
public final class FillMusicSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<MusicInfo> musicList;
    public final RoomMusicPlayerController controller;

    public FillMusicSelectionJob(List musicList, Continuation completion, RoomMusicPlayerController controller) {
        super(2, completion);
        this.musicList = musicList;
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FillMusicSelectionJob(musicList, completion, controller);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((FillMusicSelectionJob) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        RoomMusicPlayerController controller = this.controller;
        List<MusicInfo> list = this.musicList;
        if (list != null) {
            Iterable<MusicInfo> iterable = list;
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MusicInfo musicInfo : iterable) {
                musicInfo.setSelect(true);
                // Pre-increment: with the counter at 5 and three rows, the rows get 6, 7 and 8 and
                // the counter ends at 8. Numbers therefore continue across calls instead of
                // starting over.
                musicInfo.setNumber(++controller.musicNumberCounter);
                arrayList.add(Unit.INSTANCE);
            }
        }
        // Called even when the list is null, after all rows have been numbered.
        controller.loadMusicList(list, false);
        String s = "s-RoomMusicPlayerControllerxh".substring(0, 27);
        String tag = "s-RoomMusicPlayerControllerxh".substring(27, 29).concat(s);
        MessageAppender.logSubstring("calFillDatalo", 11, 13, "calFillDatalo".substring(0, 11), tag);
        return Unit.INSTANCE;
    }
}
