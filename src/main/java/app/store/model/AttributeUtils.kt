package app.store.model

import com.lorsatra.jushengke.tabhome.shop.model.GoodsAttributeItemBean

object AttributeUtils {

    // -1 means there is nothing to select
    fun defaultSelectIndex(list: List<GoodsAttributeItemBean>?): Int {
        // When there are items, the first one starts selected.
        return if (list.isNullOrEmpty()) -1 else 0
    }
}
