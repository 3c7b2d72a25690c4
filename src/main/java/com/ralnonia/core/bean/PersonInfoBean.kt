/*
 * Holds one user's profile data and derives display text from it: an ID label, a distance in
 * metres or kilometres, an online or last-seen label, and short lists of info tags. Praise and
 * step state lives in the nested userPraiseVo, and the likeIt, praiseNum, trendNum and unLike
 * properties read and write through that object, so writes only stick when it is present. Several
 * flags come in a nullable has* form and a plain form, which the has*() functions merge.
 */
package com.ralnonia.core.bean

import app.util2.BooleanUtils
import app.user.SexStyled
import app.util.DateUtils

data class PersonInfoBean(
    var userId: Int = 0,
    var userName: String = "",
    var sex: Int = 0,
    var avatar: String = "",
    var city: String = "",
    var age: Int = 0,
    var birthday: String = "",
    var userIdentification: String = "",
    var hobbies: List<CommonDictBean>?,
    var characterTag: List<CommonDictBean>?,
    var myCharacterTag: List<CommonDictBean>?,
    /** 详情信息 */
    var residentCityName: String? = "",
    var residentCity: String? = "",
    var expectedObject: List<CommonDictBean>?,
    var height: String = "",
    var weight: String = "",
    var introduction: String = "",
    /** 是否vip  **/
    var vipStatus: Int = 0,
    /** 是否女神  **/
    var goddessStatus: Int = 0,
    /** 是否真人  **/
    var realStatus: Int = 0,
    /** 时刻 **/
    var userAlbumVoList: ArrayList<UserAlbumBean> = arrayListOf(),
    /** 在线时间戳 **/
    var onlineTimeStamp: Long = 0,
    /** 星座 **/
    var constellation: String = "",
    val distance: Double?,
    var trendsAttachmentList: ArrayList<String> = arrayListOf(),
    /** 点赞 **/
    var userPraiseVo: PraiseBean? = null,
    var accid: String = "",
    var follow: Boolean = false,
    var online: Boolean?,
    var block: Boolean = false,
    var beBlocked: Boolean = false,
    var isHide: Boolean?,
    /**时刻数**/
    var albumNum: Int = 0,
    var userFriendsVo: GreetBean,
    var sendFriendApply: Boolean,
    var profession: String,
    var sendGift: Boolean = false,
    var isPrivateChatSend: Int,
    /** 任务 **/
    var taskVoList: ArrayList<DynamicBean> = arrayListOf(),
    var userStatus: Int,
    /** 愿意 **/
    var wishVoList: ArrayList<DynamicBean>? = null,
    var sameSexChat: Int = 0,
    var sameSexLookDescribe: Int = 0,
    /** 人气值 **/
    var popularWealth: String? = "",
    /** 微信号 */
    var wxNumber: String? = "",
    /** 是否解锁过 */
    var hasUnlock: Boolean = false,
    var hasExist: Boolean = false,

    val wxUnlockIntegralNum: Int?,

    val hasReceiveGift: Boolean = false,
    var hasHide: Boolean?,
    var hasSendGift: Boolean?,
    var hasSendFriendApply: Boolean?,
    var hasPrivateChatSend: Int?,
    /** 形象图片 */
    val picturePath: String? = null,

    val userAppearancePersonVo: UserAppearancePersonBean? = null,
    var fansNum: Int,
) : SexStyled {
    val displayUserId
        get() = "ID $userIdentification"
    val distanceDesc: String get() {
        if (distance == null) {
            return ""
        }
        // Only values strictly above 1000 switch to km, so 2500 gives formatDecimal(2.5) + "km",
        // while exactly 1000 stays "1000m".
        return if (distance > 1000) {
            BooleanUtils.formatDecimal(distance / 1000) + "km"
        } else {
            // toInt truncates toward zero, so 850.7 shows as "850m".
            distance.toInt().toString() + "m"
        }
    }

    val onlineDesc: String get() {
        // A null online is treated like false and falls through to the relative timestamp.
        return if (online == true) {
            "在线"
        } else {
            // A null result from formatRelative becomes an empty string, so the getter never
            // returns null.
            DateUtils.formatRelative(onlineTimeStamp) ?: ""
        }
    }

    fun isLogoff() = userStatus == 3

    fun isFrozen() = userStatus == 1

    // Each prefers the has* value and falls back to the plain field.
    fun hasPrivateChatSend() = hasPrivateChatSend ?: isPrivateChatSend

    fun hasSendFriendApply() = hasSendFriendApply ?: sendFriendApply

    fun hasSendGift() = hasSendGift ?: sendGift

    // Unlike the other merges, this has a second fallback to false, because isHide is also
    // nullable.
    fun hasHide() = hasHide ?: isHide ?: false

    var likeIt: Boolean
        get() = userPraiseVo?.praise == true
        set(like) {
            // Does nothing when userPraiseVo is null, and likeIt keeps reading false.
            userPraiseVo?.praise = like
        }

    var praiseNum: Int
        get() = userPraiseVo?.praiseNum ?: 0
        set(num) {
            // With no userPraiseVo the count is not stored, and praiseNum still reads 0.
            userPraiseVo?.praiseNum = num
        }

    // The trend count is read from the praise object's stepNum, and it reads 0 when userPraiseVo
    // is null.
    var trendNum: Int
        get() = userPraiseVo?.stepNum ?: 0
        set(num) {
            userPraiseVo?.stepNum = num
        }

    var unLike: Boolean
        get() = userPraiseVo?.step == true
        set(unLike) {
            userPraiseVo?.step = unLike
        }

    val userInfoDescList: List<String> get() {
        return mutableListOf<String>().apply {
            // Only sex == 1 gives "女"; 0 and any other value give "男".
            add(if (sex == 1) "女" else "男")
            // The age entry is never blank, even for age 0 ("0岁"), so the filter never drops it;
            // only a blank city or constellation is removed. For sex 0, age 25, an empty city and
            // constellation "X", the result is ["男", "25岁", "X"].
            add("${age}岁")
            add(city)
            add(constellation)
        }.filter { it.isNotBlank() }
    }

    // Same as userInfoDescList but without the sex entry.
    fun getUserInfoList(): List<String> {
        return mutableListOf<String>().apply {
            add("${age}岁")
            add(city)
            add(constellation)
        }.filter { it.isNotBlank() }
    }

    val realName: String get() = userName

    override fun isVip(): Boolean = vipStatus == 1

    // Requires both the status flag and sex == 1, so a goddessStatus of 1 on any other sex value
    // returns false.
    override fun isGoddess(): Boolean = goddessStatus == 1 && sex == 1

    // Only sex == 0 counts as a man, so a value other than 0 or 1 is neither a man here nor "女" in
    // the info list.
    override fun isMan(): Boolean = sex == 0

    override fun isRealPerson(): Boolean = realStatus == 1
}
