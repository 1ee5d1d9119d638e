package com.lorsatra.jushengke.tabmine.withdrawal.model

/**
 * Unlike the other beans, this is not Serializable, so it cannot be passed as a Serializable
 * extra.
 */
data class WithDrawMoreBean(
    var downloadUrl : String, // 身份认证地址
    var idAuth: Boolean,//身份认证
    var msg: String,// 弹框提示的数据
    var tipsCode: String?, //提示码
    var type: String //提现类型
) {
}
