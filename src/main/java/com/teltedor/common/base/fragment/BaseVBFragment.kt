/*
 * Base fragment that inflates its ViewBinding by reflection once, caches the root view, and runs
 * setup in a fixed order: injectViewModel(), initialize(), observerData(). On the first resume
 * after each onViewCreated it passes lazyLoadData() to delay and starts forwarding network state
 * changes; needRefreshData() runs on every resume.
 */
package com.teltedor.common.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.teltedor.common.ext.delay
import com.teltedor.common.network.manager.NetState
import com.teltedor.common.network.manager.NetworkStateManager
import java.lang.reflect.ParameterizedType

abstract class BaseVBFragment<VB : ViewBinding> : Fragment() {
    lateinit var mActivity: AppCompatActivity
    private var isFirst = true
    var lastView: View? = null

    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once per fragment instance; later onCreateView calls, such as
        // returning from the back stack, reuse the cached view and binding.
        if (lastView == null) {
            lastView = bindView(inflater, container, savedInstanceState)
        }
        return lastView
    }

    open fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Index 0 is the first type argument of the direct superclass, which is VB for subclasses
        // of both BaseVBFragment and BaseVMFragment.
        val type = this.javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<VB>
        //反射获取ViewBinding类中的inflate方法，传入所需参数
        val method = vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        binding = method.invoke(null, layoutInflater, container, false) as VB
        return binding.root
    }

    fun isVBInitialized(): Boolean {
        return ::binding.isInitialized
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, otherwise this cast throws.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-arms the lazy load each time a view is created, including a reused cached view.
        isFirst = true
        injectViewModel()
        init(savedInstanceState)
    }

    open fun injectViewModel() {}

    private fun init(savedInstanceState: Bundle?) {
        initialize(savedInstanceState)
        observerData()
    }

    abstract fun initialize(savedInstanceState: Bundle?)

    open fun observerData() {}

    override fun onResume() {
        super.onResume()
        onVisible()
        needRefreshData()
    }

    private fun onVisible() {
        // During onResume the lifecycle still reports STARTED, so this passes on a resume only
        // while isFirst is true.
        if (lifecycle.currentState !== Lifecycle.State.STARTED || !isFirst) {
            return
        }
        delay(lazyLoadTime()) {
            // Skips the work if the view was destroyed before the block ran.
            if (view == null) return@delay
            lazyLoadData()
            NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(
                this,
                Observer {
                    // Callbacks that arrive before isFirst is cleared below are not forwarded.
                    if (!isFirst) {
                        onNetworkStateChanged(it)
                    }
                })
            isFirst = false
        }
    }

    open fun lazyLoadTime(): Long = 300

    /**
     * 第一次可见时做懒加载事件
     */
    open fun lazyLoadData() {}

    /**
     * 网络状态变化
     *
     * @param netState
     */
    open fun onNetworkStateChanged(netState: NetState) {}

    open fun needRefreshData() {}
}
