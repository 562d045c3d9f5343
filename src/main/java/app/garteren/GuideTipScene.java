package app.garteren;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GuideTipScene: each constant carries its wire number; GuideTipSceneAdapter reads them.
 */
public enum GuideTipScene implements WireEnum {
    GUIDE_TIP_SCENE_NONE(0),
    GUIDE_TIP_SCENE_IM(1),
    GUIDE_TIP_SCENE_CALLING(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GuideTipScene> ADAPTER =
            new GuideTipSceneAdapter(JvmClassMappingKt.getKotlinClass(GuideTipScene.class), Syntax.PROTO_3, GUIDE_TIP_SCENE_NONE);

    private final int value;

    GuideTipScene(int value) {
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
        public GuideTipScene fromValue(int value) {
            switch (value) {
                case 0:
                    return GUIDE_TIP_SCENE_NONE;
                case 1:
                    return GUIDE_TIP_SCENE_IM;
                case 2:
                    return GUIDE_TIP_SCENE_CALLING;
                default:
                    return null;
            }
        }
    }
}
