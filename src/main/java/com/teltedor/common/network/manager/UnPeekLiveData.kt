/*
 * Counts every setValue call. Each observer added through observeInActivity or observeInFragment
 * remembers the count when it subscribes and ignores anything that is not newer, including the
 * current value that LiveData would replay.
 */
package com.teltedor.common.network.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Description: 不回放旧值的 LiveData: 观察者只收到注册之后发出的值
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    /**
     * postValue ends up in setValue on the main thread, so posted values are counted too.
     */
    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: FragmentActivity, observer: Observer<in T>) {
        observeFresh(activity, observer)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observeFresh(fragment.viewLifecycleOwner, observer)
    }

    private fun observeFresh(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner) { value ->
            if (version > start) observer.onChanged(value)
        }
    }
}
