/*
 * Models a user inside a live room, populated from JSON by Gson and queried through getters and
 * derived checks. Location comes from state, city or country, and the displayed level is chosen by
 * the anchor check on uType. Gender and role checks are string matches, and invite-mic state is an
 * integer flag. follower and inviteMicStatus are the only fields that methods here change, and
 * both take part in equals and hashCode. toString walks every field in declaration order through
 * appender helpers.
 */
package app.live.model2

import appenders.StringFieldAppender
import com.google.gson.annotations.SerializedName
import decoding.ConstDecoder
import finishing.BuilderFinisher
import formatting.BuilderAppender
import jalsazo.camvideo.live.lib_commons.model.FansInfo
import jalsazo.camvideo.live.lib_commons.model.UserExtIcon
import jalsazo.camvideo.live.lib_commons.model.UserViewCtrl
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo
import textmatch.StringMatcher
import unnamed.FieldAppender

class LiveUserInfo2 {
    /**
     * Public and also returned by getUid. Declared non-null with an empty default.
     */
    @SerializedName("uid")
    val userId: String = "";
    @SerializedName("target_live_id")
    private val liveId: String = "";
    @SerializedName("nickname")
    private val nickname: String? = "";
    @SerializedName("gender")
    private val gender: String? = "";
    @SerializedName("utype")
    private val uType: String? = "";
    @SerializedName("avatar_url")
    private val avatarUrl: String? = "";
    @SerializedName("age")
    private val age: Int = 0;
    @SerializedName("state")
    private val state: String? = "";
    @SerializedName("country")
    private val country: String? = "";
    @SerializedName("city")
    private val city: String? = "";
    @SerializedName("can_experience_call")
    private val canExperienceCall: Boolean = false;
    @SerializedName("package_items")
    private var packageItems: PersonalDecorationsData? = null;
    @SerializedName("follow_status")
    private val followStatus: String? = "";
    @SerializedName("role")
    private val role: String? = "";
    @SerializedName("cash_level")
    private val cashLevel: Int = 0;
    @SerializedName("specie_level")
    private val specieLevel: Int = 0;
    @SerializedName("has_relation")
    private val hasRelation: Int = 0;
    @SerializedName("display_video_call_price")
    private val displayVideoCallPrice: Int = 0;
    @SerializedName("follower")
    private var follower: Int = 0;
    @SerializedName("member_info")
    private val memberInfo: FansInfo? = null;
    /**
     * 0 means the invite-mic is open. closeInviteMic writes 1, and any other nonzero value also
     * reads as closed.
     */
    @SerializedName("invite_mic_status")
    private var inviteMicStatus: Int = 0;
    // 用户在房间的mark：管理员等
    @SerializedName("view_ctrl")
    private var viewCtrl: UserViewCtrl? = null;
    @SerializedName("ext_icon")
    private var extIcon: UserExtIcon? = null;
    @SerializedName("intimacy_relation_info")
    private val intimacyRelationInfo: IntimacyRelationInfo? = null
    //个人认证标签列表
    @SerializedName("identity_list")
    private var identityList: MutableList<String>? = mutableListOf()

    /**
     * Returns the first non-empty value of state, city and country, checked in that order, or the
     * empty string if all are empty. With state "" and city "Lyon" it returns "Lyon". A
     * whitespace-only value counts as non-empty because isNullOrEmpty does not trim.
     */
    fun getLocation(): String {
        val stateEmpty = this.state.isNullOrEmpty()
        val cityEmpty = this.city.isNullOrEmpty()
        val countryEmpty = this.country.isNullOrEmpty()
        return when {
            !stateEmpty -> {
                // Emptiness was checked through a local flag, so the compiler still sees String?.
                // toString() hands the value back as a non-null String.
                this.state.toString()
            }
            !cityEmpty -> {
                this.city.toString()
            }
            !countryEmpty -> {
                this.country.toString()
            }
            else -> {
                ""
            }
        }
    }

