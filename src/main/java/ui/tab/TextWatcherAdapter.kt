package ui.tab

import android.text.TextWatcher

/**
 * Leaves beforeTextChanged and onTextChanged empty so subclasses implement only afterTextChanged.
 */
abstract class TextWatcherAdapter : TextWatcher {
    /**
     * Both callbacks do nothing; only afterTextChanged is left abstract.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
