package app.base2.adapter

/**
 * What a row reports to its screen; BaseRecyclerAdapter hands it to every holder.
 */
interface ItemListener<T>
