/*
 * Mutable holder for one session's engine flag, encoder source, audio and video link builders,
 * size, name, mode, audio config, gain, URL and file path. Every field is public and unchecked.
 */
package app.session3;

import source.Size2;
import app.task2.Flag;
import audio.Timestamp;
import audio.config.AudioConfig;
import audio.link.AudioLinkBuilder;
import audio.link.VideoLinkBuilder;
import media.pipeline.EncoderSource;

public final class SessionState {
    public Flag engine;
    public EncoderSource source;
    public AudioLinkBuilder sink;
    public VideoLinkBuilder listener;
    public Size2 processor;
    public String sessionName;
    public int mode;
    public AudioConfig config;
    public float gain;
    public String sourceUrl;
    public String filePath;

    /**
     * Fixed bounds created per instance: a zero timestamp and one at Long.MAX_VALUE, the largest
     * long.
     */
    public final Timestamp zeroTimeout = new Timestamp(0L);
    public final Timestamp maxTimeout = new Timestamp(Long.MAX_VALUE);
}
