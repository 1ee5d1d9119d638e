package app.base2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A row inflated from layoutRes; subclasses fill it in bindData.
 */
abstract class BaseRecyclerHolder<T>(context: Context?, root: ViewGroup?, layoutRes: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutRes, root, false)) {

    abstract fun bindData(itemValue: T, position: Int, listener: ItemListener<*>?)
}
