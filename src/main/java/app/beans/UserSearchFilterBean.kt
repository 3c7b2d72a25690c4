package app.beans

/** 用户搜索页筛选条件：即 UserInfoSreach 返回的 [ScreenBackBean] */
typealias UserSearchFilterBean = ScreenBackBean
