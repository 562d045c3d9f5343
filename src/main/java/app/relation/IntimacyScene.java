package app.relation;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum IntimacyScene: each constant carries its wire number; IntimacySceneAdapter reads them.
 */
public enum IntimacyScene implements WireEnum {
    INTIMACY_SCENE_NONE(0),
    INTIMACY_SCENE_TAB(1),
    INTIMACY_SCENE_INVITATION(2),
    INTIMACY_SCENE_CALL(3),
    INTIMACY_SCENE_IM(4),
    INTIMACY_SCENE_SPACE(5);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<IntimacyScene> ADAPTER =
            new IntimacySceneAdapter(JvmClassMappingKt.getKotlinClass(IntimacyScene.class), Syntax.PROTO_3, INTIMACY_SCENE_NONE);

    private final int value;

    IntimacyScene(int value) {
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
        public IntimacyScene fromValue(int value) {
            switch (value) {
                case 0:
                    return INTIMACY_SCENE_NONE;
                case 1:
                    return INTIMACY_SCENE_TAB;
                case 2:
                    return INTIMACY_SCENE_INVITATION;
                case 3:
                    return INTIMACY_SCENE_CALL;
                case 4:
                    return INTIMACY_SCENE_IM;
                case 5:
                    return INTIMACY_SCENE_SPACE;
                default:
                    return null;
            }
        }
    }
}
