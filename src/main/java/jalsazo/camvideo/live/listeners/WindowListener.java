/*
 * Declares a single abstract void method taking five primitive arguments, so a lambda can
 * implement it.
 */
package jalsazo.camvideo.live.listeners;

public interface WindowListener {
    void onWindowChanged(long connectedAtMs, boolean hasFocus, int top, int bottom, long pinchIn);
}
