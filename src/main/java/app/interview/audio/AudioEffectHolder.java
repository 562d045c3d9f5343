/*
 * Holds one engine audio-effect manager reference, fixed at construction.
 */
package app.interview.audio;

import io.agora.rtc2.IAudioEffectManager;

public final class AudioEffectHolder {
    public final IAudioEffectManager manager;

    public AudioEffectHolder(IAudioEffectManager iAudioEffectManager) {
        this.manager = iAudioEffectManager;
    }
}
