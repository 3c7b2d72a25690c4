/*
 * Holds a request helper and a mutable page size, starting at 20, for user search.
 */
package com.ralnonia.home.page.search.vm

import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.home.request.SystemRequest

/**
 * 用户搜素
 */
class UserSearchViewModel : BaseViewModel() {
    private val systemRequest = SystemRequest()
    var pageSize = 20
}
