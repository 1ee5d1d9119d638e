/*
 * Converts a Boolean to 1 for true and 0 for false.
 */
package app.util

/**
 * @return 0/1
 */
fun Boolean.toInt(): Int = if (this) {
    1
} else {
    0
}
