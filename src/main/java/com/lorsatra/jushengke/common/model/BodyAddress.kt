/*
 * Carries one address's consignee, phone, region, detailed address, default flag and id, all as
 * strings.
 */
package com.lorsatra.jushengke.common.model

import com.alibaba.fastjson.annotation.JSONField
import kotlin.jvm.JvmField

data class BodyAddress(val  consignee :String,
                       val  phone: String ,
                       val  region: String ,
                       val  detailedAddress: String ,
                       @JvmField
                       @JSONField(name = "isDefault")
                       var isDefault:String ,
                       val  id:String
)
