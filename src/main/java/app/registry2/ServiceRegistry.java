package app.registry2;

import app.payment.api.TranBase;
import pay.fcweb.FcWebPlugin;

/**
 * Both overrides build their strings by rotating a short literal, so the literal and its split
 * index must change together.
 */
public final class ServiceRegistry extends TranBase {
    @Override public final void clear() {

        // the key is the literal with its last two characters moved to the front
        extras.put(("bpaywe").substring(4,"bpaywe".length()) + ("bpaywe").substring(0,4)
                , new FcWebPlugin());
    }

    @Override
    public final String getLabel() {
        int length = 3;
        // % binds tighter than -, so n is 3 - 2 = 1; the label is the literal with its first
        // character moved to the end.
        int n = 3 - 2 % 3;
        return ("lal").substring(n,length)
                + ("lal").substring(0,n);
    }
}
