/*
 * Contract for music entries: read all, insert one or a list, and delete all. Each method takes a
 * Kotlin Continuation and returns Object, the Java form of a suspend function.
 */
package app.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

public interface MusicInfoDao extends AudioProfileHolder<MusicInfo> {

    Object getAllMusic(Continuation<? super List<MusicInfo>> continuation2);

    Object insertAll(List<MusicInfo> list, Continuation<? super Unit> continuation);

    Object insert(MusicInfo musicInfo, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
