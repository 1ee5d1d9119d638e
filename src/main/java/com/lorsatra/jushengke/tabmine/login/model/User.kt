package com.lorsatra.jushengke.tabmine.login.model

import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean

import java.io.Serializable

/**
 * @param dayEstCommission  当日预估佣金
 * @param dayAddOrderNum    当日新增订单
 * @param dayAddFansNum     当日新增粉丝
 * @param monthEstCommission 当月预估佣金
 * @param monthPayOrderNum  当月付款订单数
 * @param accountBalance    账户余额
 * @param invitationCode    邀请码
 * @param isEnterprise      是否企业 true:是 false:否
 * @param levelPic          等级头像地址
 */
data class User(
    var userId: String?,
    var nickName: String?,
    var phone: String?,
    var headUrl: String?,
    var gender: String?,
    var createTime: String?,
    var userLevel: String?,
    var levelName: String?,
    var dayEstCommission: String?,
    var dayAddOrderNum: String?,
    var dayAddFansNum: String?,
    var monthEstCommission: String?,
    var monthPayOrderNum: String?,
    var accountBalance: String?,
    var invitationCode: String?,
    var inviteFlag: String?,    //是否有邀请人
    var parentPhone: String?,   //邀请人手机号码
    var levelPic: String?,
    var isEnterprise: Boolean?,
    var enterpriseInfo: EnterpriseInfoBean?
) : Serializable
