/*
 * Web page options: title and url may be null, append defaults to true, nav to false and extras to
 * empty. @JvmOverloads lets Java callers omit the trailing defaults.
 */
package app.params

import java.io.Serializable

data class WebParams @JvmOverloads constructor(
    val title: String?,
    val url: String?,
    val append: Boolean = true,
    val nav: Boolean = false,
    val extras: Map<String, String> = emptyMap()
) : Serializable
