package app.base2.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list; subclasses create the holders, which bind the items.
 */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BaseRecyclerHolder<*>>() {
    private val datas = mutableListOf<T>()
    var listener: ItemListener<T>? = null

    abstract fun createHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseRecyclerHolder<*>

    fun setDatas(list: List<T>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<*> {
        return createHolder(parent.context, parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseRecyclerHolder<*>, position: Int) {
        (holder as BaseRecyclerHolder<T>).bindData(datas[position], position, listener)
    }

    override fun getItemCount(): Int = datas.size
}
