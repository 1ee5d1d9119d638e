package com.lorsatra.jushengke.tabhome.equipment.model

/*
* ID
设备的编号
deviceSn
设备的三码
img
设备的图片
deviceStatus
状态
activityName
活动名称
activityEndTime
                活动结束的时间
deviceType
设备的类型
*
* */
data class DeviceQueryBean(
    var id: String?,
    var deviceSn: String?,
    var img: String?,
    var deviceStatus: String?,
    var activityName: String?,
    var activityEndTime: String?,
    var deviceType: String?,
) {

}
