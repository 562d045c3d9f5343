/*
 * Supplies the SessionComponents instance, fetched from ServiceLocator once on first access.
 */
package app.session4

import com.jalsazo.lib.ralratia.ServiceLocator

val session: SessionComponents by lazy { ServiceLocator.get(SessionComponents::class.java) }
