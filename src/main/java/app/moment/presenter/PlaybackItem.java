/*
 * Immutable holder that pairs a list item view with its moment data and list position. The only
 * constructor always leaves listener null.
 */
package app.moment.presenter;

import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.square.view.SquareItemView;

import app.player2.PlayerListener;

/**
 * 媒体项播放辅助类
 */
public final class PlaybackItem {
    public final SquareItemView itemView;
    public final MomentData momentData;
    public final PlayerListener listener;
    public final int index;

    public PlaybackItem(final SquareItemView itemView, final MomentData momentData, final int n) {
        this.itemView = itemView;
        this.momentData = momentData;
        this.listener = null;
        this.index = n;
    }
}
