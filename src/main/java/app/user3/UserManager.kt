/*
 * Holds the signed-in user's account state as a singleton, persisted through UserSettings stores
 * and KvStore. fetchUserInfo, refreshUserInfo and fetchUnion make network calls through
 * ApiServiceFactory services. Saved records are written as JSON into accountStore, which feeds
 * userInfoFlow, so getUserInfo2 and isAnchor read the latest stored record. saveUserData also
 * copies single fields such as uid, token and paid state into separate preference keys, and checks
 * like isLoggedIn and isPaid read those keys rather than the JSON. Following and follower counts
 * reach FollowCountListener instances after a fetch and on each adjustFollowingCount call.
 */
package app.user3

import android.text.TextUtils
import app.api3.AccountApi
import app.api3.UserApi
import app.api3.UserApi2
import app.bus.EventBus
import app.charmap.RecordInfo
import app.config13.Logger2
import com.jalsazo.lib.ralratia.ServiceLocator
import app.event4.UserInfoChangeEvent
import app.flow3.CoroutineScopes
import app.device.JsonUtils
import app.kv.KvStore
import app.net9.ApiServiceFactory
import app.network9.FormBodyHolder
import app.settings.UserSettings
import app.settings.flagFlow
import app.settings.userInfoFlow
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData
import jalsazo.camvideo.live.lib_commons.model.Union
import jalsazo.camvideo.live.lib_commons.model.UserConfigData
import jalsazo.camvideo.live.lib_commons.model.UserInfo

object UserManager {
    /** The manager itself, under the name its Java and Kotlin callers read it by. */
    @JvmField
    val instance: UserManager = this

    /**
     * Its prefs, accountStore and repurchaseStore hold the persisted values this object reads and
     * writes.
     */
    @JvmField
    val prefs = UserSettings()
    /**
     * Changed only through setUserConfig and stays null until a caller supplies a value.
     */
    var userConfig: UserConfigData? = null
        private set
    /**
     * Seeded from the last fetched profile, clamped to zero, and then moved by one per
     * adjustFollowingCount call; it is kept in memory only.
     */
    private var followingCount = 0
    @JvmField
    val listeners = mutableListOf<FollowCountListener>()
    /**
     * Read by isFaceRecognitionBeforeCallEnabled; while it is null that feature reads as off.
     */
    var anchorConfig : AnchorConfigData? = null
    /** User ids whose room entry effect plays again within the level-effect cooldown. */
    val exemptUserIds: MutableSet<String?> = HashSet()

    interface FollowCountListener {
        fun onFollowerCountChanged(count: Int)
        fun onFollowingCountChanged(count: Int)
    }

    @JvmStatic
    fun setDisplayCoins(coins: Int) {
        // Writes under the same key that saveUserInfo uses for displayCoins.
        prefs.prefs.putInt(coins, "display_user_coins")
    }
    
    @JvmStatic
    fun isLoggedIn(): Boolean {
        // All three must hold: a non-empty region, no kicked flag in KvStore, and a non-empty uid,
        // so a kicked session reads as logged out even while its uid is still stored.
        return prefs.getRegion().isNotEmpty() && 
               !KvStore.getBooleanOrDefault(
                        "nim_login_state_kicked",
                        false
                    ) && !TextUtils.isEmpty(getUid())
    }
    
    @JvmStatic
    fun isVip(): Boolean {
        // The stored flag is checked first, so the cached record is read only when the flag is not
        // "yes".
        return prefs.prefs.getString("key_is_vip", "") == "yes" || 
               getUserInfo2()?.checkIsVip() == true
    }
    
    @JvmStatic
    fun getUid(): String {
        return prefs.prefs.getString("uid", "")
    }

    /** Whether the uid is the signed-in user's own. */
    fun isMySelf(uid: String?): Boolean {
        // A null or empty uid is never self, even when no uid is stored and getUid also returns
        // empty.
        return !uid.isNullOrEmpty() && uid == getUid()
    }

