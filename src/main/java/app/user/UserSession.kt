/*
 * Serves the logged-in user's session data: a UserBean parcel stored under "userInfo" with a
 * lazily filled in-memory copy, plus separate DataSaver keys such as token, userSig and balance.
 * Profile setters read the cached bean through getUser, change it in place and call saveUser.
 * saveUser writes the parcel and drops the cache, so the next read reloads from storage. With no
 * stored user these setters change nothing, and the getters fall back to 0, -1, an empty string or
 * null.
 */
package app.user

import android.util.Log
import com.ralnonia.core.bean.MineInfoBean
import com.ralnonia.core.bean.UserBean
import com.ralnonia.core.util.DataSaver
import com.tencent.mmkv.MMKV

/**
 * 当前登录用户会话的读写入口：负责 Token / userSig / userInfo 的读写与登出清除。
 */
object UserSession {
    /**
     * Null means the user is not yet loaded or was invalidated by saveUser or logout. If no user
     * is stored, it stays null and each getUser call asks DataSaver again.
     */
    private var cachedUser: UserBean? = null

    val instance get() = this

    fun isRealVerified(): Boolean = realStatus == 1

    fun isFeatureDisabled(): Boolean {
        return false
    }

    /**
     * Any non-zero vipStatus counts as VIP, whereas isRealVerified needs realStatus to be exactly
     * 1.
     */
    fun hasVip(): Boolean = vipStatus != 0

    /**
     * The empty userSig and the logout flag are written after clearAll2, so they are what those
     * keys hold afterwards, whatever the clear removed.
     */
    fun logout() {
        DataSaver.clearAll2()
        cachedUser = null
        setUserSig("")
        setLogoutFlag(true)
    }

    fun setAvatar(headUrl: String) {
        getUser()?.avatar = headUrl
        saveUser(getUser())
    }

    fun setBalance(balance: Double) {
        DataSaver.put("balance", balance.toFloat())
    }

    fun setBirthday(birthday: String) {
        getUser()?.birthday = birthday
        saveUser(getUser())
    }

    fun setGoddessStatus(goddessStatus: Int) {
        getUser()?.goddessStatus = goddessStatus
        saveUser(getUser())
    }

    fun setAppVersion(code: String?) {
        code?.let { DataSaver.put("key_save_app_version", it) }
    }

    fun setLocation(location: String) {
        DataSaver.put("location", location)
    }

    /** 用「我的」页信息更新余额、VIP 等字段 */
    fun updateMineInfo(bean: MineInfoBean) {
        DataSaver.put("balance", bean.integral.toFloat())
        // Each getUser call here returns the same cached object, so all four edits land on one
        // bean before the single save.
        getUser()?.vipStatus = bean.vipStatus
        getUser()?.goddessStatus = bean.goddessStatus
        getUser()?.realStatus = bean.realStatus
        getUser()?.userName = bean.userName
        saveUser(getUser())
    }

    fun setRealStatus(realStatus: Int) {
        getUser()?.realStatus = realStatus
        saveUser(getUser())
    }

    fun saveUser(userInfo: UserBean?) {
        // Clearing the cache first means the next getUser reads the saved parcel back rather than
        // reusing this object. A null argument only clears the cache.
        cachedUser = null
        userInfo?.let { DataSaver.putParcelable("userInfo", it) }
    }

    /**
     * The JVM name avoids a clash with the setter generated for the userInfoCache property, which
     * has the same Java signature.
     */
    @JvmName("saveUserInfoCache")
    fun setUserInfoCache(str: String?) {
        str?.let { DataSaver.put("userInfoCache", it) }
    }

    fun setResidentCity(city: String?) {
        // A null city leaves the stored bean untouched.
        city?.let {
            getUser()?.residentCity = it
            Log.e("AAAAAA", "保存常驻城市 $it")
            saveUser(getUser())
        }
    }

