/*
 * Reports an "again" invite with flag 1 and the owner's room id text.
 */
package app.veldavex

import app.live3.RoomPkReporter

class TrackAgainOneLambda(val owner: PkButtonController) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        RoomPkReporter.sendInvite("again", 1, owner.viewModel.getRoomIdText())
    }
}