    /**
     * Returns the fetched record or null; a failed response or any exception yields null, and
     * exceptions are logged rather than rethrown.
     */
    suspend fun fetchUserInfo(uid: String): UserInfo? {
        var data: UserInfo? = null
        try {
            val userRepository = ApiServiceFactory.create2(AccountApi::class.java, true, true)
            val response = userRepository.getAccountDetail(uid)

            if (response.isSuccess()) {
                data = response.getData().userInfo
                data?.let { userInfo ->
                    if (userInfo.yXToken.isNullOrEmpty()) {
                        val userRepository2 = ApiServiceFactory.create2(UserApi2::class.java, true, true)
                        val yx_response =
                            userRepository2.fetchAccessToken(FormBodyHolder.getFormBody())
                        if (yx_response.isSuccess()) {
                            val yx = yx_response.getData()
                            userInfo.yXToken = yx.yXToken
                        }
                    }
                    // Stores the JSON and coin values and posts UserInfoChangeEvent before any
                    // listener callback runs.
                    saveUserInfo(userInfo)
                    // Callbacks run on the main dispatcher whatever context the caller is in.
                    withContext(Dispatchers.Main) {
                        listeners.forEach {
                            followingCount = userInfo.following
                            // A negative following count such as -3 becomes 0, while the follower
                            // count is passed through unchanged.
                            if(followingCount < 0){
                                followingCount = 0
                            }
                            it.onFollowingCountChanged(followingCount)
                            it.onFollowerCountChanged(userInfo.follower)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.logError("AccountRepository", "updateUserDetail exception: $e")
        }
        return data
    }

    @JvmStatic
    fun saveUserData(userInfo: UserInfo) {
        // An empty uid is only logged, and the save goes on to store it.
        if (userInfo.uid.isEmpty()) {
            Logger2.logError("AccountRepository", "uid is empty!!!!!!!")
        }
        setUid(userInfo.uid)
        setToken(userInfo.token)
        setInfoComplete(userInfo.isInfoComplete)
        // The full JSON feeds userInfoFlow, while the other setters mirror single fields into
        // their own keys.
        prefs.accountStore.write(JsonUtils.toJson(userInfo))
        setFirstPayId(userInfo.runOutOnce.orEmpty())
        setPaid(userInfo.isRepurchase())
        setIsVip(userInfo.isVip.orEmpty())
        setGender(userInfo.gender)
        // A null or empty mid leaves the previously stored mid in place.
        userInfo.mid?.let {
            if (it.isNotEmpty()) {
                setUserMid(it)
            }
        }
    }

    /**
     * From the response only canFreeChat is kept, in KvStore; the record passed to saveUserData is
     * the locally stored one, so nothing is saved when no record exists yet.
     */
    suspend fun refreshUserInfo() {
        try {
            val repository = ApiServiceFactory.create2(UserApi::class.java, true, true)
            val response = repository.getUserInfo("")
            if (response.isSuccess()) {
                val responseData = response.getData()

                val info = getUserInfo2()
                info?.let {
                    // A null canFreeChat leaves the earlier KvStore value untouched.
                    if(responseData.canFreeChat != null){
                        KvStore.putValue( responseData.canFreeChat!!, "can_free_chat")
                    }
                    saveUserData(it)

                }

            }
        } catch (e: Exception) {
            Logger2.logError(
                "AccountRepository",
                "queryUserInfo:$e"
            )
        }
    }

    private fun setInfoComplete(complete: Int) {
        prefs.prefs.putInt(complete, "user_is_complete_info")
    }

    private fun setUid(ui: String) {
        prefs.prefs.putString("uid", ui)
    }

    private fun setToken(token: String?) {
        prefs.prefs.putString("token", token.orEmpty())
    }

    private fun setGender(gender: String?) {
        prefs.prefs.putString("gender", gender.orEmpty())
    }

    private fun setUserMid(mid: String) {
        prefs.prefs.putString("key_user_mid", mid)
    }

    fun setFirstPayId(value: String) {
        prefs.setFirstPayId(value)
    }

    private fun setPaid(value: Boolean) {
        // Written to two places: repurchaseStore, which backs flagFlow and isFlagSet, and the
        // key_is_paid preference that isPaid reads.
        prefs.repurchaseStore.write(value)
        prefs.prefs.putBoolean("key_is_paid", value)
    }

    private fun setIsVip(isVip: String) {
        prefs.isVip(isVip)
    }

    @JvmStatic
    fun isPaid(): Boolean {
        return prefs.prefs.getBoolean("key_is_paid", false)
    }

    /**
     * Writes only the JSON, VIP flag and coin values, leaving uid, token, gender and the other
     * keys set by saveUserData untouched.
     */
    fun saveUserInfo(userInfo: UserInfo) {
        prefs.accountStore.write(JsonUtils.toJson(userInfo))
        prefs.isVip(userInfo.isVip.orEmpty())
        // Each coin key is rewritten only when it differs from the stored value.
        if (prefs.prefs.getInt("user_coins", 0) != userInfo.coins) {
            prefs.prefs.putInt(userInfo.coins, "user_coins")
        }
        if (prefs.getUserCoins() != userInfo.displayCoins) {
            prefs.prefs.putInt(userInfo.displayCoins, "display_user_coins")
        }
        // Posted on every save, even when no stored value changed.
        EventBus.post(UserInfoChangeEvent(userInfo))
    }

    @JvmStatic
    fun isInfoComplete(): Boolean {
        // Only a stored 1 counts as complete; 0, a missing key or any other number does not.
        return prefs.prefs.getInt("user_is_complete_info", 0) == 1
    }

    // errors inside the shared flows are only logged
    private val repositoryScope = CoroutineScopes.rootScope + CoroutineExceptionHandler { _, e ->
        Logger2.logError("AccountRepository", "AccountRepository catch exception $e")
    }

    /**
     * Because sharing starts eagerly, collection of accountStore begins when this object
     * initialises, and the value stays null until the first emission. The upstream runs on a
     * single-parallelism view of the compute dispatcher.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val userInfoFlow: StateFlow<UserInfo?> =
    userInfoFlow(prefs.accountStore)
        .flowOn(CoroutineScopes.computeDispatcher.limitedParallelism(1))
        .stateIn(
            scope = repositoryScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )


    /**
     * Mirrors repurchaseStore as a boolean and reads false until its first emission.
     */
    val flagFlow: StateFlow<Boolean> =
        flagFlow(false, prefs.repurchaseStore)
            .stateIn(
                scope = repositoryScope,
                started = SharingStarted.Eagerly,
                initialValue = false
            )

    /**
     * Reads the store directly, so the result is available even before flagFlow has emitted.
     */
    @JvmStatic
    fun isFlagSet(): Boolean = prefs.repurchaseStore.resolve(false) as Boolean

    @JvmStatic
    fun getUserInfo2(): UserInfo? {
        // While the flow is still null, for example just after start-up, the stored JSON is
        // decoded instead.
        return userInfoFlow.value ?: JsonUtils.fromJson(
            UserInfo::class.java,
            prefs.accountStore.resolve("") as String
        ) as UserInfo?
    }

    /** The signed-in user's properties: the same stored user as getUserInfo2. */
    @JvmStatic fun getUserProperties(): jalsazo.camvideo.live.lib_commons.model.UserProperties? = getUserInfo2()

    fun isFaceRecognitionBeforeCallEnabled(): Boolean {
        // Returns false when anchorConfig, its private call config or the flag itself is null.
        return anchorConfig?.privateCallConfig?.enableFaceRecognitionBeforeCall == true
    }

    @JvmStatic
    fun getUserIdInt(): Int {
        return try {
            // A non-numeric or empty uid yields 0.
            getUid().toInt()
        } catch (e: Exception) {
            0
        }
    }

    @JvmStatic
    fun isAnchor(): Boolean {
        // Has no JSON fallback, unlike getUserInfo2, so it returns false until the flow has
        // emitted.
        return userInfoFlow.value?.isAnchor == true
    }

    /** An anchor's peers are users, who have no rating to show: the chat header hides it. */
    @JvmStatic
    fun hideRating(): Boolean = isAnchor()

    //代理人 或者 创建者
    @JvmStatic
    fun isPartyLeader(): Boolean {
        // True when the record's union type is "party_agency" and the user is a leader, or when
        // the RecordInfo id equals a decoded constant.
        val userInfo = getUserInfo2() ;
        val left =
        userInfo?.unionType == "party_agency" &&
                (userInfo?.isLeader() == true)
        val role = (ServiceLocator.get(RecordInfo::class.java)).id
        // Logs every input of the decision before returning.
        Logger2.logInfo(
            StringDecoder.decode("countRepositoryAc"),
            StringDecoder.decode("a=ch") + role + StringDecoder.decode("sPartyLeader= i") + left +
                    StringDecoder.decode("nionType= u") + userInfo?.unionType +
                    StringDecoder.decode("sLeader= i") + userInfo?.isLeader() +
                    StringDecoder.decode("nchorRole= a") + userInfo?.anchorRole
        )
       return left || StringDecoder.decode("rty_agency_leaderpa") == role
    }

    @JvmStatic
    fun isAnchorRole(): Boolean {
       // The role comes from RecordInfo rather than from the stored record that isAnchor reads.
       return (ServiceLocator.get(RecordInfo::class.java)).id == "anchor"
    }

    @JvmStatic
    fun isPartyAnchor(): Boolean {
        // Returns false when no record is stored.
        return getUserInfo2() ?.isPartyAnchor == true
    }

    /**
     * Returns the union on a successful response; a failed response or any exception yields null,
     * and nothing is logged.
     */
    suspend fun fetchUnion(): Union? {
        try {
            val apiService = ApiServiceFactory.create2(UserApi::class.java, true, true)
            val response =
                apiService.getUnion(FormBodyHolder.getFormBody())
            if (response.isSuccess()) {
                return response.getData()
            }
        } catch (e: Exception) {
            // failures fall through to null
        }
        return null
    }

    @JvmStatic
    fun setUserConfig(userConfig: UserConfigData) {
        this.userConfig = userConfig
    }

    fun setNeedCompleteProfile(noComplete: Boolean) {
        prefs.prefs.putBoolean("key_need_complete_user_profile", noComplete)
    }
    /**
     * Reads false until setNeedCompleteProfile has stored a value.
     */
    fun isNeedCompleteProfile(): Boolean = prefs.prefs.getBoolean("key_need_complete_user_profile", false)
    
    @JvmStatic
    fun getLevel(): Int {
        // Returns 0 when no record exists or levelV2 is null.
        return getUserInfo2()?.levelV2 ?: 0
    }
    
    @JvmStatic
    fun getUcoValue(): String {
        // Returns an empty string when the key is absent.
        return KvStore.getString("cou") ?: ""
    }
    
    @JvmStatic
    fun getNlaValue(): String {
        return KvStore.getString("lan") ?: ""
    }

    /**
     * Adds or removes one and notifies every listener on the calling thread; nothing clamps here,
     * so an unfollow at 0 gives -1.
     */
    fun adjustFollowingCount(isFollowing: Boolean) {
        if (isFollowing) {
            followingCount += 1
        } else {
            followingCount -= 1
        }
        listeners.forEach {
           it.onFollowingCountChanged(followingCount)
        }
    }

}
