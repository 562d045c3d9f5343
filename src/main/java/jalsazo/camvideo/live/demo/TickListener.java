/*
 * Callback for a remaining-time tick that carries two extra factors.
 */
package jalsazo.camvideo.live.demo;

public interface TickListener {
	public void onTick(long timeLeftInMillis, double aFactor, float bFactor);
}
