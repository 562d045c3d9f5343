/*
 * Shows an anchor's income summary screen. setupViews looks up the views, attaches a horizontal
 * date-tab list and binds each field of the view model's observed data to a text view, while
 * afterInitViews attaches click listeners to the icons and text buttons. Data flows one way, from
 * the model's observable into the text views, and a rule picks whether the single bad-attitude
 * count or the three detailed penalty counts are shown. The view fields start null and are filled
 * by setupViews, and both the observer and afterInitViews use safe calls, so a view missing from
 * the layout is skipped rather than causing a crash.
 */
package app.anchor.income

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dordario.DateTabAdapter
import app.base3.BaseActivity
import app.config13.Logger2
import app.event.EventLogger
import app.kv.setGoneIfHidden
import app.profile2.AnchorIncomeViewModel
import app.strings.StringDecoder
import app.ui3.DelayedClickListener
import app.ui3.DispatchListener
import app.ui3.FinishClickListener2
import app.ui3.ImageClickListener
import app.ui3.ImageClickLockListener1
import app.ui3.ImageClickLockListener2
import app.ui3.ImageClickLockListener3
import app.ui3.ImageClickLockListener4
import app.ui3.TextClickListener
import app.ui3.TextClickLockListener1
import app.ui3.TextClickLockListener2
import app.ui3.TextClickLockListener3
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import jalsazo.camvideo.live.R

/**
 * Extends BaseActivity, which drives the overridden hooks below; the layout comes from
 * getLayoutResId and the status bar is requested as transparent.
 */
class AnchorIncomeActivity : BaseActivity() {

    @JvmField var incomeList: RecyclerView? = null
    var recordButton: TextView? = null
    var changeHostText: TextView? = null // 切换主播
    var shareNumberText: TextView? = null // 分享人数
    var giftText: TextView? = null
    var coinsText: TextView? = null // 普通内容金币收益
    var extraTaskBonusText: TextView? = null // 额外任务奖励收益
    var callTimeText: TextView? = null // 通话时长
    var videoCallCoinsText: TextView? = null
    var audioCallCoinsText: TextView? = null
    var chatCoinsText: TextView? = null
    var bonusCoinsText: TextView? = null // 金币奖励收益
    var taskBonusText: TextView? = null // 任务奖励收益
    var activityBonusText: TextView? = null // 活动奖励收益
    var missedCallText: TextView? = null // miss通话
    var rejectedCallText: TextView? = null // 拒绝通话
    var hungUpText: TextView? = null // 挂断未接
    @JvmField var badAttitudeText: TextView? = null //态度差
    var hideFaceText: TextView? = null // 黑屏遮脸
    var noVoiceText: TextView? = null // 无口播
    var noFocusText: TextView? = null // 未专注

    @JvmField var backIcon: ImageView? = null
    @JvmField var contentView: View? = null

    @JvmField var rulesIcon: ImageView? = null
    @JvmField var filterIcon: ImageView? = null
    @JvmField var infoIcon: ImageView? = null
    var titleText: TextView? = null

    @JvmField var helpText: TextView? = null
    @JvmField var dateRangeText: TextView? = null
    var withdrawText: TextView? = null
    var backButton: View? = null
    @JvmField var questionIcon: ImageView? = null
    /**
     * The observer in setupViews sets this container's visibility, giving it the opposite flag to
     * badAttitudeHintLayout.
     */
    var badAttitudeContainer: RelativeLayout? = null
    var badAttitudeHintLayout: LinearLayout? = null

    /**
     * Evaluated once, on the first read of value, from the launching intent's extras; the fourth
     * argument works out to "chor_uid", the first eight characters of the key.
     */
    @JvmField val chorIdLazy = lazy {
        EventLogger.readExtra("chor_uidan", 8, 10, "chor_uidan".substring(0, 8), intent.extras)
    }

    /**
     * Created on first use, which is the first of setupViews or afterInitViews to touch it.
     */
    val incomeAdapter by lazy { DateTabAdapter() }

    /**
     * Builds the list [0, 1, 2] on the first read of value; the list is mutable and shared, so a
     * caller that changes it changes it for every later reader.
     */
    @JvmField val dayOptionsLazy = lazy {
        val dayOptions = mutableListOf<Int>()
        dayOptions.add(0)
        dayOptions.add(1)
        dayOptions.add(2)
        dayOptions
    }


    /**
     * Scoped to this activity through the viewModels delegate, so the same instance and its data
     * survive configuration changes such as rotation.
     */
    val model by viewModels<AnchorIncomeViewModel>()

