/*
 * A callback that takes no arguments and has an empty body, so calling it does nothing.
 */
package com.ralnonia.home.page.main

private object MineFragmentV3ShowSignDialog2 : () -> Unit {
    override fun invoke() {
    }
}
