/*
 * Immutable record of a trends item's like state and like count.
 */
package app.beans

data class LikeEventBean(val trendsId: Int, val like: Boolean, val likeNumber: Int)
