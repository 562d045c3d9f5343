/*
 * Coordinates two playback workers, audioRenderer and audioThread, under one class-wide lock.
 * startPlayback starts both when paused is true. Otherwise it stores a StartTask and asks the host
 * to start, and running that task calls startPlayback again. stop clears the play flags and, for
 * each worker, either flags a running one to stop or quits an idle one's thread directly.
 */
package app.player.audio;

import android.os.Handler;

import app.anim3.AnimPluginManager;
import app.listeners.LoadCallback;
import app.media.source.MediaSource;

public final class AudioPlayer {
    public final StateListener stateListener;
    public final AnimPluginManager pluginManager;
    public boolean paused;
    public int pendingSeq;
    public LoadCallback listener;
    public boolean playing;
    public boolean finishing;
    public boolean looping;
    public AudioPlaybackThread audioThread;
    public ChatRoomRequest audioRenderer;
    public int retryCount;
    public boolean stopping;
    public int seekGeneration;
    public final CallScene host;
    /**
     * Holds only the latest deferred start request; each deferred call replaces it.
     */
    public StartTask pendingTask;
    public int state;

    public AudioPlayer(CallScene host) {
        this.host = host;
        this.state = 1;
        this.stateListener = new StateListener(this);
        this.pluginManager = new AnimPluginManager(this);
    }

    public static final void startPlayback(AudioPlayer audioPlayer, MediaSource mediaSource) {
        // Locks on the class object, so start requests from all AudioPlayer instances are
        // serialised, not just this one's.
        synchronized (AudioPlayer.class) {
            if (audioPlayer.paused) {
                audioPlayer.playing = false;
                ChatRoomRequest renderer = audioPlayer.audioRenderer;
                if (renderer != null) {
                    // The renderer's flags are reset here directly before its start task is posted
                    // on its own handler.
                    renderer.stopRequested = false;
                    renderer.stopPending = false;
                    renderer.running = true;
                    Handler handler = renderer.handlerThread.handler;
                    if (handler != null) {
                        handler.post(new RendererStartTask(renderer, mediaSource));
                    }
                }
                // audioThread starts only when looping is false and the thread object exists.
                if (!audioPlayer.looping && audioPlayer.audioThread != null) {
                    audioPlayer.audioThread.start(mediaSource);
                }
            } else {
                // not ready yet: keep the request and run it later
                audioPlayer.pendingTask = new StartTask(audioPlayer, mediaSource);
                // A second call before the host acts replaces pendingTask, so only the latest
                // source is kept.
                audioPlayer.host.requestStart();
            }
        }
    }

    public final void stop() {
        this.paused = false;
        this.playing = false;
        ChatRoomRequest renderer = this.audioRenderer;
        if (renderer != null) {
            // A running worker is only flagged and finishes its own shutdown in releaseResources;
            // an idle one is quit now. AudioPlaybackThread.quitThread acts only while stopping is
            // set, and this method does not change stopping.
            if (renderer.running) {
                renderer.stopPending = true;
                renderer.stopRequested = true;
            } else {
                renderer.quitThread();
            }
        }
        AudioPlaybackThread thread = this.audioThread;
        if (thread != null) {
            if (thread.running) {
                thread.stopPending = true;
                thread.stopRequested = true;
            } else {
                thread.quitThread();
            }
        }
    }
}
