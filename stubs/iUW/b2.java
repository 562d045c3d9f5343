// Stand-in for the floating-window library's handle on a float view that is attached to a layout,
// reached under the repackaged name iUW.b2; the library is served by no registry. Written from the
// app's calls: the sign-in entrance asks whether the float shows, and shows or hides it.
package iUW;

import android.view.View;

public class b2 {
    private final View view;

    public b2(View view) {
        this.view = view;
    }

    public boolean isShowing() {
        return view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
