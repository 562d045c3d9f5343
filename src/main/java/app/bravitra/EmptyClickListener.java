/*
 * Click listener whose handler only reads RandomMatchScanFragment's static scanning flag.
 */
package app.bravitra;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        boolean isScanning = RandomMatchScanFragment.isScanning;
    }
}
