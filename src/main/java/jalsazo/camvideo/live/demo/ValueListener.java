/*
 * Callback interface through which implementers receive a new numeric value with an integer action
 * code.
 */
package jalsazo.camvideo.live.demo;

public interface ValueListener {
    void onValueChanged(double newValue, int actionType);
}
