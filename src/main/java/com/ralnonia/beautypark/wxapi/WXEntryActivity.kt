/*
 * Inherits all WeChat callback handling from the share library's WeChatHandleActivity, unchanged.
 */
package com.ralnonia.beautypark.wxapi

import cn.jiguang.share.wechat.WeChatHandleActivity

class WXEntryActivity : WeChatHandleActivity()
