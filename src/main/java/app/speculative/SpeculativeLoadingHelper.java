/*
 * Returns a default of zero for any speculative loading config and does not read its argument.
 */
package app.speculative;

import org.chromium.support_lib_boundary.SpeculativeLoadingConfigBoundaryInterface;

public final class SpeculativeLoadingHelper {
    public static int getDefaultValue(SpeculativeLoadingConfigBoundaryInterface speculativeLoadingConfigBoundaryInterface) {
        return 0;
    }
}
