package jalsazo.camvideo.live.lib_commons.model.video;

/**
 * The sound formats a picked audio file can have: its MIME type, the format (the MIME type's second
 * half) and the file suffix. AudioInfo parcels it by constant name.
 */
public enum AudioType implements FileType {
    MP3("audio/mpeg", "mpeg", "mp3"),
    AAC("audio/aac", "aac", "aac"),
    M4A("audio/mp4", "mp4", "m4a"),
    WAV("audio/wav", "wav", "wav"),
    OGG("audio/ogg", "ogg", "ogg");

    private final String mineType;
    private final String format;
    private final String suffix;

    AudioType(String mineType, String format, String suffix) {
        this.mineType = mineType;
        this.format = format;
        this.suffix = suffix;
    }

    @Override
    public String format() {
        return format;
    }

    @Override
    public String mineType() {
        return mineType;
    }

    @Override
    public String suffix() {
        return suffix;
    }
}
