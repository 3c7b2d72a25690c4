/*
 * Open, empty ViewModel base that other view models can extend.
 */
package com.ralnonia.module_personal.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
}
