/*
 * Declares an empty interface with no methods, which PlayerActivity implements.
 */
package jalsazo.camvideo.live.player3;

public interface PlaybackCallback
{

}
