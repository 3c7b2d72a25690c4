/*
 * Wraps a no-argument action as a function that takes a permission list and ignores it.
 */
package com.ralnonia.core.lyx.permission

/** 权限回调，仅调用 [block]。 */
internal class WithPermissionBlock(
    private val block: () -> Unit,
) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        block()
    }
}
