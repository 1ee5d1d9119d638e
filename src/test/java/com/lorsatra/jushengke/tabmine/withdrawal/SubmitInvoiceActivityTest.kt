/*
 * Submits an invoice: it uploads an attachment through the photo picker, fills the invoice fields,
 * picks the type from a list dialog and commits. The screen then closes with a success toast.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.widget.ListView
import android.widget.TextView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubmitInvoiceActivityTest : AppTestBase() {
    @Test
    fun submitsAnInvoiceWithItsAttachment() {
        signInWithUser("13800000001")
        grantStorage()
        val activity = launch(SubmitInvoiceActivity::class)
        activity.tap(R.id.tvDetailUpLoad)
        tap(shownPopup().contentView.findViewById(R.id.btn_pick_photo))
        answerPicker(activity)
        val upload = activity.findViewById<TextView>(R.id.tvDetailUpLoad)
        // After the upload, the field shows a path that begins with upload/, and the form is
        // filled only after that.
        assertTrue(idleUntil { upload.text.startsWith("upload/") })
        activity.enter(R.id.etInvoiceCompanyName, "深圳市聚省科技有限公司")
        activity.enter(R.id.etInvoiceBuyCompanyName, "聚省客平台运营有限公司")
        activity.enter(R.id.etInvoiceMoney, "200.00")
        activity.enter(R.id.etInvoiceNumber, "04419999")
        activity.enter(R.id.etInvoiceCode, "044031900111")
        activity.tap(R.id.tvSelectInvoiceType)
        val types = shownDialog()!!.findViewById<ListView>(R.id.listView)
        // performItemClick needs a row view, so one is built from the adapter for position 1
        // (增值税普通发票), and 1 is passed as the id.
        types.performItemClick(types.adapter.getView(1, null, types), 1, 1)
        assertEquals("增值税普通发票", activity.shownText(R.id.tvSelectInvoiceType))
        activity.tap(R.id.stvCommit)
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals("发票提交成功", ShadowToast.getTextOfLatestToast())
    }
}
