/*
 * Answers a PayView's two availability callbacks. Each one sends a click report and then asks the
 * handlers in the shared UpdateConfig. Each stops at the first handler whose checkInstalled is
 * true and returns that handler's answer. With no installed handler, or an empty list, the result
 * is false.
 */
package app.download4;

import android.content.Context;

import app.analytics2.ReportParams;
import app.charmap.SingleResourceFactory;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.pay.callback.PayChecker;
import app.pay.callback.PayView;

import java.util.Iterator;

public final class UpdateListener implements PayView.PayViewAvailabilityChecker {
    public final UpdateConfig config;

    public UpdateListener(UpdateConfig config) {
        super();

        this.config = config;
    }

    @Override
    public final boolean isAppInstalled(Context context) {
        // The action is the literal with its last two characters moved to the front; it differs
        // from the one in isSupportedOnDevice, so the two reports can be told apart.
        String action = ("wnloaddo").substring(6, 8) + ("wnloaddo").substring(0, 6);
        boolean isAvailable = false;

        // report the click, then delegate to the first installed handler
        ReportParams params = ServiceLocator.get(SingleResourceFactory.class).create(StringDecoder.StringDecoder.decode("dater_clickup"));
        params.put(StringDecoder.StringDecoder.decode("tac"), action);
        params.put(StringDecoder.StringDecoder.decode("g_frompk"), StringDecoder.StringDecoder.decode("gp"));
        params.send();

        for (Iterator it = config.handlers.iterator(); it.hasNext(); ) {
            PayChecker handler = (PayChecker) it.next();
            // Once one handler reports installed, no later handler is asked, even if this one then
            // answers false, so list order sets priority.
            if (handler.checkInstalled(context)) {
                isAvailable = handler.checkSupported(context);
                break;
            }
        }

        return isAvailable;
    }

    @Override
    public final boolean isSupportedOnDevice(Context context) {
        // The same rotation as above, applied to a different literal.
        String action = ("gradeup").substring(5, 7) + ("gradeup").substring(0, 5);
        boolean isSupported = false;

        // report the click, then delegate to the first installed handler
        ReportParams params = ServiceLocator.get(SingleResourceFactory.class).create(StringDecoder.StringDecoder.decode("dater_clickup"));
        params.put(StringDecoder.StringDecoder.decode("tac"), action);
        params.put(StringDecoder.StringDecoder.decode("g_frompk"), StringDecoder.StringDecoder.decode("gp"));
        params.send();

        for (Iterator it = config.handlers.iterator(); it.hasNext(); ) {
            PayChecker handler = (PayChecker) it.next();
            if (handler.checkInstalled(context)) {
                // Unlike isAppInstalled, this path returns the chosen handler's checkAvailable
                // rather than checkSupported.
                isSupported = handler.checkAvailable(context);
                break;
            }
        }

        return isSupported;
    }

}