    override fun onPrepareData() {
        // 文本按位置拆开后重新拼接
        val splitIndex = 8 - 2 % 8
        // Because % binds tighter than -, splitIndex is 8 - 2 = 6, so suffix is "TC+5.5".
        val suffix = "TC+5.5 U".substring(0, splitIndex)
        // The title becomes the R.string.rgv text, then characters 6 to 8 (" U"), then suffix; if
        // titleText has not been assigned yet, the safe call leaves the title unchanged.
        titleText?.text = getString(R.string.rgv) + "TC+5.5 U".substring(splitIndex, 8) + suffix
    }

    override fun isTransparentStatus(): Boolean {
        return true
    }

    /**
     * Layout n55 must contain the ids looked up in setupViews; any missing id leaves its field
     * null, and the safe calls then skip that view.
     */
    override fun getLayoutResId(): Int {
        return R.layout.n55
    }

    override fun afterInitViews() {

        // Item clicks on the date tabs go to DispatchListener with this activity and the index 0.
        incomeAdapter.onItemClickListener = DispatchListener(this, 0)
        // Each listener is attached through a safe call, so a view that was not found or not yet
        // assigned gets no listener and raises no error.
        backButton?.let { view ->
            view.setOnClickListener(FinishClickListener2(view, this))
        }
        rulesIcon?.let { view ->
            view.setOnClickListener(ImageClickListener(view, this, this))
        }
        filterIcon?.let { view ->
            view.setOnClickListener(ImageClickLockListener1(view, this, this))
        }
        infoIcon?.let { view ->
            view.setOnClickListener(ImageClickLockListener2(view, this, this))
        }
        badAttitudeText?.let { view ->
            view.setOnClickListener(TextClickListener(view, this, this))
        }
        backIcon?.let { view ->
            view.setOnClickListener(ImageClickLockListener3(view, this, this))
        }
        questionIcon?.let { view ->
            view.setOnClickListener(ImageClickLockListener4(view, this, this))
        }
        helpText?.let { view ->
            view.setOnClickListener(TextClickLockListener1(view, this, this))
        }
        dateRangeText?.let { view ->
            view.setOnClickListener(TextClickLockListener2(view, this, this))
        }
        withdrawText?.let { view ->
            view.setOnClickListener(TextClickLockListener3(view, this, this))
        }
        recordButton?.let { view ->
            view.setOnClickListener(DelayedClickListener(view, this, this))
        }

    }

