/*
 * Looks up a service object for a class in RalraTia's cache under one fixed key. On a miss it
 * takes the class registered in the routes table, builds it with its no-argument constructor and
 * caches the instance, so later calls return that same object.
 */
package app.support;

import com.jalsazo.lib.ralratia.RalraTia;

public final class ObjectLocator {
    public static Object getInstance(Class type) {
        String key = "app_joint_default__".substring(17, 19).concat("app_joint_default__".substring(0, 17));
        Object obj = null;
        try {
            RalraTia ralraTia = RalraTia.RalraTiaHolder.instance;
            obj = ralraTia.getServiceCache().get(type, key);
            if (obj == null) {
                Object sBinder = ralraTia.getServiceRoutes().get(type, key);
                // The route value is cast to Class; a value of another type throws
                // ClassCastException, which is caught below and gives null.
                Class clazz = (Class) sBinder;
                if (clazz != null) {
                    // Needs an accessible no-argument constructor; failures are caught below.
                    obj = clazz.newInstance();
                } else
                    obj = null;
                if (obj != null)
                    ralraTia.getServiceCache().put(type, key, obj);
            }
        } catch (Throwable th) {
            // Any Throwable, errors included, ends in a null return.
            th.printStackTrace();
            obj = null;
        }
        return obj != null ? obj : null;
    }
}
