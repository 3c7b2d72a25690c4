/*
 * User profile with a follow status code that follow and unfollow switch between paired values.
 */
package com.ralnonia.core.bean

data class InterestedPerson(
        val userId: Int,
        val avatar: String?,
        val userName: String,
        var fansNum : Int = 0,
        var followStatus : Int = 0,
        var accid: String? = "",
){
    /**
     * Maps 3 to 1 and 4 to 2; other codes stay unchanged.
     */
    fun follow () {
        if (followStatus == 3) {
            followStatus = 1
        }
        if (followStatus == 4) {
            followStatus = 2
        }
    }

    /**
     * Reverses follow: 1 becomes 3 and 2 becomes 4.
     */
    fun unfollow() {
        if (followStatus == 1) {
            followStatus = 3
        }
        if (followStatus == 2) {
            followStatus = 4
        }
    }
}
