package checks;

import com.netease.nimlib.database.a.b;
import com.netease.nimlib.util.CollectionUtils;

/**
 * A value mapper whose work is picked by kind.
 */
public final class ListFilter implements CollectionUtils.Transformer {
    public final int kind;

    public ListFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object param) {
        switch (kind) {
            case 6:
                // A query argument for the traced database: null becomes an empty string.
                return b.b2((String) param);
            default:
                return param;
        }
    }
}
