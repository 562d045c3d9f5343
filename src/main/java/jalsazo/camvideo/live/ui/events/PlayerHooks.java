/*
 * Declares no methods; a class implements it only so it can be typed as PlayerHooks.
 */
package jalsazo.camvideo.live.ui.events;

public interface PlayerHooks
{
}
