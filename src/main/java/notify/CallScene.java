package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum CallScene: each constant carries its wire number; CallSceneAdapter reads them.
 */
public enum CallScene implements WireEnum {
    CALL_SCENE_NONE(0),
    CALL_SCENE_CALL(10),
    CALL_SCENE_MATCH(20);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<CallScene> ADAPTER =
            new CallSceneAdapter(JvmClassMappingKt.getKotlinClass(CallScene.class), Syntax.PROTO_3, CALL_SCENE_NONE);

    private final int value;

    CallScene(int value) {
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
        public CallScene fromValue(int value) {
            switch (value) {
                case 0:
                    return CALL_SCENE_NONE;
                case 10:
                    return CALL_SCENE_CALL;
                case 20:
                    return CALL_SCENE_MATCH;
                default:
                    return null;
            }
        }
    }
}
