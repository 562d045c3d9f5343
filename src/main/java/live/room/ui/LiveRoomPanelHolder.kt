/*
 * Drives a two-layer slide-up panel in the live room. bindView looks up the views, builds one
 * shared translation animator and wires the click handlers. setOverlayVisible and setPanelVisible
 * then retarget and restart that animator. Each layout's tag holds the requested visibility (true
 * shown, false hidden), and the animator's end listener hides a layout whose tag is false. Three
 * lazily built adapters feed two recyclers: userRecycler switches between the combo and user
 * adapters, and giftRecycler uses the gift adapter. bindView must run first, because it assigns
 * every lateinit view and the animator.
 */
package live.room.ui

import app.live.binders.BadgeListAdapter
import app.live.binders.CountItemAdapter
import app.live.binders.LevelListAdapter
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.config13.ResourceUtils
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import app.live.model2.GiftAnchorDetailRecord
import app.live.model2.GiftAnchorRecord
import app.live.model2.GiftUserRecord
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.kv.ViewUtils

class LiveRoomPanelHolder(
        view: View,
        owner: LifecycleOwner
) : BaseRoomController(view, owner) {

  lateinit var backButton: ImageView

  lateinit var closeButton: ImageView

  lateinit var hintText: TextView
  lateinit var statusText: TextView
  lateinit var userRecycler: RecyclerView
  lateinit var giftRecycler: RecyclerView
  lateinit var panelLayout: ConstraintLayout
  lateinit var slidePanel: ConstraintLayout
  lateinit var overlayLayout: ConstraintLayout

  /**
   * Both show/hide methods share this single animator. setTarget and setFloatValues change it in
   * place, so each start replays whatever target and range were set last.
   */
  lateinit var panelAnimator: ObjectAnimator

  /**
   * Each adapter is created on first access with the root view's context. The user and gift
   * adapters receive callbacks bound to this holder.
   */
  val userListAdapter by lazy { BadgeListAdapter(rootView.context, ShowResultHandler(this)) }
  val giftListAdapter by lazy { LevelListAdapter(rootView.context, TopBarBinding(this)) }
  val comboListAdapter by lazy { CountItemAdapter(rootView.context) }

  fun getGiftAdapter() : LevelListAdapter {
    return giftListAdapter
  }

  fun getComboAdapter() : CountItemAdapter {
    return comboListAdapter
  }

  fun getUserAdapter() : BadgeListAdapter {
    return userListAdapter
  }

  override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {

  }

  override fun bindView(view: View) {
    backButton = view.findViewById(R.id.h31)
    closeButton = view.findViewById(R.id.h3z)
    hintText = view.findViewById(R.id.isz)
    statusText = view.findViewById(R.id.imf)
    userRecycler = view.findViewById(R.id.h8l)
    giftRecycler = view.findViewById(R.id.h8i)
    panelLayout = view.findViewById(R.id.kmw)
    slidePanel = view.findViewById(R.id.kcv)
    overlayLayout = view.findViewById(R.id.kc0)

    // Slides the target from 457 dp below up to 0 over 200 ms, which is a slide-in until the
    // values are changed.
    panelAnimator = ObjectAnimator.ofFloat(
            slidePanel,
            View.TRANSLATION_Y,
            ViewUtils.dpToPxFloat(457),
            0f
      )
        .setDuration(200)
    panelAnimator.addListener(object  : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
      }

      // A false tag means a hide was requested. The layout becomes GONE only after the slide-out
      // ends, so it stays visible while moving. A null tag leaves visibility alone.
      override fun onAnimationEnd(animation: Animator) {
        if ( panelLayout.tag == false) {
          panelLayout.visibility = View.GONE
        }
        if (overlayLayout.tag == false) {
          overlayLayout.visibility = View.GONE
        }
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    })
    // Every click handler disables its view for 600 ms so that repeated taps are ignored while an
    // animation plays.
    backButton.setOnClickListener { v ->
      v.isClickable = false
      setOverlayVisible(false)
      v.postDelayed({
                          v.isClickable = true
                        }, 600)
    }
    // Tapping the outer layout closes the top layer first: the overlay if its tag is true,
    // otherwise the panel.
    panelLayout.setOnClickListener { v ->
      v.isClickable = false
      if (overlayLayout.tag == true) {
        setPanelVisible(false)
      } else {
        setOverlayVisible(false)
      }
      v.postDelayed({
                          v.isClickable = true
                        }, 600)
    }
    closeButton.setOnClickListener { v ->
      v.isClickable = false
      setPanelVisible(false)
      v.postDelayed({
                          v.isClickable = true
                        }, 600)
    }
    // These two listeners only debounce. Being clickable, the sliding content and the overlay take
    // the tap instead of letting it reach panelLayout behind them.
    slidePanel.setOnClickListener { v ->
      v.isClickable = false
      v.postDelayed({
                          v.isClickable = true
                        }, 600)
    }
    overlayLayout.setOnClickListener { v ->
      v.isClickable = false
      v.postDelayed({
                          v.isClickable = true
                        }, 600)
    }
    // isAnchorRoom comes from the base controller. Only an exact true picks the first string, so
    // null falls to the second.
    statusText.text = if (true == isAnchorRoom) {
      ResourceUtils.getString(R.string.sog)
    } else {
      ResourceUtils.getString(R.string.soh)
    }
  }

  override fun onRelease() {

  }

  /**
   * Showing sets the tag and makes panelLayout visible before sliding in. Hiding only flips the
   * tag and reverses the range, leaving GONE to the end listener.
   */
  fun setOverlayVisible(visible: Boolean) {
    if (visible) {
      panelLayout.tag = true
      panelLayout.visibility = View.VISIBLE
      panelAnimator.setFloatValues(
              ViewUtils.dpToPxFloat(457),
              0f
        )
    } else {
      panelLayout.tag = false
      panelAnimator.setFloatValues(
              0f,
              ViewUtils.dpToPxFloat(457)
        )
    }
    panelAnimator.start()
  }

  /**
   * panelLayout.tag is set to true in both branches, so the end listener never hides panelLayout
   * from here. Hiding also empties the gift adapter, so a later bindGiftList starts from no items.
   */
  fun setPanelVisible(visible: Boolean) {
    panelLayout.tag = true
    if (visible) {
      overlayLayout.visibility = View.VISIBLE
      overlayLayout.tag = true
      panelAnimator.setTarget(overlayLayout)
      panelAnimator.setFloatValues(
              ViewUtils.dpToPxFloat(457),
              0f
        )
    } else {
      if (getGiftAdapter().items.size > 0) {
        getGiftAdapter().items.clear()
        getGiftAdapter().notifyDataSetChanged()
      }
      overlayLayout.tag = false
      panelAnimator.setTarget(overlayLayout)
      panelAnimator.setFloatValues(
              0f,
              ViewUtils.dpToPxFloat(457)
        )
    }
    panelAnimator.start()
  }

  /**
   * The adapter is swapped onto userRecycler even when the list is null. A non-null list replaces
   * the items, and an empty list hides the recycler with INVISIBLE, which keeps its space.
   */
  fun bindComboList(comboList: List<GiftUserRecord?>?) {
    if (userRecycler.adapter != getComboAdapter()) {
      userRecycler.adapter = getComboAdapter()
    }
    if (null != comboList) {
      userRecycler.visibility = if (comboList.isEmpty()) View.INVISIBLE else View.VISIBLE
      if (getComboAdapter().items.size > 0) {
        getComboAdapter().items.clear()
        getComboAdapter().notifyDataSetChanged()
      }
      getComboAdapter().items.addAll(comboList)
      getComboAdapter().notifyDataSetChanged()
    }
  }

  /**
   * Unlike the other binders, this one appends to the existing items. The items are emptied only
   * when setPanelVisible(false) runs.
   */
  fun bindGiftList(giftList: List<GiftAnchorDetailRecord?>?) {
    if (null != giftList) {
      if (giftRecycler.adapter != getGiftAdapter()) {
        giftRecycler.adapter = getGiftAdapter()
      }
      giftRecycler.visibility = if (giftList.isEmpty()) View.INVISIBLE else View.VISIBLE
      getGiftAdapter().items.addAll(giftList)
      getGiftAdapter().notifyDataSetChanged()
    }
  }

  /**
   * Shares userRecycler with bindComboList, so whichever binder ran last owns its adapter.
   */
  fun bindUserList(userList: List<GiftAnchorRecord>?) {
    if (userRecycler.adapter != getUserAdapter()) {
      userRecycler.adapter = getUserAdapter()
    }
    if (null != userList) {
      userRecycler.visibility = if (userList.isEmpty()) View.INVISIBLE else View.VISIBLE
      if (getUserAdapter().items.size > 0) {
        getUserAdapter().items.clear()
        getUserAdapter().notifyDataSetChanged()
      }
      getUserAdapter().items.addAll(userList)
      getUserAdapter().notifyDataSetChanged()
    }
  }
}