    override fun setupViews() {
        contentView = findViewById(R.id.iy3)
        val rootLayout = findViewById<ConstraintLayout>(R.id.hq9)
        recordButton = findViewById(R.id.i_q)
        incomeList = findViewById(R.id.h8l)
        val textIn2 = findViewById<TextView>(R.id.in2)
        val textImm = findViewById<TextView>(R.id.imm)
        val textIml = findViewById<TextView>(R.id.iml)
        val textIpu = findViewById<TextView>(R.id.ipu)
        val textIt7 = findViewById<TextView>(R.id.it7)
        val textIph = findViewById<TextView>(R.id.iph)
        val textIm6 = findViewById<TextView>(R.id.im6)
        val textImx = findViewById<TextView>(R.id.imx)
        coinsText = findViewById(R.id.i8k)
        extraTaskBonusText = findViewById(R.id.i8c)
        callTimeText = findViewById(R.id.i4v)
        videoCallCoinsText = findViewById(R.id.ijy)
        audioCallCoinsText = findViewById(R.id.i3p)
        chatCoinsText = findViewById(R.id.i9g)
        giftText = findViewById(R.id.ich)
        val textIpo = findViewById<TextView>(R.id.ipo)
        val textIp = findViewById<TextView>(R.id.ip_)
        val textIpm = findViewById<TextView>(R.id.ipm)
        val textIpp = findViewById<TextView>(R.id.ipp)
        bonusCoinsText = findViewById(R.id.i6v)
        taskBonusText = findViewById<TextView>(R.id.i4f)
        activityBonusText = findViewById(R.id.i41)
        val textIpr = findViewById<TextView>(R.id.ipr)
        val textIng = findViewById<TextView>(R.id.ing)
        rulesIcon = findViewById(R.id.h9i)
        val textIsd = findViewById<TextView>(R.id.isd)
        filterIcon = findViewById(R.id.h9y)
        val textImy = findViewById<TextView>(R.id.imy)
        infoIcon = findViewById(R.id.h4w)
        missedCallText = findViewById(R.id.ibo)
        rejectedCallText = findViewById(R.id.iev)
        hungUpText = findViewById(R.id.id_)
        val textImb = findViewById<TextView>(R.id.imb)
        val textIm5 = findViewById<TextView>(R.id.im5)
        backIcon = findViewById(R.id.h48)
        val textIsp = findViewById<TextView>(R.id.isp)
        questionIcon = findViewById(R.id.h_3)
        changeHostText = findViewById(R.id.i9d)
        shareNumberText = findViewById(R.id.iki)
        titleText = findViewById(R.id.i_9)
        backButton = findViewById(R.id.kv6)
        badAttitudeContainer = findViewById(R.id.iyc)
        val textIpl = findViewById<TextView>(R.id.ipl)
        badAttitudeText = findViewById(R.id.i3u)
        badAttitudeHintLayout = findViewById(R.id.iy8)
        helpText = findViewById(R.id.id2)
        hideFaceText = findViewById(R.id.id5)
        dateRangeText = findViewById(R.id.ige)
        noVoiceText = findViewById(R.id.igf)
        withdrawText = findViewById(R.id.igj)
        noFocusText = findViewById(R.id.igo)
        // Lays the date tabs out in one horizontal row that is not reversed.
        incomeList?.layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        incomeList?.adapter = incomeAdapter


        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // active and stop once it is destroyed; each emission rewrites every bound text view.
        model.observable.observe(this) {

            coinsText?.text = it.coins.toString()
            extraTaskBonusText?.text = it.extraTaskBonus.toString()
            // Call time and the three bonus values below are formatted through string resources
            // with the number as the argument; the other counts are shown as plain numbers.
            callTimeText?.text = getString(R.string.muq,it.callTime.toString())
            videoCallCoinsText?.text = it.videoCallCoins.toString()
            audioCallCoinsText?.text = it.audioCallCoins.toString()
            chatCoinsText?.text = it.chatCoins.toString()
            bonusCoinsText?.text = getString(R.string.mus,it.bonusCoins.toString())
            taskBonusText?.text = getString(R.string.mus,it.taskBonus.toString())
            activityBonusText?.text = getString(R.string.mus,it.activityBonus.toString())
            missedCallText?.text = it.missedCallTimes.toString() // miss通话
            rejectedCallText?.text = it.rejectedCallTimes.toString() // 拒绝通话
            hungUpText?.text = it.hungUpTimes.toString() // 挂断未接

            // The single bad-attitude count is shown only when it is positive and the other three
            // penalty counts are all zero. For example, badAttitude 2 with all others 0 gives
            // true, while badAttitude 2 with hideFace 1 gives false.
            var showBadAttitude = false
            if(it.badAttitude > 0 && it.noFocus == 0 && it.noVoice ==0 && it.hideFace == 0)
                showBadAttitude = true

            // Only the chosen branch's texts are written, so the views in the other branch keep
            // whatever text an earlier emission gave them.
            if(showBadAttitude)
                badAttitudeText?.text = it.badAttitude.toString() //态度差
            else{
                hideFaceText?.text = it.hideFace.toString() // 黑屏遮脸
                noVoiceText?.text = it.noVoice.toString() // 无口播
                noFocusText?.text = it.noFocus.toString() // 未专注
            }
            // The container and the hint layout always receive opposite flags, so their visibility
            // switches together with the chosen branch.
            badAttitudeContainer?.setGoneIfHidden(showBadAttitude)
            badAttitudeHintLayout?.setGoneIfHidden(!showBadAttitude)
            // Logs the chosen flag together with the hideFace count on every emission.
            Logger2.logInfo(
                StringDecoder.decode("-attitudedq"),
                StringDecoder.decode("ShowBadAttitude=is") + showBadAttitude + StringDecoder.decode("t.hideFace=,i") + it.hideFace
            )
            changeHostText?.text = it.changeHost.toString() // 切换主播
            shareNumberText?.text = it.shareNumber.toString() // 分享人数
            giftText?.text = it.gift.toString() // 礼物
        }

        // Runs after the adapter and the observer are set up, and passes the current time in
        // milliseconds as the reference point for the date tabs.
        incomeAdapter.refreshDays(this, System.currentTimeMillis())
    }

    companion object {
        /**
         * Compile-time constant zero, reachable through the class name via the companion object.
         */
        const val DEFAULT_VALUE = 0
    }

}
