/*
 * Pairs a nullable title and value with a mutable list of Nav entries.
 */
package com.lorsatra.jushengke.tabhome.model

import com.lorsatra.jushengke.tabhome.home.model.Nav

data class HomeFunData(var title: String?, var value: String?, var items: MutableList<Nav>)
