/*
 * A single end-to-end test of bank cards. It adds a card through the add form after the card's
 * bank is looked up from its number, picks that card from a second list opened in selection mode,
 * and deletes it by long press. The add form is launched from the intent the list started. Its
 * result is handed back with receiveResult, and the list must then show the card masked to its
 * last four digits.
 */
package com.lorsatra.jushengke.tabmine.bankcard

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BankCardListActivityTest : AppTestBase() {
    @Test
    fun addsACardAfterLookingUpItsBankThenDeletesIt() {
        signInWithUser("13800000004")
        val list = launch(BankCardListActivity::class)
        val cards = list.findViewById<RecyclerView>(R.id.rvBanks)
        list.tap(R.id.addBank)
        val intent = shadowOf(list).nextStartedActivity
        val add = launch(BankCardAddActivity::class, intent)
        add.enter(R.id.etUserRealName, "赵四")
        add.enter(R.id.etIdCard, "44030519900101123X")
        add.enter(R.id.etCardNo, "6217001234567890")
        add.tap(R.id.tvBankName)
        // Tapping the bank name field starts the lookup for the entered number. The wait lasts
        // until the field shows the bank that was found.
        assertTrue(idleUntil { add.shownText(R.id.tvBankName) == "中国建设银行" })
        // a card number edited after its lookup is not sent with the looked-up bank
        add.enter(R.id.etCardNo, "6217001234567891")
        add.tap(R.id.tvCommit)
        // After the number changes, the commit is refused with the bank-choice toast and the form
        // stays open.
        assertEquals("请选择所属银行", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        // With the looked-up number restored, the same commit must now finish the form.
        add.enter(R.id.etCardNo, "6217001234567890")
        add.tap(R.id.tvCommit)
        assertTrue(idleUntil { add.isFinishing })
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null)
        assertTrue(idleUntil { texts(cards).contains("**** **** **** 7890") })
        // The true flag opens the list in selection mode, and opened() returns the activity that
        // the call started.
        app.navigator.Navigator.navigateToBankCards(list, true) // as the bank-transfer payment asks for a card
        val picker = opened(list, BankCardListActivity::class)
        val pickRows = picker.findViewById<RecyclerView>(R.id.rvBanks)
        // The test also waits for the layout pass to end, so the tap does not land on a child view
        // that RecyclerView is still rebuilding.
        assertTrue(idleUntil { texts(pickRows).contains("**** **** **** 7890") && !pickRows.isComputingLayout })
        tap(pickRows.getChildAt(0))
        assertTrue(idleUntil { picker.isFinishing })
        // getSelectedBank reads the picked card from the picker's result intent. The full card
        // number must come back, not the masked one shown in the row.
        assertEquals("6217001234567890", BankCardListActivity.getSelectedBank(shadowOf(picker).resultIntent)!!.bankCard)
        // The picker is closed so that the first list's rows can be used again for the long press.
        picker.finish()
        assertTrue(idleUntil { cards.findViewHolderForAdapterPosition(0) != null })
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        confirmDialog()
        assertTrue(idleUntil { !texts(cards).contains("**** **** **** 7890") })
    }
}
