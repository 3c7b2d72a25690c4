/*
 * A function object that asks the given fragment to refresh its selection each time it is invoked.
 */
package com.ralnonia.home.page.wish

class ViewCreatedAction internal constructor(private val fragment: PictureSelectorFragment) : () -> Unit{
  override fun invoke() {
    fragment.refreshSelection()
  }
}
