package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum RebateScene: each constant carries its wire number; RebateSceneAdapter reads them.
 */
public enum RebateScene implements WireEnum {
    RebateScneNone(0),
    RebateSceneHomePage(1),
    RebateSceneRechargePopup(2),
    RebateSceneAppSty(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<RebateScene> ADAPTER =
            new RebateSceneAdapter(JvmClassMappingKt.getKotlinClass(RebateScene.class), Syntax.PROTO_3, RebateScneNone);

    private final int value;

    RebateScene(int value) {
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
        public RebateScene fromValue(int value) {
            switch (value) {
                case 0:
                    return RebateScneNone;
                case 1:
                    return RebateSceneHomePage;
                case 2:
                    return RebateSceneRechargePopup;
                case 3:
                    return RebateSceneAppSty;
                default:
                    return null;
            }
        }
    }
}
