/*
 * Walks a terminal transfer from equipment management to a team member and back. The management
 * screen starts the transfer for a result with request code 100. The pick helper runs each child
 * picker (provider, then terminals) as a built activity and feeds its result back, while the
 * activity is chosen in a dialog. After confirmation the transfer screen finishes with a toast,
 * its result is handed to management, and the direct count must drop by the two terminals moved.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TerminalTransferActivityTest : AppTestBase() {
    @Test
    fun transfersTerminalsToATeamMemberAndTheCountsFollow() {
        signIn()
        val manage = Robolectric.buildActivity(EquipmentManagementActivity::class.java).setup().get()
        val direct = manage.findViewById<TextView>(R.id.tvEquipmentZy)
        val menu = manage.findViewById<RecyclerView>(R.id.rvEquipment)
        // The menu and the refresh line are both waited for, so the direct count read next comes
        // from loaded data and not from the layout default.
        assertTrue(idleUntil { texts(menu).contains("设备划拨") && manage.findViewById<TextView>(R.id.tvRefreshTime).text.startsWith("终端") })
        // before is the direct count after loading; for example, 9 makes the last check wait for
        // "7".
        val before = direct.text.toString().toInt()
        menu.getChildAt(texts(menu).indexOf("设备划拨")).performClick()
        val started = shadowOf(manage).nextStartedActivityForResult
        // 100 is the request code management uses; the same intent is used at the end to deliver
        // the result back.
        assertEquals(100, started.requestCode)
        val transfer = Robolectric.buildActivity(TerminalTransferActivity::class.java, started.intent).setup().get()

        pick(transfer, R.id.ll_choose_provider) { a: ChooseServiceProviderActivity ->
            val list = a.findViewById<RecyclerView>(R.id.recyclerView)
            assertTrue(idleUntil { texts(list).contains("张三") })
            // The name's index in the flattened texts is halved because each provider row gives
            // two texts, so text index 2r or 2r+1 lies in row r; for example, text index 4 means
            // row 2.
            list.getChildAt(texts(list).indexOf("张三") / 2).performClick()
        }
        tap(transfer.findViewById(R.id.ll_choose_transfer_record))
        val activities = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvPopOrder)
        assertTrue(idleUntil { texts(activities).contains("新机入网奖励") })
        // The activity row is found by its label; the terminal picker then has to show exactly the
        // two JSS serials.
        activities.getChildAt(texts(activities).indexOf("新机入网奖励")).performClick()
        pick(transfer, R.id.ll_choose_terminal) { a: ChooseTerminalActivity ->
            assertTrue(idleUntil { texts(a.findViewById(R.id.rv)) == listOf("JSS2000001", "JSS2000002") })
            // A single ivCheck tap must select both listed terminals, as the "已选2台" label checked
            // after the picker returns shows.
            tap(a.findViewById(R.id.ivCheck))
            tap(a.findViewById(R.id.btnConfirm))
        }
        assertEquals("已选2台", transfer.findViewById<TextView>(R.id.tv_choose_terminal).text.toString())
        // The chosen-terminals dialog must list the same two serials. It is closed before the
        // transfer button is tapped, so the next latest dialog is the confirmation.
        tap(transfer.findViewById(R.id.tv_look_terminal))
        val chosen = ShadowDialog.getLatestDialog()
        assertEquals(listOf("JSS2000001", "JSS2000002"), texts(chosen.findViewById(R.id.recyclerView)))
        tap(chosen.findViewById(R.id.ivFansDialogClose))
        tap(transfer.findViewById(R.id.btn_transfer))
        val confirm = ShadowDialog.getLatestDialog()
        // The confirmation text must carry the provider picked above and the count 2.
        assertTrue(texts(confirm.window!!.decorView).contains("划拨给服务商【张三】终端2台"))
        confirm.findViewById<View>(R.id.tv_confirm).performClick()

        // The transfer screen finishes on success, and that finish is what the test waits for
        // before it reads the toast.
        assertTrue(idleUntil { transfer.isFinishing })
        assertEquals("划拨完成，请查看划拨记录", ShadowToast.getTextOfLatestToast())
        // Robolectric does not pass results between activities built separately, so the transfer's
        // result code and intent are handed to management here, which lets management refresh its
        // count.
        shadowOf(manage).receiveResult(started.intent, shadowOf(transfer).resultCode, shadowOf(transfer).resultIntent)
        // Two terminals left the direct holding, so the count must fall by exactly 2.
        assertTrue(idleUntil { direct.text == "${before - 2}" })
    }

    /** Taps [id] on [parent], runs the picker it opens through [choose] and hands its result back. */
    private inline fun <reified T : Activity> pick(parent: Activity, id: Int, choose: (T) -> Unit) {
        tap(parent.findViewById(id))
        val started = shadowOf(parent).nextStartedActivityForResult
        // The child is built from the intent the parent started, so it keeps that intent's extras.
        val child = Robolectric.buildActivity(T::class.java, started.intent).setup().get()
        choose(child)
        // The picker must finish itself after choose runs; a picker that stays open fails here
        // instead of returning an empty result.
        assertTrue(child.isFinishing)
        // The request intent is passed back so the parent can match the result to its request
        // code.
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

}
