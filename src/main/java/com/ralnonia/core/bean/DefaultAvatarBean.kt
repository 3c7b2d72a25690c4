package com.ralnonia.core.bean

data class DefaultAvatarBean(
    val femaleAvatar: String,
    val maleAvatar: String
) {


    /**
     * 根据用户性别获取默认头像链接
     * @param sex 性别，1 返回女性默认头像，其余返回男性默认头像
     */
    fun getAvatarBySex(sex: Int): String {
        // Only 1 selects the female avatar; 0, 2 or any unknown value gets the male one.
        return when (sex) {
            1 -> femaleAvatar
            else -> maleAvatar
        }
    }

    /**
     * 判断头像链接是否是默认头像
     * @param avatar 头像链接
     * @return true ： 默认头像， false ： 非默认头像
     */
    fun isDefaultAvatar(avatar: String?): Boolean {
        // Null is never treated as a default avatar. The match is an exact string comparison.
        if (avatar == null) return false
        return avatar == femaleAvatar || avatar == maleAvatar
    }


}
