package checks;

import com.netease.nimlib.database.a.b;
import com.netease.nimlib.util.CollectionUtils;

/**
 * A value mapper whose work is picked by kind.
 */
public final class ExecCheckRule implements CollectionUtils.Transformer {
    public final int kind;

    public ExecCheckRule(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object param) {
        switch (kind) {
            case 5:
                // A statement argument for the traced database: null becomes an empty value.
                return b.d1(param);
            default:
                return param;
        }
    }
}
