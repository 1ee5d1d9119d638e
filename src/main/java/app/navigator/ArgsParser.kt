/*
 * Contract for reading navigation arguments: checking an IBaseActivity ability, and extracting a
 * shipping address or bank card from a nullable Intent.
 */
package app.navigator

import android.content.Intent
import app.client.core.common.ability.IBaseActivity
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean
import com.lorsatra.jushengke.tabmine.bankcard.model.BankCardItemBean

interface ArgsParser {
    fun checkAbility(ability: IBaseActivity?): Boolean
    fun parseShippingAddress(intent: Intent?): ShippingAddressBean?
    fun parseBankCard(intent: Intent?): BankCardItemBean?
}
