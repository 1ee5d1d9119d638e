/*
 * Turns a nullable value and a failure message into a ValidationRule, mapping null to an empty
 * string and reusing one validator.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import app.validation.ValidationRule
import app.validation.Validator

class FieldValidatorFactory(private val validator: Validator<String>) :
    (String?, String) -> ValidationRule<String> {
    override fun invoke(value: String?, message: String) =
        ValidationRule(value ?: "", message, validator)
}
