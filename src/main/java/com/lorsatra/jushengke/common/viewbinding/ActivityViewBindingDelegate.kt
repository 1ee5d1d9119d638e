/*
 * A property delegate for activities: the inflate method is looked up by reflection once, at
 * construction, and invoked on the first read of the property.
 */
package com.lorsatra.jushengke.common.viewbinding

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The activity's binding: on first use it is inflated through the binding class's static
 * inflate(LayoutInflater) and set as the content view.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val activity: ComponentActivity
) : ReadOnlyProperty<ComponentActivity, T> {

    /**
     * getMethod throws at construction if the class has no public inflate(LayoutInflater).
     */
    private val inflateMethod = bindingClass.getMethod("inflate", LayoutInflater::class.java)
    private var binding: T? = null

    override fun getValue(thisRef: ComponentActivity, property: KProperty<*>): T {
        // Later reads return the cached binding, so setContentView runs only once per delegate.
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val created = inflateMethod.invoke(null, activity.layoutInflater) as T
        activity.setContentView(created.root)
        binding = created
        return created
    }
}
