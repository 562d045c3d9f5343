package app.common.util;

import com.netease.nimlib.database.a.b;
import com.netease.nimlib.util.CollectionUtils;

/**
 * A value mapper whose work is picked by kind.
 */
public final class ElementFormatter implements CollectionUtils.Transformer {
    public final int kind;

    public ElementFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object param) {
        switch (kind) {
            case 10:
                // A delete argument for the traced database: null becomes an empty string.
                return b.T((String) param);
            default:
                return param;
        }
    }
}
