/*
 * Pairs a value with its validator and a message reported on failure.
 */
package app.validation

open class ValidationRule<T>(
    val value: T,
    private val errorMessage: String,
    val validated: Validator<T>
) {
    fun fail() = errorMessage
}
