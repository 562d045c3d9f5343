/*
 * Singleton factory returning a fresh MeetMatchTipAdapter on every invocation.
 */
package app.bravitra

import app.dordario.MeetMatchTipAdapter

internal object NewInstanceSupplier : Function0<MeetMatchTipAdapter> {

    override fun invoke(): MeetMatchTipAdapter = MeetMatchTipAdapter()
}
