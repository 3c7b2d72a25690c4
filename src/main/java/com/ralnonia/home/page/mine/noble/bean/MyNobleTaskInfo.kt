/*
 * Describes one task row; only isFinish can change after construction.
 */
package com.ralnonia.home.page.mine.noble.bean

class MyNobleTaskInfo(
    val taskTitle: String,
    val taskDes: String,
    val taskGo: String,
    var isFinish: Boolean = false,
) {

}
