/*
 * Declares no methods; PlayerActivity implements it together with PlaybackListener.
 */
package jalsazo.camvideo.live.ui.player;

public interface PlayerTag {
}
