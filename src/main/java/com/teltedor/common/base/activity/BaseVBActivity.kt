/*
 * Activity base that creates its view binding by reflection, then runs a fixed start-up order:
 * status bar, binding, the view model hook, openInit, initialize, then observerData. On the first
 * resume while the lifecycle still reports STARTED, it waits lazyLoadTime milliseconds, calls
 * lazyLoadData, subscribes to network state and clears isFirst. needRefreshData runs on every
 * resume.
 */
package com.teltedor.common.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.teltedor.common.ext.delay
import com.teltedor.common.network.manager.NetState
import com.teltedor.common.network.manager.NetworkStateManager
import com.teltedor.common.utils.SoftKeyBoardUtils
import com.teltedor.common.utils.StatusBarUtils
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * Description: Activity VB基类
 */
abstract class BaseVBActivity<VB : ViewBinding> : AppCompatActivity() {

    private var isFirst: Boolean = true
    lateinit var binding: VB

    fun isVBInitialized(): Boolean {
        return ::binding.isInitialized
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerseStatusBar()
        bingContentView()
        injectViewModel()
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        isFirst = true

        openInit()

        initialize(savedInstanceState)

        observerData()
    }

    /**
     * Takes the first type argument of the runtime class's direct generic superclass and calls its
     * static inflate(LayoutInflater). If that superclass is not parameterized, binding stays
     * uninitialized and no content view is set, which isVBInitialized lets callers detect.
     */
    open fun bingContentView() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val entityClass = type.actualTypeArguments[0]
            val bindingClass = entityClass as Class<*>
            val method: Method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, this.layoutInflater) as VB
            setContentView(binding.root)
        }
    }

    open fun injectViewModel() {}

    open fun immerseStatusBar() {
        StatusBarUtils.with(this)
            .statusBarLightMode()
            .init()
    }

    abstract fun initialize(savedInstanceState: Bundle?)

    open fun observerData() {}

    open fun openInit() {}

    override fun onResume() {
        super.onResume()
        onVisible()
        needRefreshData()
    }

    private fun onVisible() {
        if (lifecycle.currentState === Lifecycle.State.STARTED && isFirst) {
            delay(lazyLoadTime()) {
                lazyLoadData()
                //观察 网络状态 注意导包，使用kunminx库的LiveData
                NetworkStateManager.getInstance().mNetworkStateCallback.observeInActivity(this, {
                    // isFirst is still true while the observer is being registered, so any value
                    // delivered during that call is skipped. Later values reach
                    // onNetworkStateChanged.
                    if (!isFirst) {
                        onNetworkStateChanged(it!!)
                    }
                })
                isFirst = false
            }
        }
    }

    abstract fun lazyLoadData()

    /**
     * Default wait of 300 ms before the first lazyLoadData. Override it to change the delay.
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    open fun onNetworkStateChanged(netState: NetState) {
        //网络监听回调
    }

    open fun needRefreshData() {}

    override fun onBackPressed() {
        super.onBackPressed()

        if (SoftKeyBoardUtils.isSoftShowing(this)) {  //点击返回键收起键盘
            SoftKeyBoardUtils.hideSoftKeyboard(this)
        }
    }

}
