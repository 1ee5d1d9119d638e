/*
 * Base fragment that inflates a subclass-supplied ViewBinding, sets up views and listeners once
 * the host activity is created, and loads data lazily. Loading waits until the view exists and the
 * fragment is marked visible, then runs onLazyLoad at most once per view lifecycle; destroying the
 * view resets paging and the loaded flag.
 */
package app.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.tools.ScreenUtils
import app.common.lib.utils.SpHelper
import com.lorsatra.jushengke.common.base.MyCommonWebPageActivity

/**
 * VB 继承自  ViewBinding
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroy, because _binding is null then.
     */
    open val binding: VB
        get() = _binding!!
    val mBinding: VB
        get() = binding
    open var pageSize: Int = 20

    //多页面用
    open var pageNumber: Int = 1
    private var userVisible = false
    private var viewCreated = false
    private var dataLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * fragment 在被createView 调用后执行销毁View时
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Paging returns to its defaults so a recreated view starts again at page 1 with 20 items,
        // and clearing dataLoaded lets onLazyLoad run again.
        pageSize = 20
        pageNumber = 1
        viewCreated = false
        dataLoaded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    open fun onLazyLoad() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        initListeners()
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        lazyLoad()
    }

    fun lazyLoad() {
        // Example: a visibility hint that arrives before onViewCreated returns here, and the later
        // call from onActivityCreated then loads once.
        if (!viewCreated || !userVisible || dataLoaded) return
        onLazyLoad()
        dataLoaded = true
    }

    /**
     * 初始化 所有View  子类实现
     */
    abstract fun initViews()

    /**
     * 初始化 所有Listeners 点击事件
     */
    open fun initListeners() {}

    /**
     * 创建 viewBinding  子类实现
     */
    abstract fun createBinding(): VB

    /**
     * 打开web
     */
    fun openWebPage(url: String) {
        // The token and key read from SpHelper are URI-encoded and added as query parameters,
        // together with the navigation bar height.
        val baseUrl = "$url?" +
                "navHeight=${ScreenUtils.getNavHeight(mActivity)}&" +
                "token=${Uri.encode(SpHelper.getString("user_token"))}&" +
                "key=${Uri.encode(SpHelper.getString("aes_key"))}"
        MyCommonWebPageActivity.launch(mActivity, "", baseUrl)
    }

}
