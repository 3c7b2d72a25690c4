package app.brivizo.core

/** 聊天设置页对 [ServiceRouter] 的叫法（navigate 打开 TUIKit 页面） */
typealias NavigationUtil = ServiceRouter
