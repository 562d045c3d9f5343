/*
 * Reports an "again" invite with flag 0; PkButtonController runs it when acceptConnect emits data.
 */
package app.veldavex

import app.live3.RoomPkReporter

class TrackAgainZeroLambda(val owner: PkButtonController) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        RoomPkReporter.sendInvite("again", 0, owner.viewModel.getRoomIdText())
    }
}
