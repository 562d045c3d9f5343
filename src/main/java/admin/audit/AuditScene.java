package admin.audit;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum AuditScene: each constant carries its wire number; AuditSceneAdapter reads them.
 */
public enum AuditScene implements WireEnum {
    AUDIT_SCENE_NONE(0),
    AUDIT_SCENE_MANUAL(1),
    SYSTEM_PUSH_AUDIT_SCENE_METRICS(2),
    SYSTEM_PUSH_AUDIT_SCENE_MACHINE_AUDIT(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<AuditScene> ADAPTER =
            new AuditSceneAdapter(JvmClassMappingKt.getKotlinClass(AuditScene.class), Syntax.PROTO_3, AUDIT_SCENE_NONE);

    private final int value;

    AuditScene(int value) {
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
        public AuditScene fromValue(int value) {
            switch (value) {
                case 0:
                    return AUDIT_SCENE_NONE;
                case 1:
                    return AUDIT_SCENE_MANUAL;
                case 2:
                    return SYSTEM_PUSH_AUDIT_SCENE_METRICS;
                case 3:
                    return SYSTEM_PUSH_AUDIT_SCENE_MACHINE_AUDIT;
                default:
                    return null;
            }
        }
    }
}
