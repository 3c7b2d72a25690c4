/*
 * Date picker dialog for a form's start or end time. The caller first supplies the host
 * FragmentManager, and quickShow then records the field and the callback before showing the
 * dialog. onCreateDialog opens a DatePickerDialog on today's date, titled from that field, and
 * passes the chosen date to the callback as a zero-padded string.
 */
package app.form.input

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.Locale

/**
 * 表单里开始/结束时间的日期选择框，选中的日期以 yyyy-MM-dd 回调
 */
class FocusTimeDialog : DialogFragment() {

    private var hostManager: FragmentManager? = null
    private var position = 0
    private var onProvideTime: ((String?) -> Unit)? = null

    fun setParentFragmentManager(manager: FragmentManager) {
        hostManager = manager
    }

    /**
     * @param posi 0 = 开始时间，1 = 结束时间
     */
    fun quickShow(posi: Int, onProvideTime: (String?) -> Unit) {
        this.position = posi
        this.onProvideTime = onProvideTime
        // Without an earlier setParentFragmentManager call, only the position and callback are
        // stored and nothing is shown.
        val manager = hostManager ?: return
        show(manager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val now = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                onProvideTime?.invoke(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day))
            },
            now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Any position other than 0 gets the end-time title.
            setTitle(if (position == 0) "开始时间" else "结束时间")
        }
    }

    companion object {
        const val TAG = "focus_time_dialog_tag"
    }
}
