/*
 * Supplies a new empty HashMap, used as a lazy cache initializer.
 */
package app.remote

import config.ConfigValue

class MapProvider : Function0<HashMap<String, ConfigValue>> {
    override fun invoke(): HashMap<String, ConfigValue> {
        return HashMap()
    }
}
