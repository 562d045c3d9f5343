package app.pipeline;

import java.util.List;

import audio.AudioFormat2;

/**
 * Decides whether two pipeline formats fit: the major type, then the sub type, then (for PCM audio)
 * the audio format's presence, sample format, sample rate and channel count must be the same. The
 * result names the first property that differs.
 */
public final class FormatNegotiator {

    public enum MatchResult {
        MEDIA_FORMAT_MATCHED,
        MAJOR_TYPE_NOT_MATCHED,
        SUB_TYPE_NOT_MATCHED,
        FORMAT_TYPE_NOT_OFFER,
        BIT_WIDTH_NOT_MATCHED,
        SAMPLE_RATE_NOT_MATCHED,
        CHANNEL_NOT_MATCHED
    }

    private FormatNegotiator() {
    }

    public static MatchResult match(Format2 format, Format2 other) {
        if (format.majorType != other.majorType) {
            return MatchResult.MAJOR_TYPE_NOT_MATCHED;
        }
        if (format.subType != other.subType) {
            return MatchResult.SUB_TYPE_NOT_MATCHED;
        }
        if (format.subType != Format2.MediaSubType.PCM_DATA) {
            return MatchResult.MEDIA_FORMAT_MATCHED;
        }
        AudioFormat2 audio = format.audioFormat;
        AudioFormat2 otherAudio = other.audioFormat;
        if (audio == null || otherAudio == null) {
            return MatchResult.FORMAT_TYPE_NOT_OFFER;
        }
        if (audio.sampleFormat != otherAudio.sampleFormat) {
            return MatchResult.BIT_WIDTH_NOT_MATCHED;
        }
        if (audio.sampleRate != otherAudio.sampleRate) {
            return MatchResult.SAMPLE_RATE_NOT_MATCHED;
        }
        if (audio.channels != otherAudio.channels) {
            return MatchResult.CHANNEL_NOT_MATCHED;
        }
        return MatchResult.MEDIA_FORMAT_MATCHED;
    }

    /**
     * Matches format against each candidate in turn: the first fit wins; when none fits, the result
     * for the last candidate is returned (FORMAT_TYPE_NOT_OFFER when there is none).
     */
    public static MatchResult matchAny(Format2 format, List<Format2> candidates) {
        MatchResult result = MatchResult.FORMAT_TYPE_NOT_OFFER;
        if (candidates == null) {
            return result;
        }
        for (Format2 candidate : candidates) {
            result = match(format, candidate);
            if (result == MatchResult.MEDIA_FORMAT_MATCHED) {
                break;
            }
        }
        return result;
    }
}