    fun getFollowStatus(): String? {
        return followStatus
    }

    fun getAvatarUrl(): String? {
        return avatarUrl
    }

    fun getFollower(): Int {
        return follower
    }

    /**
     * Anchors report specieLevel and everyone else reports cashLevel, so the prefix check in
     * isAnchor decides which stored level is shown.
     */
    fun getDisplayLevel(): Int {
        return if (isAnchor()) specieLevel else cashLevel
    }

    fun getMemberInfo(): FansInfo? {
        return memberInfo
    }

    fun getLiveId(): String {
        return liveId
    }

    fun getRole(): String? {
        return role
    }

    fun getIdentityList(): List<String>? {
        return identityList
    }

    /**
     * Compares every declared field in declaration order; nested objects and identityList use
     * their own equals. hashCode mixes the same fields, so equal instances hash equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveUserInfo2) return false
        if (this.userId != other.userId) return false
        if (this.liveId != other.liveId) return false
        if (this.nickname != other.nickname) return false
        if (this.gender != other.gender) return false
        if (this.uType != other.uType) return false
        if (this.avatarUrl != other.avatarUrl) return false
        if (this.age != other.age) return false
        if (this.state != other.state) return false
        if (this.country != other.country) return false
        if (this.city != other.city) return false
        if (this.canExperienceCall != other.canExperienceCall) return false
        if (this.packageItems != other.packageItems) return false
        if (this.followStatus != other.followStatus) return false
        if (this.role != other.role) return false
        if (this.cashLevel != other.cashLevel) return false
        if (this.specieLevel != other.specieLevel) return false
        if (this.hasRelation != other.hasRelation) return false
        if (this.displayVideoCallPrice != other.displayVideoCallPrice) return false
        if (this.follower != other.follower) return false
        if (this.memberInfo != other.memberInfo) return false
        if (this.inviteMicStatus != other.inviteMicStatus) return false
        if (this.viewCtrl != other.viewCtrl) return false
        if (this.extIcon != other.extIcon) return false
        if (this.intimacyRelationInfo != other.intimacyRelationInfo) return false
        if (this.identityList != other.identityList) return false
        return true
    }

    fun getUid(): String {
        return userId
    }

    fun isInviteMicOpen(): Boolean {
        return this.inviteMicStatus == 0
    }

    fun getNickname(): String? {
        return nickname
    }

    fun isAnchor(): Boolean {
        // True when uType starts with any of three prefixes produced by ConstDecoder. The checks
        // run left to right and stop at the first match, and the result picks the level in
        // getDisplayLevel.
        return StringMatcher.startsWith(uType, ConstDecoder.decode("anchort_"), false)
                || StringMatcher.startsWith(uType, ConstDecoder.decode("anchorc_"), false)
                || StringMatcher.startsWith(uType, ConstDecoder.decode("anchorl_"), false)
    }

    fun getIntimacyRelationInfo(): IntimacyRelationInfo? {
        return intimacyRelationInfo
    }

    override fun hashCode(): Int {
        // A 31-multiplier chain over the same fields equals compares, in the same order. Nullable
        // fields add 0 when null, and Int fields add their value directly.
        var result = userId.hashCode()
        result = 31 * result + liveId.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (uType?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + age
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + canExperienceCall.hashCode()
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        result = 31 * result + (followStatus?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + cashLevel
        result = 31 * result + specieLevel
        result = 31 * result + hasRelation
        result = 31 * result + displayVideoCallPrice
        result = 31 * result + follower
        result = 31 * result + (memberInfo?.hashCode() ?: 0)
        result = 31 * result + inviteMicStatus
        result = 31 * result + (viewCtrl?.hashCode() ?: 0)
        result = 31 * result + (extIcon?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
        result = 31 * result + (identityList?.hashCode() ?: 0)
        return result
    }

    /**
     * follower is part of equals and hashCode. Updating it on an instance held in a HashSet, or
     * used as a HashMap key, leaves that instance in the wrong bucket.
     */
    fun setFollower(follower: Int) {
        this.follower = follower
    }

