package jalsazo.camvideo.live.lib_commons.model.video;

/**
 * The picture formats a picked picture can have: its MIME type, the format (the MIME type's second
 * half) and the file suffix. PictureInfo parcels it by constant name.
 */
public enum ImageType implements FileType {
    JPEG("image/jpeg", "jpeg", "jpg"),
    PNG("image/png", "png", "png"),
    GIF("image/gif", "gif", "gif"),
    WEBP("image/webp", "webp", "webp"),
    BMP("image/bmp", "bmp", "bmp");

    private final String mineType;
    private final String format;
    private final String suffix;

    ImageType(String mineType, String format, String suffix) {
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
