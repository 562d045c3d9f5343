package app.guide;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GuideScene: each constant carries its wire number; GuideSceneAdapter reads them.
 */
public enum GuideScene implements WireEnum {
    GUIDE_SCENE_NONE(0),
    GUIDE_SCENE_TO_PHOTO_WALL_TAB(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GuideScene> ADAPTER =
            new GuideSceneAdapter(JvmClassMappingKt.getKotlinClass(GuideScene.class), Syntax.PROTO_3, GUIDE_SCENE_NONE);

    private final int value;

    GuideScene(int value) {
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
        public GuideScene fromValue(int value) {
            switch (value) {
                case 0:
                    return GUIDE_SCENE_NONE;
                case 1:
                    return GUIDE_SCENE_TO_PHOTO_WALL_TAB;
                default:
                    return null;
            }
        }
    }
}