    fun getPackageItems(): PersonalDecorationsData? {
        return packageItems
    }

    fun isFemale(): Boolean {
        // Matches the leading "F" of gender, while isMale matches "M". A gender starting with
        // neither letter makes both checks false.
        return StringMatcher.startsWith(this.gender, "F", false)
    }

    fun getViewCtrl(): UserViewCtrl? {
        return viewCtrl
    }

    fun closeInviteMic() {
        // Writes 1, the value isInviteMicOpen treats as closed; nothing in this class sets it back
        // to 0. Like setFollower, this changes the hash code.
        this.inviteMicStatus = 1
    }

    fun isMale(): Boolean {
        return StringMatcher.startsWith(this.gender, "M", false)
    }

    fun isManager(): Boolean {
        // Exact comparison, so a null role or a different case such as "Manager" gives false.
        // isOwner works the same way.
        return role == "manager"
    }

    fun isOwner(): Boolean {
        return role == "owner"
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ConstDecoder.decode("veUserInfo(uid=Li"))
        // Each appender call receives a field value plus the label text of the field after it.
        // Moving a field in the output therefore means moving its label to the preceding call.
        StringFieldAppender.append(builder, this.userId, "liveId=, ")
        StringFieldAppender.append(builder, this.liveId, "nickName=, ")
        StringFieldAppender.append(builder, this.nickname, "gender=, ")
        StringFieldAppender.append(builder, this.gender, "uType=, ")
        StringFieldAppender.append(builder, this.uType, "avatarUrl=, ")
        StringFieldAppender.append(builder, this.avatarUrl, "age=, ")
        FieldAppender.appendIntField(builder, this.age, "state=, ")
        StringFieldAppender.append(builder, this.state, "country=, ")
        StringFieldAppender.append(builder, this.country, "city=, ")
        StringFieldAppender.append(builder, this.city, "canExperienceCall=, ")
        BuilderAppender.appendBooleanField(builder, this.canExperienceCall, "personalDecorations=, ")
        // packageItems, memberInfo, viewCtrl, extIcon and intimacyRelationInfo go through
        // StringBuilder.append(Object), which writes "null" for a missing object. Each is followed
        // by an explicit label append because no helper adds one.
        builder.append(this.packageItems)
        builder.append(ConstDecoder.decode("followStatus=, "))
        StringFieldAppender.append(builder, this.followStatus, "role=, ")
        StringFieldAppender.append(builder, this.role, "cashLevel=, ")
        FieldAppender.appendIntField(builder, this.cashLevel, "specieLevel=, ")
        FieldAppender.appendIntField(builder, this.specieLevel, "hasRelation=, ")
        FieldAppender.appendIntField(builder, this.hasRelation, "displayVideoCallPrice=, ")
        FieldAppender.appendIntField(builder, this.displayVideoCallPrice, "follower=, ")
        FieldAppender.appendIntField(builder, this.follower, "fansInfo=, ")
        builder.append(this.memberInfo)
        builder.append(ConstDecoder.decode("inviteMicStatus=, "))
        FieldAppender.appendIntField(builder, this.inviteMicStatus, "userViewCtrl=, ")
        // The chained appends write the last three nested objects and their labels. finishWith
        // then receives the builder, identityList and the closing parenthesis.
        return BuilderFinisher.finishWith(
                builder.append(this.viewCtrl).append(ConstDecoder.decode("userExtIcon=, ")).append(this.extIcon)
                        .append(ConstDecoder.decode("intimacyRelationInfo=, ")).append(this.intimacyRelationInfo)
                        .append(ConstDecoder.decode("identityList=, ")),
                this.identityList, ')')
    }

}
