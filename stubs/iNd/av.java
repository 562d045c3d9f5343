// Stand-in for the floating-window library's builder extensions, reached under the repackaged
// name iNd.av; the library is served by no registry. Written from the app's calls: u.Y sets the
// listener that a tap on the float view calls.
package iNd;

import android.view.View;

public final class av {
    private av() {
    }

    public static final class u {
        private u() {
        }

        public static void Y(b2.Builder builder, View.OnClickListener listener) {
            builder.clickListener = listener;
        }
    }
}
