/*
 * Single-method check that reports whether a value passes.
 */
package app.validation

interface Validator<T> {
    fun validate(value: T): Boolean
}
