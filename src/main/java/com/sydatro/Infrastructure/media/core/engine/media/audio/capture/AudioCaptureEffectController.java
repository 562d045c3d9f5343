package com.sydatro.Infrastructure.media.core.engine.media.audio.capture;

/**
 * The effects of a capture, one controller each. A capture that lacks an effect returns null for
 * its controller.
 */
public interface AudioCaptureEffectController {

    ReverbController getReverbController();

    AdaptiveGainController getAdaptiveGainController();

    HowlingSuppressionController getHowlingSuppressionController();

    CapoController getCapoController();

    CompanyReverbController getCompanyReverbController();

    EqualizeController getEqualizeController();

    CompanyEqualizeController getCompanyEqualizeController();

    NoiseSuppressionController getNoiseSuppressionController();

    interface ReverbController {
        boolean setReverbEnabled(boolean enable);

        boolean getReverbEnabled();

        boolean setRoomSize(float size);

        boolean setDamping(float damping);

        boolean setWet(float wet);

        boolean setDry(float dry);

        boolean setPreDelay(int preDelay);

        boolean setWidth(float width);
    }

    /** Pitch (in semitones) and tempo of the captured voice. */
    interface CapoController {
        boolean setCapoEnabled(boolean enabled);

        boolean getCapoEnabled();

        boolean setPitchSemitones(int pitch);

        boolean setTempo(double tempo);
    }

    interface NoiseSuppressionController {
        boolean setNoiseSuppressionEnabled(boolean enabled);

        boolean getNoiseSuppressionEnabled();

        int getNoiseSuppressLevel();
    }

    interface AdaptiveGainController {
        boolean setAdaptiveGainEnabled(boolean enabled);

        boolean getAdaptiveGainEnabled();

        boolean setTargetGain(int gain);
    }

    interface HowlingSuppressionController {
        boolean setHowlingSuppressionEnabled(boolean enabled);

        boolean getHowlingSuppressionEnabled();
    }

    /** No capture has this effect yet. */
    interface CompanyReverbController {
    }

    /** No capture has this effect yet. */
    interface EqualizeController {
    }

    /** No capture has this effect yet. */
    interface CompanyEqualizeController {
    }
}