    fun setResidentCityId(cityId: String?) {
        cityId?.let {
            getUser()?.residentCityId = it
            Log.e("AAAAAA", "保存常驻城市id' $it")
            saveUser(getUser())
        }
    }

    fun setUserName(userName: String) {
        getUser()?.userName = userName
        saveUser(getUser())
    }

    fun setPriceList(str: String) {
        DataSaver.put("priceList", str)
    }

    fun setPrivilegeList(str: String) {
        DataSaver.put("privilegeList", str)
    }

    fun setVipStatus(vipStatus: Int) {
        getUser()?.vipStatus = vipStatus
        saveUser(getUser())
    }

    fun setGesturePwdKey(gesturePwdKey: String?) {
        // put() stores no null, so clearing the lock removes the key.
        if (gesturePwdKey == null) MMKV.defaultMMKV().remove("gesture_pwd_key")
        else DataSaver.put("gesture_pwd_key", gesturePwdKey)
    }

    fun setLogoutFlag(b: Boolean) {
        DataSaver.put("logout_flag", b)
    }

    fun setMainScreenTime(mainScreenTime: Long) {
        DataSaver.put("main_screen_time", mainScreenTime)
    }

    fun setPersonalizedServiceState(personalized_service_state: Boolean) {
        DataSaver.put("personalized_service_state", personalized_service_state)
    }

    fun setToken(token: String) {
        DataSaver.put("token", token)
    }

    fun setUserSig(userSig: String) {
        DataSaver.put("userSig", userSig)
    }

    val avatar: String
        get() = getUser()?.avatar.orEmpty()

    val gesturePwdKey: String? get() = DataSaver.getString("gesture_pwd_key")

    /** 女神状态，无用户信息时为 0 */
    val goddessStatus: Int get() = getUser()?.goddessStatus ?: 0

    val accid: String? get() = getUser()?.accid

    val appVersion: String? get() = DataSaver.getString("key_save_app_version")

    val location: String? get() = DataSaver.getString("location", null)

    fun getMainScreenTime(): Long = DataSaver.getLong("main_screen_time", 0L)

    /**
     * Defaults to true when never set.
     */
    val isPersonalizedServiceState: Boolean
        get() = DataSaver.getBoolean("personalized_service_state", true)

    val phonenumber: String
        get() = getUser()?.phonenumber.orEmpty()

    val realStatus: Int
        get() = getUser()?.realStatus ?: 0

    /** 无用户信息时为 -1；0 为男。 */
    val sex: Int get() = getUser()?.sex ?: -1

    val token: String? get() = DataSaver.getString("token")

    /**
     * 0 when no user is stored, so isUserId(0) is then true.
     */
    val userId: Int get() = getUser()?.userId ?: 0

    fun getUser(): UserBean? {
        if (cachedUser == null) {
            cachedUser = DataSaver.getParcelable("userInfo", UserBean::class.java)
        }
        return cachedUser
    }

    var userInfoCache: String?
        get() = DataSaver.getString("userInfoCache")
        set(value) {
            // Unlike setUserInfoCache, this setter passes a null value on to put.
            DataSaver.put("userInfoCache", value)
        }

    val residentCity: String? get() = getUser()?.residentCity

    val residentCityId: String? get() = getUser()?.residentCityId

    val userSig: String? get() = DataSaver.getString("userSig")

    val userName: String get() = getUser()?.userName ?: ""

    val priceList: String? get() = DataSaver.getString("priceList")

    val privilegeList: String? get() = DataSaver.getString("privilegeList")

    val vipStatus: Int get() = getUser()?.vipStatus ?: 0

    /** 是否为女神 */
    val isGoddess: Boolean get() = goddessStatus == 1

    fun isLogout(): Boolean = DataSaver.getBoolean("logout_flag", false)

    /**
     * Because a missing user gives sex -1, isMan is false when logged out.
     */
    val isMan: Boolean
        get() = sex == 0

    fun isUserId(userId: Int): Boolean = this.userId == userId
}
