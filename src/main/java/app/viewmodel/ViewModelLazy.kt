/*
 * Builds a Lazy view model whose store is the application's when the application is a
 * ViewModelStoreOwner. activityViewModels hands both producers to createActivityViewModelLazy. On
 * first read, the lambda asks ViewModelProvider for the class, and the provider returns the
 * instance already in that store or makes one with the factory. Lazy caches the result, so later
 * reads skip the lookup.
 */
package app.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * The store above a single screen: the application's (BaseAppContext keeps one for the whole
 * process), so view models kept there are shared by screens and outlive them. Falls back to the
 * activity's own store when the application keeps none.
 */
class ActivityStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (activity.application as? ViewModelStoreOwner)?.viewModelStore ?: activity.viewModelStore
}

/**
 * Creates view models for that store from the application.
 */
class ActivityFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * AndroidViewModelFactory passes the application to AndroidViewModel subclasses and uses the
     * no-argument constructor for the rest.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
}

/**
 * The view model of [viewModelClass] from the store and factory given, made on first use.
 */
fun <VM : ViewModel> createActivityViewModelLazy(
    activity: ComponentActivity,
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    // LazyThreadSafetyMode.NONE does no locking, so the first read has to happen on a single
    // thread, normally the main thread.
    ViewModelProvider(storeProducer(), factoryProducer()).get(viewModelClass.java)
}

/**
 * A view model shared above this activity (see [ActivityStoreProducer]).
 */
inline fun <reified VM : ViewModel> ComponentActivity.activityViewModels(): Lazy<VM> =
    createActivityViewModelLazy(this, VM::class, ActivityStoreProducer(this), ActivityFactoryProducer(this))
