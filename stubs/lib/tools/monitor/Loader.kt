// Stand-in for the lib.tools.monitor runtime monitor that MyApplication installs (not served by any registry):
// there is nothing to monitor with, so install() does nothing.
package lib.tools.monitor

import android.app.Application

object Loader {
    fun install(app: Application) {
    }
}
