/*
 * Wraps a map from string keys to Boolean values, which stays null until assigned.
 */
package com.jalsazo.lib.offline_resource.model

data class MigrateInfo(var migrateMap: MutableMap<String, Boolean>? = null) {
}
