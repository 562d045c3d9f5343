package app.scene.passthrough;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PassthroughScene: each constant carries its wire number; PassthroughSceneAdapter reads them.
 */
public enum PassthroughScene implements WireEnum {
    PASSTHROUGH_SCENE_NONE(0),
    PASSTHROUGH_SCENE_H5(1),
    PASSTHROUGH_SCENE_BS(2),
    PASSTHROUGH_SCENE_JG(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PassthroughScene> ADAPTER =
            new PassthroughSceneAdapter(JvmClassMappingKt.getKotlinClass(PassthroughScene.class), Syntax.PROTO_3, PASSTHROUGH_SCENE_NONE);

    private final int value;

    PassthroughScene(int value) {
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
        public PassthroughScene fromValue(int value) {
            switch (value) {
                case 0:
                    return PASSTHROUGH_SCENE_NONE;
                case 1:
                    return PASSTHROUGH_SCENE_H5;
                case 2:
                    return PASSTHROUGH_SCENE_BS;
                case 3:
                    return PASSTHROUGH_SCENE_JG;
                default:
                    return null;
            }
        }
    }
}
