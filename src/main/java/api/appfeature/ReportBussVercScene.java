package api.appfeature;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum ReportBussVercScene: each constant carries its wire number; ReportSceneAdapter reads them.
 */
public enum ReportBussVercScene implements WireEnum {
    REPORT_BUSS_VERC_SCENE_NONE(0),
    REPORT_BUSS_VERC_SCENE_APP_START(1),
    REPORT_BUSS_VERC_SCENE_APP_HOME(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<ReportBussVercScene> ADAPTER =
            new ReportSceneAdapter(JvmClassMappingKt.getKotlinClass(ReportBussVercScene.class), Syntax.PROTO_3, REPORT_BUSS_VERC_SCENE_NONE);

    private final int value;

    ReportBussVercScene(int value) {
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
        public ReportBussVercScene fromValue(int value) {
            switch (value) {
                case 0:
                    return REPORT_BUSS_VERC_SCENE_NONE;
                case 1:
                    return REPORT_BUSS_VERC_SCENE_APP_START;
                case 2:
                    return REPORT_BUSS_VERC_SCENE_APP_HOME;
                default:
                    return null;
            }
        }
    }
}
