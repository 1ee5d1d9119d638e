/*
 * Flat record of ten nullable strings; times, counts and cashbackStandard stay text, so callers
 * must parse them and handle null.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class TransferRecordBean(
    var id : String?,
    var deviceNum : String?,
    var nickName : String?,
    var toNickName : String?,
    var createTime : String?,
    var allocateType : String?,
    var activityName : String?,
    var activityEndTime : String?,
    var cashbackStandard : String?,
    var backCount : String?,
)
