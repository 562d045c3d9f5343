/*
 * Declares callbacks for a finished sample's measurements, for a state change with a processing
 * flag, and for completion; no call order is defined here.
 */
package jalsazo.camvideo.live.diagnostics3;

public interface SampleCallback {
    
    void onSampleReady(int sampleCount, 
                       float duration, 
                       float size, 
                       long offset, 
                       double blur, 
                       long exposureTime, 
                       float iso, 
                       double focusScore);

    void onStateChanged(int state, boolean processing);

    void onComplete();
}
