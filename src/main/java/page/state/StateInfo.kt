/*
 * Optional icon, message and extra string pairs describing a page state.
 */
package page.state

import androidx.annotation.DrawableRes

data class StateInfo(
  @DrawableRes
  var icon: Int? = null,
  var msg: String? = null,
  var other: Map<String, String>? = null
)
