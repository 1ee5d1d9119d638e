/*
 * Serializable record of an activity's id and name; the non-null isSelect counts in equals and
 * hashCode.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

import java.io.Serializable

data class ServiceProviderActivityBean(
    var id : String?,
    var activityName : String?,
    var isSelect : Boolean,
) : Serializable
