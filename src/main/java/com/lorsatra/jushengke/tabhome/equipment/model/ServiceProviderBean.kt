/*
 * Serializable holder of three nullable strings: nickName, phone and userId.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

import java.io.Serializable

data class ServiceProviderBean(
    var nickName : String?,
    var phone : String?,
    var userId : String?,

) : Serializable
