/*
 * Holds one withdrawal account of a user as plain string fields, none nullable, set through the
 * constructor.
 */
package com.lorsatra.jushengke.tabmine.withdrawal.model

import java.io.Serializable

/**
 * Implements Serializable, so a whole account can be passed or stored as one object.
 */
data class AccountBean(
    /**
     *  id	主键
     */
    var id:String,

    /**
     *  用户ID
     */
    var userId:String,

    /**
     *  类型
     */
    var type:String,

    /**
     *  账户名称
     */
    var accountName:String,

    /**
     *  账户号
     */
    var accountNo:String,

    /**
     *  绑定状态
     */
    var bindStatus:String,

    /**
     *  添加说明
     */
    var describe:String,

    /**
     *  图标
     */
    var icon:String):Serializable {

}
