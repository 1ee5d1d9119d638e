package app.agreement

import d.s.w

/**
 * Common base type for the view models in this package.
 */
abstract class BaseViewModel : w()
