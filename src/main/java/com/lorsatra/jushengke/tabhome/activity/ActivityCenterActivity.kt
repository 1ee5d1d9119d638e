/*
 * Shows a paged, refreshable list of activities and opens one when it is tapped. initView wires up
 * the adapter and the click handler, then loads the list. Each response either replaces or extends
 * the adapter's rows and shows or hides the empty view. A tap stores the item's id, opens either
 * an image page or a web page, and reports a page view; once that report succeeds, the list is
 * fetched again.
 */
package com.lorsatra.jushengke.tabhome.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.activity.adapter.ActivityCenterAdapter
import app.navigator.Navigator
import app.params.WebParams
import app.ui.binding.ActivityCenterBinding
import app.util2.resetSmart
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyActivity
import com.lorsatra.jushengke.common.model.BodyWithDetail
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.tabhome.activity.model.ActivityBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ActivityCenterActivity : MyBaseVBActivity<ActivityCenterBinding>() {
    // id of the last clicked activity, reported as a page view
    private var activityId = ""
    /**
     * Created on first use in initView, and the same instance is later filled by the request
     * callbacks.
     */
    private val adapter by lazy { ActivityCenterAdapter() }

    private fun fetchActivityList(refresh: Boolean) {
        // page and pageSize() are not declared in this class. The two trailing strings are fixed
        // arguments passed as they stand.
        val bodyActivity = BodyActivity(pageSize(), page, "1", "2")
        RequestClient.getInstance()
            .JskActivityList(bodyActivity)
            .subscribe(object :
                ProgressSubscriber<CommonListBean<ActivityBean>>(mContext, refresh) {
                override fun onNext(t: CommonListBean<ActivityBean>) {
                    resetSmart(mBinding.refreshLayout)
                    // the first page replaces the list, later pages are appended
                    if (page == 1) {
                        adapter.setList(t.rows)
                    } else {
                        adapter.addData(t.rows)
                    }
                    // This checks the merged list, not the latest response. An empty later page
                    // keeps the empty view hidden as long as earlier rows remain.
                    if (adapter.data.size == 0) {
                        mBinding.layoutEmpty.rlEmpty.visibility = View.VISIBLE
                    } else {
                        mBinding.layoutEmpty.rlEmpty.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The refresh layout is reset on both the success and the error path, so a
                    // failed load is handled the same way.
                    resetSmart(mBinding.refreshLayout)
                }
            })
    }

    /**
     * Reads activityId, so the click handler must set that field before calling this.
     */
    private fun postPageView() {
        RequestClient.getInstance()
            .addPageView(BodyWithDetail(activityId))
            .subscribe(object : ProgressSubscriber<Any>(mContext, false) {
                override fun onNext(t: Any) {
                    // When page is still 1, this reload replaces the rows instead of appending
                    // them.
                    fetchActivityList(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    override fun initView() {
        setPageTitle("活动中心")

        val rvActivity = findViewById<RecyclerView>(R.id.rvActivity)
        rvActivity.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The listener's adapter parameter is untyped, so the row has to be cast back to
                // ActivityBean.
                val activityBean = adapter.data[position] as ActivityBean
                // A null id is stored as an empty string.
                activityId = activityBean.id ?: ""
                // A resourceType of "1" opens the image viewer. Any other value, including null,
                // opens the item's link in a web page.
                if (activityBean.resourceType == "1") {
                    CommonViewImageActivity.launch(this@ActivityCenterActivity, activityBean)
                } else {
                    val webParams = WebParams("", activityBean.link)
                    Navigator.navigateToWebPage(mContext, webParams)
                }

                // Runs right after navigation starts, using the id stored above.
                postPageView()
            }
        })
        // This first load is the only one that passes true to the subscriber.
        fetchActivityList(true)
    }

    override fun createBinding(): ActivityCenterBinding {
        return ActivityCenterBinding.inflate(layoutInflater)
    }
}
