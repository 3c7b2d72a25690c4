/*
 * Immutable record of a user following or unfollowing a trends item.
 */
package app.beans

data class FollowBean(val userId: Int, val trendsId: Int/*动态ID*/, val follow: Boolean)
