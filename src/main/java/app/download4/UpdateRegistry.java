/*
 * A static initializer builds the single shared UpdateConfig the first time the class is used. It
 * fills the handlers from ServiceRegistry.serviceList and the provider and registry view from
 * ServiceRegistry's lazy values. The registry view then gets an UpdateListener over that same
 * config, and hasHandler reads the same handler list.
 */
package app.download4;

import android.content.Context;

import app.pay.callback.PayChecker;
import app.service.registry.ServiceRegistry;

import java.util.ArrayList;
import java.util.Iterator;

public final class UpdateRegistry {
    public static UpdateConfig instance;

    static {
        // This list is always empty here, so the handlers come solely from ServiceRegistry.serviceList.
        ArrayList initialHandlers = new ArrayList();

        UpdateConfig config = new UpdateConfig();
        config.handlers = new ArrayList();
        config.handlerRegistry = ServiceRegistry.lazyPrimaryService.getValue();
        config.handlers.addAll(initialHandlers);
        config.handlers.addAll(ServiceRegistry.serviceList);
        config.provider = ServiceRegistry.lazySecondaryService.getValue();
        config.enabled = false;
        instance = config;
        
        // Runs after instance is assigned, so the listener and hasHandler work on one config
        // object.
        config.handlerRegistry.setResultCallback(new UpdateListener(config));
    }

    /**
     * True as soon as any handler reports installed; false for an empty list.
     */
    public static final boolean hasHandler(Context context) {
        for (Iterator it = instance.handlers.iterator(); it.hasNext(); ) {
            PayChecker handler = (PayChecker) it.next();
            if (handler.checkInstalled(context)) {
                return true;
            }
        }

        return false;
    }

}
