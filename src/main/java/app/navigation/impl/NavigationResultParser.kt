/*
 * Answers questions about a screen's navigation state: whether it was opened with navigator
 * arguments, and which address or bank card a selection screen returned. The address goes through
 * ArgsResolver. The bank card is read directly from the intent's extras.
 */
package app.navigation.impl

import android.content.Intent
import app.client.core.common.ability.IBaseActivity
import app.navigator.ArgsParser
import app.navigator.ArgsResolver
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean
import com.lorsatra.jushengke.tabmine.bankcard.model.BankCardItemBean

/**
 * Reads what the navigator's screens were opened with and what they hand back.
 */
class NavigationResultParser : ArgsParser {

    /**
     * True when the screen was opened with navigation arguments.
     */
    override fun checkAbility(ability: IBaseActivity?): Boolean {
        // The comparison with true turns a null ability, null arguments or a missing key into
        // false.
        return ability?.arguments?.containsKey(ArgsResolver.PARAM_KEY) == true
    }

    /**
     * The address MyAddressActivity returns in selection mode.
     */
    override fun parseShippingAddress(intent: Intent?): ShippingAddressBean? {
        return ArgsResolver.getResultFromIntent(intent)
    }

    /**
     * The card BankCardListActivity returns in selection mode (its extra "args.bk").
     */
    override fun parseBankCard(intent: Intent?): BankCardItemBean? {
        // The as? cast gives null when the intent is null, the extra is absent, or it holds
        // another type.
        return intent?.getSerializableExtra("args.bk") as? BankCardItemBean
    }
}
