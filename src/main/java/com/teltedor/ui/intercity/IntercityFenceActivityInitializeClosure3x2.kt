/*
 * Makes sure a start fence exists by asking the server when none is set. It then opens the order
 * screen that matches orderType, passing the fences and POIs as extras and playing a left-slide
 * animation.
 */
package com.teltedor.ui.intercity

import com.teltedor.R
import com.teltedor.network.APP_SERVICE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

internal class IntercityFenceActivityInitializeClosure3x2(
    private val activity: IntercityFenceActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            // 启动围栏
            if (startFence == null) {
                // runCatching turns a failed request into a toast instead of an exception, and
                // navigation below still runs, so startFence can be passed on as null.
                runCatching {
                    // The request runs on Dispatchers.IO, and withContext returns to the caller's
                    // context before the result is stored.
                    withContext(Dispatchers.IO) { APP_SERVICE.confirmStartFence(startFenceIds, fenceInfo?.id) }
                }.onSuccess { resp ->
                    startFence = resp.data
                    println("IntercityFenceActivity.initialize => $startFence")
                }.onFailure {
                    toast("网络异常")
                }
            }
            // Any orderType other than 1, for example 0 or 2, opens the goods screen, which also
            // receives both contacts.
            if (orderType != 1) {
                startActivity<GoodsOrderActivity>(
                    "startContacts" to startContacts,
                    "endContacts" to currentContacts,
                    "startFence" to startFence,
                    "endFence" to fenceInfo,
                    "startPoiInfo" to startPoiInfo,
                    "endPoiInfo" to movePoiInfo,
                )
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            } else {
                startActivity<PersonOrderActivity>(
                    "startFence" to startFence,
                    "endFence" to fenceInfo,
                    "startPoiInfo" to startPoiInfo,
                    "endPoiInfo" to movePoiInfo,
                )
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }
        }
    }
}
