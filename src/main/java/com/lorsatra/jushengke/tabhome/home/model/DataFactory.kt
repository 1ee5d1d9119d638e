/*
 * Builds fixed, ordered lists of items for menus, filter pop-ups, order tabs and sex choices,
 * pairing icon resources or option values with display labels. Every call creates a new list and
 * keeps no shared state, so callers may change the result freely. The Boolean flags only drop some
 * entries from the navigation lists.
 */
package com.lorsatra.jushengke.tabhome.home.model

import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.jsorder.model.OrderTitleBean
import com.lorsatra.jushengke.tabhome.model.HomeFunData
import com.lorsatra.jushengke.tabmine.setting.model.SexBean

object DataFactory {
    /**
     * With isTest false this returns eight entries; with true the last two (bank card and invite
     * friends) are left out, giving six. Every entry here sets status to true.
     */
    fun loadData(isTest: Boolean): List<Nav> {
        val list = arrayListOf<Nav>()
        list.add(Nav(R.mipmap.icon_mine_about, "关于我们", true))
        list.add(Nav(R.mipmap.icon_mine_feedback, "在线客服", true))
        list.add(Nav(R.mipmap.icon_mine_help, "帮助中心", true))
        list.add(Nav(R.mipmap.icon_mine_clear, "清理缓存", true))
        list.add(Nav(R.mipmap.icon_mine_address, "收货地址", true))
        list.add(Nav(R.mipmap.icon_mine_shop, "购物车", true))
        if (!isTest) {
            list.add(Nav(R.mipmap.icon_mine_bank, "银行卡", true))
            list.add(Nav(R.mipmap.icon_mine_friends, "邀请好友", true))
        }
        return list
    }

    /**
     * With isTestEquip false this returns six entries, with transfer and cashback query at
     * positions 3 and 4. With true those two are skipped, leaving four entries in the same
     * relative order.
     */
    fun loadEquipData(isTestEquip: Boolean): List<Nav> {
        val list = arrayListOf<Nav>()
        list.add(Nav(R.mipmap.icon_equipment_tj, "设备统计", true))
        list.add(Nav(R.mipmap.icon_equipmet_cx, "设备查询", true))
        if (!isTestEquip) {
            list.add(Nav(R.mipmap.icon_equipment_hb, "设备划拨", true))
            list.add(Nav(R.mipmap.icon_equipment_back_cx, "返现查询", true))
        }
        list.add(Nav(R.mipmap.icon_equipment_in, "入库记录", true))
        list.add(Nav(R.mipmap.icon_equipment_out, "出库记录", true))
        return list
    }

    /**
     * Builds two filter groups, each holding its own item list. In the validity group only the
     * first item, whose value is empty, starts selected; no sort item starts selected.
     */
    fun loadFans(): List<FansPopBean> {
        val list = arrayListOf<FansPopBean>()
        val incomeSortItems = arrayListOf<FansTitleBean>()//收益
        val validityItems = arrayListOf<FansTitleBean>()//是否有效

        validityItems.add(FansTitleBean("全部", "", true))
        validityItems.add(FansTitleBean("有效", "1", false))
        validityItems.add(FansTitleBean("无效", "2", false))

        incomeSortItems.add(FansTitleBean("从低到高", "desc", false))
        incomeSortItems.add(FansTitleBean("从高到底", "ase", false))

        list.add(FansPopBean("是否有效", "fansType", validityItems))
        list.add(FansPopBean("本月收益", "sortIncome", incomeSortItems))

        return list
    }

    /**
     * Wraps the six entries in one HomeFunData, so the result always has exactly one element. The
     * Nav status falls back to its default of false.
     */
    fun loadFunData(isTest: Boolean): List<HomeFunData> {
        val list = arrayListOf<HomeFunData>()
        val navItems = arrayListOf<Nav>()
        navItems.add(Nav(R.mipmap.icon_home_wdfs, "我的粉丝"))
        navItems.add(Nav(R.mipmap.icon_home_sc, "商城"))
        navItems.add(Nav(R.mipmap.icon_home_sbgl, "设备管理"))
        navItems.add(Nav(R.mipmap.icon_home_dpgl, "商户管理"))
        navItems.add(Nav(R.mipmap.icon_home_wdsy, "我的收益"))
        navItems.add(Nav(R.mipmap.icon_home_jsdd, "聚省订单"))

        list.add(HomeFunData("类型", "key_1", navItems))
        return list
    }

    /**
     * Unlike the other loaders, this returns a MutableList. The first tab carries an empty value
     * and the others carry fixed codes held as strings.
     */
    fun loadOrder(): MutableList<OrderTitleBean> {
        val list = arrayListOf<OrderTitleBean>()
        list.add(OrderTitleBean("全部", ""))
        list.add(OrderTitleBean("已付款", "12"))
        list.add(OrderTitleBean("已收货", "14"))
        list.add(OrderTitleBean("已结算", "3"))
        list.add(OrderTitleBean("已失效", "13"))
        return list

    }

    /**
     * Both options start unselected.
     */
    fun loadSex(): List<SexBean> {
        val list = arrayListOf<SexBean>()
        list.add(SexBean("男", false))
        list.add(SexBean("女", false))
        return list
    }

    /**
     * The Nav status is left at its default of false.
     */
    fun loadInvoiceData(): List<Nav> {
        val list = arrayListOf<Nav>()
        list.add(Nav(R.mipmap.icon_mine_help, "待审核"))
        list.add(Nav(R.mipmap.icon_mine_about, "已驳回"))
        list.add(Nav(R.mipmap.icon_mine_feedback, "已完成"))
        return list
    }
}
