package app.data.local;

import app.common.Unit;
import app.coroutines.Continuation2;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

/**
 * Gives access to the music table. Each method takes a continuation and returns an Object, so a
 * caller can receive the result later.
 */
public interface MusicInfoDao extends AudioProfileHolder<MusicInfo> {

    Object getAllMusic(Continuation2<? super List<MusicInfo>> continuation2);

    Object insertAll(List<MusicInfo> list, Continuation2<? super Unit> continuation);

    Object insert(MusicInfo musicInfo, Continuation2<? super Unit> continuation);

    Object deleteAll(Continuation2<? super Unit> continuation);
}
