package androidx.transition;

import java.util.Map;

/**
 * A bridge request that carries the parameters of one JavaScript command (save account, upload
 * pdf) to the session repository.
 */
public final class lV_2 {
    public final Map params;

    public lV_2(Map params) {
        this.params = params;
    }
}
