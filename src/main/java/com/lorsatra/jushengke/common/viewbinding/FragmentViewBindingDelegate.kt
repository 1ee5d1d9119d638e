/*
 * A property delegate for fragments that binds an existing view rather than inflating one. It
 * clears its cache from the view's lifecycle, so a binding is never kept once its view is
 * destroyed.
 */
package com.lorsatra.jushengke.common.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The fragment's binding, bound to its view on first use through the binding class's
 * static bind(View). It is dropped when that view is destroyed, so a new view gets a new binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private val bindMethod = bindingClass.getMethod("bind", View::class.java)
    private var binding: T? = null

    init {
        // Observing starts at the fragment's ON_CREATE, before any view exists. Each new view
        // lifecycle owner then gets its own destroy observer.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, viewEvent ->
                        if (viewEvent == Lifecycle.Event.ON_DESTROY) binding = null
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val created = bindMethod.invoke(null, thisRef.requireView()) as T
        binding = created
        return created
    }
}
