/*
 * Shows the review result of an enterprise verification, taking the info either from the launching
 * intent or, when none is passed, from EnterpriseAuthViewModel after a load. The state string
 * picks the outcome: the pending and failed states draw a page here, while "1" and any unmatched
 * value open another screen and close this one. Callers go through Launcher.start, which stores
 * the bean under the private extra key that initView reads back.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.ui.binding.ActivityEnterpriseReviewResultBinding
import app.navigator.Navigator
import app.withdrawal.viewmodel.EnterpriseAuthViewModel
import app.util.debounceClick
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean

class EnterpriseReviewResultActivity : MyBaseVBActivity<ActivityEnterpriseReviewResultBinding>() {

    private val viewModel by viewModels<EnterpriseAuthViewModel>()

    override fun createBinding(): ActivityEnterpriseReviewResultBinding {
        return ActivityEnterpriseReviewResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // A missing extra, or one that is not an EnterpriseInfoBean, becomes null here and takes
        // the remote-load path.
        val enterpriseInfo = intent.getSerializableExtra(extraContentKey) as? EnterpriseInfoBean
        if (enterpriseInfo == null) {
            // The observer is registered before the load is started, so the value the load posts
            // reaches showReviewState.
            viewModel.enterpriseInfo.observe(this) { info ->
                showReviewState(info)
            }
            viewModel.loadEnterpriseInfo(this)
        } else {
            showReviewState(enterpriseInfo)
        }
    }

    private fun showReviewState(enterpriseInfo: EnterpriseInfoBean) {
        // Only "0", "1" and "2" are matched; any other value, including an unexpected one, falls
        // to the else branch.
        when (enterpriseInfo.state) {
            "0" -> {
                setPageTitle("审核中")
                binding.ivPic.setImageResource(R.drawable.enterprise_auth_review)
                // INVISIBLE hides the button but keeps its layout space, unlike GONE.
                binding.tvCommit.visibility = View.INVISIBLE
            }

            "1" -> {
                // Finishing right after the start means Back from the detail screen skips this
                // page.
                EnterpriseAuthDetailActivity.start(this, enterpriseInfo)
                finish()
            }

            "2" -> {
                setPageTitle("审核失败")
                binding.ivPic.setImageResource(R.drawable.enterprise_auth_failure)
                binding.tvCommit.visibility = View.VISIBLE
                // Tapping the button opens the edit screen with the same bean and closes this
                // page.
                binding.tvCommit.debounceClick {
                    Navigator.navigateToEnterpriseEdit(this, enterpriseInfo)
                    finish()
                }
            }
            else -> {
                // The else branch also covers a null state.
                launchActivity(EnterpriseAuthActivity::class.java)
                finish()
            }
        }
    }

    companion object Launcher {
        private const val extraContentKey = "args.content"
        fun start(context: Context, enterpriseInfoBean: EnterpriseInfoBean?) {
            val intent = Intent(context, EnterpriseReviewResultActivity::class.java)
            // A null bean may be passed; initView then loads the info itself.
            intent.putExtra(extraContentKey,enterpriseInfoBean)
            context.startActivity(intent)
        }
    }
}
