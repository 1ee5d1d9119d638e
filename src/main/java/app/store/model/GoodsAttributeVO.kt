/*
 * Pairs an attribute with its chosen item index, starting at 0, or -1 when empty; getSelectedItem
 * yields null for any out-of-range index.
 */
package app.store.model

import com.lorsatra.jushengke.tabhome.shop.model.GoodsAttributeBean
import com.lorsatra.jushengke.tabhome.shop.model.GoodsAttributeItemBean

data class GoodsAttributeVO(
    val attribute: GoodsAttributeBean,
    var selectIndex: Int = AttributeUtils.defaultSelectIndex(attribute.attrItemList)
) {
    fun getSelectedItem(): GoodsAttributeItemBean? {
        return attribute.attrItemList.getOrNull(selectIndex)
    }
}
