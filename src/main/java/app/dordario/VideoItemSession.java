/*
 * Immutable holder that ties one player view to the recommended video it plays, that video's
 * playback listener and the list position it belongs to.
 */
package app.dordario;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.player2.PlayerListener;

import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;

/**
 * 视频播放会话信息
 *
 * @param playerView    播放器容器
 * @param entity        视频实体
 * @param videoListener 播放事件监听
 * @param position      关联的条目位置
 */
public final class VideoItemSession {
    public final StyledPlayerView playerView;
    public final RecoVideoEntity entity;
    public final PlayerListener videoListener;
    /**
     * The adapter position captured when the session was created; it does not change if the list
     * shifts afterwards.
     */
    public final int position;

    public VideoItemSession(StyledPlayerView playerView, RecoVideoEntity entity, PlayerListener videoListener, int position) {
        this.playerView = playerView;
        this.entity = entity;
        this.videoListener = videoListener;
        this.position = position;
    }
}
