package api.appfeature;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum CallHost: each constant carries its wire number; TranslationSceneAdapter reads them.
 */
public enum CallHost implements WireEnum {
    TRANSLATION_SCENE_NONE(0),
    TRANSLATION_SCENE_CALL(1),
    TRANSLATION_SCENE_IM(2),
    TRANSLATION_SCENE_LIVE(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<CallHost> ADAPTER =
            new TranslationSceneAdapter(JvmClassMappingKt.getKotlinClass(CallHost.class), Syntax.PROTO_3, TRANSLATION_SCENE_NONE);

    private final int value;

    CallHost(int value) {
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
        public CallHost fromValue(int value) {
            switch (value) {
                case 0:
                    return TRANSLATION_SCENE_NONE;
                case 1:
                    return TRANSLATION_SCENE_CALL;
                case 2:
                    return TRANSLATION_SCENE_IM;
                case 3:
                    return TRANSLATION_SCENE_LIVE;
                default:
                    return null;
            }
        }
    }
}
