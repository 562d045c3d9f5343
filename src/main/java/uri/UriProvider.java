/*
 * Declares a contract for supplying an array of URIs together with an int code.
 */
package uri;

import android.net.Uri;

public interface UriProvider {

    Uri[] getUris();

    int getCode();
}
