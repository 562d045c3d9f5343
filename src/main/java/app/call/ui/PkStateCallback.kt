package app.call.ui

import app.live3.RoomReporter
import app.text.props
import live.party.LivePkStatus

class PkStateCallback(@JvmField val state: LiveRoomRenderer) : (LivePkStatus?) -> Unit {
    /**
     * A null status is ignored, and so is a status without pkInfo, so neither changes the layout.
     */
    override fun invoke(status: LivePkStatus?) {
        if (status != null) {
            // pkLive is stored before the report so that the report carries the new state.
            state.pkLive = status.isPking
            val pkInfo = status.pkInfo
            if (pkInfo != null) {
                // A missing target or anchor uid maps to 0, and 0 is still passed to reporting and
                // surface setup.
                val targetUid = pkInfo.pkTargetInfo?.anchorInfo?.anchorUid?.toInt() ?: 0
                RoomReporter.report(
                    targetUid, props.get(
                        "questPkTokenre"
                    ), props.get("AnchorPk=is") + state.pkLive
                )
                if (state.pkLive) {
                    // The target uid is published (in the room id text, where the PK views keep it) before the
                    // surfaces and relay are set up for it.
                    state.viewModel.roomIdText.setValue(targetUid.toString())
                    state.inflateRenderViews(targetUid)

                    // Missing tokens or room id fall back to the props value for the empty key
                    // instead of failing.
                    val roleChannelToken: String = pkInfo.selfInfo?.pkToken ?: props.get("")
                    val roomId: String = pkInfo.pkTargetInfo?.roomId ?: props.get("")
                    val channelToken: String = pkInfo.pkTargetInfo?.pkToken ?: props.get("")
                    // As in onEngineReady, the relay needs pkRenderContainer as its target; when
                    // that container is missing, no relay starts.
                    state.pkRenderContainer?.let {
                        state.startChannelRelay(
                            roleChannelToken,
                            roomId,
                            channelToken,
                            it
                        )
                    }
                } else {
                    // A status with pkInfo but no active PK returns to the single-host layout.
                    state.restoreSingleLive()
                }
            }
        }
    }

}
