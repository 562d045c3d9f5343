package app.banner;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SplashScreenImgType: each constant carries its wire number; SplashScreenImgTypeAdapter reads them.
 */
public enum SplashScreenImgType implements WireEnum {
    SPLASH_SCREEN_IMG_TYPE_UNKNOWN(0),
    SPLASH_SCREEN_IMG_TYPE_JPEG(1),
    SPLASH_SCREEN_IMG_TYPE_PNG(2),
    SPLASH_SCREEN_IMG_TYPE_GIF(3),
    SPLASH_SCREEN_IMG_TYPE_SVGA(4),
    SPLASH_SCREEN_IMG_TYPE_MP4(5);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SplashScreenImgType> ADAPTER =
            new SplashScreenImgTypeAdapter(JvmClassMappingKt.getKotlinClass(SplashScreenImgType.class), Syntax.PROTO_3, SPLASH_SCREEN_IMG_TYPE_UNKNOWN);

    private final int value;

    SplashScreenImgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public SplashScreenImgType fromValue(int value) {
            switch (value) {
                case 0:
                    return SPLASH_SCREEN_IMG_TYPE_UNKNOWN;
                case 1:
                    return SPLASH_SCREEN_IMG_TYPE_JPEG;
                case 2:
                    return SPLASH_SCREEN_IMG_TYPE_PNG;
                case 3:
                    return SPLASH_SCREEN_IMG_TYPE_GIF;
                case 4:
                    return SPLASH_SCREEN_IMG_TYPE_SVGA;
                case 5:
                    return SPLASH_SCREEN_IMG_TYPE_MP4;
                default:
                    return null;
            }
        }
    }
}
