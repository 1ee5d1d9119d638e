/*
 * Reads a TextView's text as a string with surrounding whitespace trimmed.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.widget.TextView

object TextViewTrimmer : (TextView) -> String {
    override fun invoke(view: TextView) = view.text.toString().trim()
}
