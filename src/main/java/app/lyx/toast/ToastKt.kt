package app.lyx.toast

import com.ralnonia.core.lyx.toast.ToastStore

/**
 * func 不为空时，在默认配置的副本上修改配置
 */
fun showToast(sequence: CharSequence?, func: ((config: ToastConfig) -> Unit)? = null) {
    // With no func the shared default config is used, so it is never changed here.
    val config = if (func == null)
        ToastStore.getDefaultConfig()
    else
        ToastStore.getDefaultConfig().copy().also {
            func.invoke(it)
        }
    ToastStore.show(sequence, config)
}
