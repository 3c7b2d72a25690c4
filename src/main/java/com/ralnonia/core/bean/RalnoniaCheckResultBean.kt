package com.ralnonia.core.bean

/**
 * 颜值测评结果Bean
 * @property appearancePath String 用来展示你的颜值图标
 * @property appearanceScore String 颜值评分
 * @property appearanceScoreId Int  颜值评分等级
 * @property appearanceScoreStatus Boolean  颜值评分状态
 * @property appearanceWrite String   颜值评语
 * @property transcendUserScore Double 超越百分之多少的用户分数
 * @property participateInNum Int  参加颜值测评人数
 * @property overPercentage Float 超过百分之多少的人
 * @property userName String 颜值测评用户名称
 * @property title String // 设置分享的文案标题
 * @property content String //颜值分享文案描述
 * @property shareUrl String  分享出去的网址
 * @property invitationCode String  邀请码
 */
data class RalnoniaCheckResultBean(
    val appearancePath: String,
    val appearanceScore: String,
    val appearanceScoreId: Int,
    val appearanceScoreStatus: Boolean,
    val appearanceWrite: String,
    val transcendUserScore: Double,
    val participateInNum: Int,
    val overPercentage: Float,
    val userName: String,
    var title: String,
    var content: String,
    var shareUrl: String,
    var invitationCode: String = ""
)
