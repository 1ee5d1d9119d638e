/*
 * Picks one of two row providers for each order by whether its img lists several comma-separated
 * URLs, and reports taps on stvStatus and stvPay as child clicks.
 */
package app.order.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.order.model.MyOrderBean

class OrderMultiAdapter : BaseProviderMultiAdapter<MyOrderBean>(null) {
    private var orders: List<MyOrderBean>? = null

    init {
        addItemProvider(OrderItemAdapter())
        addItemProvider(MyOrderAdapter())
        addChildClickViewIds(R.id.stvStatus)
        addChildClickViewIds(R.id.stvPay)
    }

    override fun getItemType(data: List<MyOrderBean>, position: Int): Int {
        this.orders = data
        // 图片字段含逗号（多张图片）时使用第二种条目
        return if (data[position].img?.contains(",") == true) {
            2
        } else {
            1
        }
    }


}
