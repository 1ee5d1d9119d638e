/*
 * Returns the first failing rule in argument order, or null when all pass.
 */
package app.validation

/**
 * 查找首个未通过校验的`ValidationRule`
 */
fun <T> findFirstInvalid(vararg values: ValidationRule<T>): ValidationRule<T>? {
    values.forEach {
        if (!it.validated.validate(it.value)) {
            return it
        }
    }
    return null
}
