/*
 * setViewPager must be called first: it installs a fragment adapter, builds one equal-width
 * TextView per title and listens for page changes. Taps and swipes both end in markTab, which
 * records currentTab and colours every child by whether its index matches.
 */
package com.lorsatra.jushengke.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A row of tab titles bound to a ViewPager of fragments: a tap on a title shows its page, and a swipe
 * marks the title of the page shown.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var viewPager: ViewPager? = null

    var currentTab: Int = 0
        private set

    /**
     * titles and fragments are read by the same index, so both must have the same length and
     * order. Each call adds another page listener to the pager.
     */
    fun setViewPager(viewPager: ViewPager, titles: Array<String>, activity: FragmentActivity, fragments: ArrayList<Fragment>) {
        this.viewPager = viewPager
        viewPager.adapter = object : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
        // Old titles are cleared first so repeated calls do not stack rows. markTab casts every
        // child to TextView, so no other view may be added.
        removeAllViews()
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
                setOnClickListener { setCurrentTab(index, false) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = markTab(position)
        })
        // Marks the page already showing, since no page-selected event fires for it.
        markTab(viewPager.currentItem)
    }

    fun setCurrentTab(index: Int, smooth: Boolean) {
        markTab(index)
        viewPager?.setCurrentItem(index, smooth)
    }

    private fun markTab(index: Int) {
        currentTab = index
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == index) Color.parseColor("#FF8903") else Color.parseColor("#333333"))
        }
    }
}
