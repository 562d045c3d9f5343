/*
 * Declares callbacks for stream events: status updates, sent chunks, playback progress, connection
 * changes, stream close and audio mute changes. An implementing class receives these events, and
 * none of the methods return a value.
 */
package jalsazo.camvideo.live.diagnostics2;

public interface StreamEventListener {

    void onStatusUpdate(String status,double value,float ratio,boolean flag,int code);

    void onChunkSent(float ratio,String label,long size);

    void onPlaybackProgress(long position,float ratio,float speed,long start,long end,double offset,double scale,int count);

    void onConnectionChanged(double value,float ratio,String label,long timestamp,boolean connected,float weight,String name,String detail);

    void onStreamClosed();

    void onAudioMuteChanged(boolean muted);
}
