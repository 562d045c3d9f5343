package app.moment2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum ListRecordContentScene: each constant carries its wire number; ListRecordContentSceneAdapter reads them.
 */
public enum ListRecordContentScene implements WireEnum {
    LIST_RECORD_CONTENT_SCENE_NONE(0),
    LIST_RECORD_CONTENT_SCENE_HIGHLIGHT(1),
    LIST_RECORD_CONTENT_SCENE_LIVE_END(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<ListRecordContentScene> ADAPTER =
            new ListRecordContentSceneAdapter(JvmClassMappingKt.getKotlinClass(ListRecordContentScene.class), Syntax.PROTO_3, LIST_RECORD_CONTENT_SCENE_NONE);

    private final int value;

    ListRecordContentScene(int value) {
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
        public ListRecordContentScene fromValue(int value) {
            switch (value) {
                case 0:
                    return LIST_RECORD_CONTENT_SCENE_NONE;
                case 1:
                    return LIST_RECORD_CONTENT_SCENE_HIGHLIGHT;
                case 2:
                    return LIST_RECORD_CONTENT_SCENE_LIVE_END;
                default:
                    return null;
            }
        }
    }
}
