/*
 * Declares a callback for the confirm and cancel outcomes of an action.
 */
package app.widget.click

interface ActionCallback {
    fun onConfirm()
    fun onCancel()
}
