/*
 * Two-page income detail screen. A ViewPager holds TodayFragment at index 0 and
 * PlaceholderFragment at index 1, and the tab views stvProfit and stvRecord switch between them.
 * Tab clicks only change the page. Recoloring happens in onPageSelected, so clicks and swipes
 * share one path: the selected tab gets brown text and fill, the other black text on white.
 */
package com.lorsatra.jushengke.tabhome.profit

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.binding.ProfitDetailBinding as ActivityProfitDetailBinding
import app.util2.setClickNoRepeatAllSecond
import app.banner2.FragmentTitlePagerAdapter
import app.profit.page.PlaceholderFragment
import app.profit.page.TodayFragment
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import androidx.core.content.ContextCompat

/**
 * 收益明细页
 */
class ProfitDetailActivity : MyBaseVBActivity<ActivityProfitDetailBinding>() {

    override fun inflateBinding() = ActivityProfitDetailBinding.inflate(layoutInflater)

    /**
     * List order fixes the page indices that the click handler and onPageSelected rely on.
     */
    private fun createFragments(): List<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(TodayFragment.newInstance())
        fragments.add(PlaceholderFragment.newInstance())
        return fragments
    }

    override fun initView() {
        // An empty title list is passed because the custom tab views act as titles.
        val adapter =
            FragmentTitlePagerAdapter(
                supportFragmentManager,
                createFragments(),
                ArrayList()
            )
        binding.viewPager.adapter = adapter

        setClickNoRepeatAllSecond(binding.stvProfit, binding.stvRecord) {
            // Maps each tab id to its page index, 0 or 1. Any other id is ignored.
            when (it.id) {
                R.id.stvProfit -> binding.viewPager.setCurrentItem(0, true)
                R.id.stvRecord -> binding.viewPager.setCurrentItem(1, true)
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Position 0 selects the profit tab and any other position the record tab. ViewPager
            // does not call this for the initial page, so the starting colors come from the
            // layout.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    updateTabColors(binding.stvProfit, binding.stvRecord)
                } else {
                    updateTabColors(binding.stvRecord, binding.stvProfit)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * 更新导航状态显示
     * @param selected ShapeTextView 选中的
     * @param unselected ShapeTextView 没选中的
     */
    private fun updateTabColors(selected: ShapeTextView, unselected: ShapeTextView) {
        // 更新文字颜色
        selected.setTextColor(ContextCompat.getColor(this, R.color.text_ys_brown))
        // Both tabs are rewritten each time, so the previously selected one always returns to the
        // unselected look.
        unselected.setTextColor(ContextCompat.getColor(this, R.color.text_ys_black))

        // 更新形状颜色
        selected.shapeDrawableBuilder
            .setSolidColor(ContextCompat.getColor(this, R.color.text_ys_brown))
            .intoBackground()
        // intoBackground applies the rebuilt drawable, without which the new solid color would not
        // show.
        unselected.shapeDrawableBuilder
            .setSolidColor(ContextCompat.getColor(this, R.color.white))
            .intoBackground()
    }
}
