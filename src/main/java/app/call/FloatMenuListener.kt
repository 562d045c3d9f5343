/*
 * Carries out the action for a tapped floating-menu item, chosen by index, using the host's
 * activity, user, info-mode flag, dialog and media contents. Index 1 starts a video call, index 2
 * hides the dialog, and index 3 opens the user's live room or a media preview and then sends one
 * analytics event. Any other index does nothing.
 */
package app.call

import app.analytics4.EventLogger
import app.call3.CallHelper
import app.config11.CallScene
import app.draw.AppUtils
import app.edit.isAnchorEditingInfo
import app.evronex.IndexCallback
import app.live.user.PreviewActivity
import app.liveroom.audit.LiveRoomHost
import analytics.CallEventTracker as FirstPayModel
import app.rtc.RtcHelper
import com.jalsazo.lib.ralratia.ServiceLocator.get
import app.sp.InfoEditSpUtils
import app.text.StringCodec
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

class FloatMenuListener(private val  host: BackgroundDialogListener) : IndexCallback{
	override fun onIndex(index: Int) {
		when (index) {
			1 -> {
				host.onEvent?.let { it("llca".substring(2, 4) + "llca".substring(0, 2), "") }
				// In info mode two tracking pairs are registered first, and the event scene below
				// changes from ChatVideo to InfoVideo.
				if(host.isInfoMode){
					FirstPayModel.register(StringCodec.decode("deo_call_action_wayvi"), StringCodec.decode("o_calltimepr"))
					FirstPayModel.register(StringCodec.decode("er_pay_action_wayus"), StringCodec.decode("o_call_chargepr"))
				}
				CallHelper.startNetCall(
					activity = host.activity,
					uid = host.userInfo.uid,
					eventScene = if(host.isInfoMode) EventScene.InfoVideo else EventScene.ChatVideo,
					callScene = CallScene.Normal,
					canExperience = host.userInfo.canExperienceCall
				)
			}
			2 -> {
				host.onEvent?.let { it("osecl".substring(3, 5) + "osecl".substring(0, 3), "") }
				if(host.dialog().isDisplayed()) {
					host.dialog().hide()
				}
			}
			3 -> {
				val user = host.userInfo
				// reportCode keeps this starting value when the user is neither live nor has
				// contents, so the event still carries an action type.
				var reportCode = StringCodec.decode("")
				val logger = if(host.isInfoMode){
					EventLogger(StringCodec.decode("er_pro_float_videous"))
				}else{
					EventLogger(StringCodec.decode("_float_videoim"))
				}
				// A live user takes precedence over the preview: the RTC room is flagged active
				// and its render view removed before the live room opens.
				if(user.isLivingStatus()){
					reportCode = StringCodec.decode("oat_livefl")
					logger.putParam(StringCodec.decode("tion_typeac"), reportCode)
					RtcHelper.instance.run {
						this.roomActive.set(true)
						this.removeRenderView()
					}
					get(LiveRoomHost::class.java).startLive(
						host.activity,
						user,
						StringCodec.decode(if(host.isInfoMode) "om_user_infofr" else "om_im_chatfr"),
						user.roomType,
						null, 0, null, null, null
					)
				}else{
					if(!host.contents.isNullOrEmpty()){
						reportCode = StringCodec.decode("oat_previewfl")
						val contents = host.contents?.map { it.toPreviewMediaData() } as ArrayList<PreviewMediaData>?
						val clickIndex: Int = contents?.indexOfFirst {
							it.mediaUrl == host.userInfo.livePlayUrl?.mp4
						} ?: 0
						// indexOfFirst gives -1 when no item's URL equals the live play mp4 URL,
						// so with three unmatched items the preview opens at index 0.
						val index: Int = if (clickIndex == -1 || clickIndex >= (contents?.size ?: 0)) 0 else clickIndex
						PreviewActivity.Launcher.start(
							context = host.activity,
							index = index,
							list = contents ?: ArrayList(),
							isUpload = false,
							uid = user.uid,
							hasFreeCard = user.canExperienceCall,
							hasRelation = AppUtils.isAllowedInterviewee() && user.hasRelation())
					}
				}
				if(host.isInfoMode){
					logger.putParam(StringCodec.decode("_edit_infois"), StringCodec.decode(if(InfoEditSpUtils.instance.isAnchorEditingInfo(user.uid)) "1" else "0"))
				}
				// Writing the action type here covers the preview and no-action paths, where it
				// was not set above.
				logger.putParam(StringCodec.decode("tion_typeac"), reportCode)
					.putParam(StringCodec.decode("er_actionus"), StringCodec.decode("tsideou"))
					.putParam(StringCodec.decode("rget_uidta"), user.uid)
					.putParam(StringCodec.decode("_liveis"),user.isLivingStatus().toString())
					.putParam(StringCodec.decode("ay_urlpl"), host.evroNexView()?.playUrl ?: StringCodec.decode(""))
				// Sent on every index-3 path, even when nothing was opened.
				logger.send()
			}
		}
	}

}
