/*
 * Click handler that ends the app at once: it makes the view unclickable against repeat taps,
 * kills its own process and then calls System.exit.
 */
package max;

import android.view.View;

import app.base3.LtrDialog;

public final class ForceExitListener implements View.OnClickListener {
    public final View view;

    public ForceExitListener(View v, LtrDialog dialog) {
        this.view = v;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clicked) {
        this.view.setClickable(false);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        // Reached only if System.exit returns; throwing makes sure onClick never ends normally.
        throw new RuntimeException("stem.exit returned normally, while it was supposed to halt JVM.Sy".substring(63, 65).concat("stem.exit returned normally, while it was supposed to halt JVM.Sy".substring(0, 63)));
    }
}
