/*
 * Covers enterprise certification from the withdrawal overview, whose 企业提现 row opens a different
 * screen as the certification state changes. While the state is not approved it opens the detail
 * screen, which leads to the form or to the review result. After approval it opens the company
 * withdrawal. One test fills and submits the form, sees it under review, approves it in the
 * backend and finds the company on the approved detail. The other reopens a rejected certification
 * with its reason and earlier data, then checks that an unreadable licence photo changes nothing.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.widget.TextView
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnterpriseAuthActivityTest : AppTestBase() {
    /** Taps 企业提现 on the withdrawal overview; returns the overview, which opens a screen by the certification state. */
    private fun companyWithdrawal(): WithdrawalActivity {
        val overview = launch(WithdrawalActivity::class)
        overview.tap(R.id.sllCompanyWithDraw)
        return overview
    }

    @Test
    fun submitsTheCertificationAndShowsItOnceApproved() {
        signInWithUser("13800000004")
        grantStorage()
        val detail = opened(companyWithdrawal(), EnterpriseAuthDetailActivity::class)
        val form = opened(detail, EnterpriseAuthActivity::class)
        // Each photo slot is tapped, picked from the popup and answered in the picker. The slot is
        // done once its view has a tag_view_extra, and the loop waits for that before the next
        // slot.
        for (photo in listOf(R.id.ivBusinessLicense, R.id.ivOpenLicense, R.id.ivIdCardFront, R.id.ivIdCardBack)) {
            tap(form.findViewById(photo))
            tap(shownPopup().contentView.findViewById(R.id.btn_pick_photo))
            answerPicker(form)
            assertTrue(idleUntil { form.findViewById<android.view.View>(photo).getTag(R.id.tag_view_extra) != null })
        }
        // Set on the views directly after all four photos, so these are the values in the form at
        // commit.
        mapOf(R.id.etEnterpriseFullName to "深圳赵四贸易有限公司", R.id.etEnterpriseCode to "91440300MA5G8XKQ4A",
            R.id.etEnterpriseRegisterAddress to "深圳市福田区深南大道1号", R.id.etEnterpriseBankName to "中国建设银行深圳分行",
            R.id.etEnterpriseBankAccount to "44250100001234567890", R.id.etEnterprisePhone to "13800000004",
            R.id.etEnterpriseLegalName to "赵四", R.id.etEnterpriseIDCardNum to "44030519900101123X",
        ).forEach { (id, text) -> form.findViewById<TextView>(id).text = text }
        form.tap(R.id.tvCommit)
        // The form closes once the server accepts the submission.
        assertTrue(idleUntil { form.isFinishing })
        // The overview still opens the detail screen while the form is under review, and the
        // detail leads to a result titled 审核中.
        val reviewing = opened(companyWithdrawal(), EnterpriseAuthDetailActivity::class)
        val result = opened(reviewing, EnterpriseReviewResultActivity::class)
        assertTrue(idleUntil { result.title.toString() == "审核中" })
        // Approving in the backend changes what the overview opens, from the detail screen to the
        // company withdrawal.
        backend.reviewEnterprise("13800000004", true, "")
        val company = opened(companyWithdrawal(), CompanyWithDrawActivity::class)
        // Tapping the company name on the withdrawal screen reaches the approved detail, which
        // shows the submitted name.
        company.tap(R.id.tvCompanyName)
        val approved = opened(company, EnterpriseAuthDetailActivity::class)
        assertTrue(idleUntil { approved.shownText(R.id.tvCompanyDetailCompanyName) == "深圳赵四贸易有限公司" })
    }

    @Test
    fun reopensARejectedCertificationWithItsReason() {
        signInWithUser("13800000003")
        // User 13800000003 starts with a rejected certification in the backend, so the detail
        // leads to a result titled 审核失败.
        val detail = opened(companyWithdrawal(), EnterpriseAuthDetailActivity::class)
        val result = opened(detail, EnterpriseReviewResultActivity::class)
        assertTrue(idleUntil { result.title.toString() == "审核失败" })
        // tvCommit on the rejected result reopens the form, which shows the failure panel, the
        // reason and the earlier entries.
        result.tap(R.id.tvCommit)
        val form = opened(result, EnterpriseAuthActivity::class)
        assertEquals(android.view.View.VISIBLE, form.findViewById<android.view.View>(R.id.sclFail).visibility)
        assertEquals("营业执照照片不清晰", form.shownText(R.id.tvFailResult))
        assertEquals("广州张三商贸有限公司", form.shownText(R.id.etEnterpriseFullName))
        // a new licence photo that the OCR cannot read leaves the form as it was
        grantStorage()
        tap(form.findViewById(R.id.ivBusinessLicense))
        tap(shownPopup().contentView.findViewById(R.id.btn_pick_photo))
        answerPicker(form)
        assertTrue(idleUntil { form.findViewById<android.view.View>(R.id.ivBusinessLicense).getTag(R.id.tag_view_extra) != null })
        // No dialog may be left open after the photo, and the company name entered before must be
        // unchanged.
        assertTrue(idleUntil { shownDialog() == null })
        assertEquals("广州张三商贸有限公司", form.shownText(R.id.etEnterpriseFullName))
    }
}
