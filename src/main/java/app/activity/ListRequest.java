package app.activity;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum ListRequest: each constant carries its wire number; ActivityRedirectSceneAdapter reads them.
 */
public enum ListRequest implements WireEnum {
    ACTIVITY_REDIRECT_SCENE_NONE(0),
    ACTIVITY_REDIRECT_SCENE_IM(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<ListRequest> ADAPTER =
            new ActivityRedirectSceneAdapter(JvmClassMappingKt.getKotlinClass(ListRequest.class), Syntax.PROTO_3, ACTIVITY_REDIRECT_SCENE_NONE);

    private final int value;

    ListRequest(int value) {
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
        public ListRequest fromValue(int value) {
            switch (value) {
                case 0:
                    return ACTIVITY_REDIRECT_SCENE_NONE;
                case 1:
                    return ACTIVITY_REDIRECT_SCENE_IM;
                default:
                    return null;
            }
        }
    }
}
