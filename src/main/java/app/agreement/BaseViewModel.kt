/*
 * Empty abstract ViewModel base that the view models in this package extend.
 */
package app.agreement

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
