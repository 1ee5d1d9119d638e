/*
 * Implements ArgsParser by forwarding each call to a NavigationResultParser. It also adds generic
 * readers for values stored under PARAM_KEY or RESULT_KEY in an ability's arguments or an Intent's
 * extras.
 */
package app.navigator

import android.content.Intent
import app.client.core.common.ability.IBaseActivity
import app.navigation.impl.NavigationResultParser
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean
import com.lorsatra.jushengke.tabmine.bankcard.model.BankCardItemBean

object ArgsResolver : ArgsParser {
    /**
     * Navigator.selectAddress writes a boolean under this same key, so both sides must keep the
     * string in step.
     */
    const val PARAM_KEY = "args.param"
    const val RESULT_KEY = "args.result"
    private val helper = NavigationResultParser()


    inline fun <reified T : Any> getParamFromAbility(ability: IBaseActivity?): T? {
        // The safe cast returns null when the holder is null, the key is absent, or the stored
        // value has another type, so a mismatch never throws. The two Intent readers below follow
        // the same rule.
        return ability?.arguments?.get(PARAM_KEY) as? T
    }

    inline fun <reified T : Any> getParamFromIntent(intent: Intent?): T? {
        return intent?.extras?.get(PARAM_KEY) as? T
    }

    inline fun <reified T : Any> getResultFromIntent(intent: Intent?): T? {
        return intent?.extras?.get(RESULT_KEY) as? T
    }

    override fun checkAbility(ability: IBaseActivity?) = helper.checkAbility(ability)
    override fun parseShippingAddress(intent: Intent?): ShippingAddressBean? {
        return helper.parseShippingAddress(intent)
    }

    override fun parseBankCard(intent: Intent?): BankCardItemBean? {
        return helper.parseBankCard(intent)
    }
}
