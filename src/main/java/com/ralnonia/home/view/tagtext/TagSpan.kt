package com.ralnonia.home.view.tagtext

import com.ralnonia.core.views.textview.ColorClickSpan

/** 输入框里整体处理（整段选中、整段删除）的标签：即插入的可点击话题 [ColorClickSpan] */
typealias TagSpan = ColorClickSpan
