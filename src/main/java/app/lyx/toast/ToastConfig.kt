package app.lyx.toast

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.util2.dp
import com.ralnonia.beautypark.R

/**
 * Toast配置
 *
 * viewLayoutId: Toast 布局ID
 * textViewId: 布局中显示文字的 TextView ID
 * icon: 图标资源ID
 * duration: 显示时长
 * gravity：位置 Gravity
 */
data class ToastConfig(
    @LayoutRes
    var viewLayoutId: Int = R.layout.lib_toast_layout,
    @IdRes
    val textViewId: Int = R.id.lib_toast_text,
    @DrawableRes
    val icon: Int = -1,
    @IdRes
    val iconViewId: Int = R.id.lib_toast_image,
    var duration: Int = Toast.LENGTH_SHORT,
    var gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
    val autoCancel: Boolean = false,
    val xOffset: Int = 0,
    var yOffset: Int = 50.dp,
    var fullScreen: Boolean = false,
    val fullScreenMargin: Int = 24.dp,
)
