/*
 * Describes how login opens, in mobile or one-tap mode. The sealed hierarchy lets receivers branch
 * exhaustively on the subtype. Both subtypes pass the same three values through the base
 * constructor, and the companion supplies presets.
 */
package app.params

sealed class LoginParams(
    mobile: String,
    showOneTapLogin: Boolean,
    cleanTask: Boolean
) {

    val mobile: String = mobile

    val showOneTapLogin: Boolean = showOneTapLogin

    val cleanTask: Boolean = cleanTask

    class MobileLoginParams(
        mobile: String = "",
        showOneTapLogin: Boolean = false,
        cleanTask: Boolean = false
    ) : LoginParams(mobile, showOneTapLogin, cleanTask)

    class OneTapLoginParams(
        mobile: String = "",
        showOneTapLogin: Boolean = false,
        cleanTask: Boolean = false
    ) : LoginParams(mobile, showOneTapLogin, cleanTask)

    companion object LoginParamsFactory {
        /**
         * Unlike the defaults, this shows the one-tap option, and cleanTask defaults to true.
         */
        fun createMobileLogin(cleanTask: Boolean = true) =
            MobileLoginParams(mobile = "", showOneTapLogin = true, cleanTask = cleanTask)

        /**
         * This preset and oneTapDefault are shared instances with an empty mobile and both flags
         * false.
         */
        val mobileDefault = MobileLoginParams()

        val oneTapDefault = OneTapLoginParams()

        /**
         * Points to the same object as mobileDefault, not a copy.
         */
        val defaultParams: LoginParams = mobileDefault

        /**
         * Returns a new instance on each call, with the same values as mobileDefault.
         */
        fun createPlainMobileLogin() = MobileLoginParams(
            showOneTapLogin = false,
            cleanTask = false
        )

        fun createPlainOneTapLogin() = OneTapLoginParams(
            showOneTapLogin = false,
            cleanTask = false
        )
    }
}
