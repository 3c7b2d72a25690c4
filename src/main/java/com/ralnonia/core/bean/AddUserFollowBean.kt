/*
 * Holds a mutable fan count that starts at zero.
 */
package com.ralnonia.core.bean

class AddUserFollowBean {
    var fansNum: Int = 0
}
