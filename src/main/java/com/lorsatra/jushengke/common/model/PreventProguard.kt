package com.lorsatra.jushengke.common.model

/**
 * Marker for beans whose field names must survive shrinking, because JSON is mapped onto them by
 * name.
 */
interface PreventProguard
