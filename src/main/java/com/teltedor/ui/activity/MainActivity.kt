/*
 * Runs the main screen. On startup it checks for an app update, shows TravelFragment, starts
 * SocketService when an access token is cached, and registers an order listener with
 * MessageManager. It loads the app menu using the cached adCode, then waits for a location fix
 * that has an adCode. That fix refreshes the cache and triggers the menu and not-logged-in coupon
 * requests. Results come back through observerData, which fills the shared menu list, shows
 * adverts and opens HitchTravelActivity. The listener added in initialize is removed in onDestroy,
 * which relies on initialize having run.
 */
package com.teltedor.ui.activity

import android.Manifest
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.teltedor.R
import com.teltedor.app.Business
import com.teltedor.app.appViewModel
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.getFragmentTransaction
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.network.state.ResultState
import com.teltedor.common.utils.ActivityStack
import com.teltedor.databinding.ActivityMainBinding
import com.teltedor.ext.sendEvent
import com.teltedor.model.AdvertList
import com.teltedor.model.AppMenuInfo
import com.teltedor.model.CouponListInfo
import com.teltedor.model.OrderInfoWrap
import com.teltedor.service.SocketService
import com.teltedor.socket.Message
import com.teltedor.socket.netty.MessageManager
import com.teltedor.socket.netty.OrderMessageListener
import com.teltedor.ui.dialog.AdvertDialog
import com.teltedor.ui.dialog.CustomDialog
import com.teltedor.ui.hitch.HitchTravelActivity
import com.teltedor.ui.main.TravelFragment
import com.teltedor.ui.user.UserActivity
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.MainViewModel
import com.quabenix.map.manager.LocationManager
import com.permissionx.guolindev.PermissionX
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.easy.EasyUpdate
import kotlin.system.exitProcess
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startService
import org.jetbrains.anko.toast
import unnamed.showInviteDialog

class MainActivity : AppActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Starts as MMKV "lastAdCode" and is replaced by the first location fix with a non-empty
     * adCode; needRefreshData skips the ticket requests while it is null.
     */
    var adCode: String? = null
    /**
     * Time of the previous back press, compared in onKeyDown.
     */
    private var firstTime: Long = 0
    /**
     * Held in a field so the observer can unregister itself from locationData.
     */
    var locationObserver: Observer<AMapLocation>? = null
    /**
     * Held so onDestroy removes the same instance it registered.
     */
    var orderListener: OrderMessageListener? = null
    /**
     * Becomes true after the first notLoginTicketUser call, so the location observer and
     * needRefreshData together make that call at most once per activity instance.
     */
    var showNoLoginDialag: Boolean? = false

    override fun initialize(savedInstanceState: Bundle?) {
        EasyUpdate.checkUpdate(this, "https://api.update-service.example/update/checkVersion")//检查版本更新
        getFragmentTransaction()
            .replace(R.id.fragment, TravelFragment())
            .commit()

        if(Caches.accessToken.isNotNullAndEmpty()) startService<SocketService>()
        orderListener = object : OrderMessageListener {
            override fun onMessageReceived(msg: Message?) {
                // Only event 200 messages for the HITCH business are handled; all others are
                // ignored.
                if (200==msg?.event){
                    if(Business.HITCH==msg.body?.businessId) {//拼车
                        // The invite dialog appears only for this exact info text, on whatever
                        // activity is top of ActivityStack. The order detail below is fetched for
                        // every hitch message, and its result is handled in observerData.
                        if (msg.body.info == "收到一条新的邀请") {
                            (ActivityStack.getInstance().findTopActivity() as AppCompatActivity)
                                .showInviteDialog(msg.body.orderId!!)
                        }
                        viewModel.hitchOrderDetail(msg.body.orderId)
                    }
                }
            }
        }
        MessageManager.getInstance().addOrderListener(orderListener!!)

        adCode = MMKV.defaultMMKV().decodeString("lastAdCode",null)
        val isFirstLoc=MMKV.defaultMMKV().decodeBool("isFirstLoc",true)
        // If an earlier launch already got a fix, the menu is requested with the cached adCode.
        // Otherwise it is requested with no code, and the observer requests it again after
        // locating.
        if(!isFirstLoc){
            viewModel.appMenu(adCode)
        }else{
            viewModel.appMenu()
        }

        locationObserver = Observer {
            if (it.adCode.isNotNullAndEmpty()){
                // The observer removes itself on the first fix with an adCode, so later updates do
                // nothing. Fixes without an adCode leave it registered.
                LocationManager.getInstance().locationData.removeObserver(locationObserver!!)
                println("城市code："+it.adCode)
                println("城市code："+it.cityCode)
                adCode = it.adCode.toString()

                sendEvent("location", LatLng(it.latitude,it.longitude))

                MMKV.defaultMMKV().encode("lastAdCode",adCode)

                // isFirstLoc was read before observing. On the very first launch the menu is
                // re-requested with the real adCode and the flag is saved as false, so later
                // launches take the cached-code branch.
                if(isFirstLoc) {
                    MMKV.defaultMMKV().encode("isFirstLoc",false)
                    viewModel.appMenu(adCode)
                }

                if(!Caches.accessToken.isNotNullAndEmpty() && showNoLoginDialag == false) {
                    viewModel.notLoginTicketUser(adCode)
                    showNoLoginDialag=true
                }

            }
        }
        LocationManager.getInstance().locationData.observe(this,locationObserver!!)
    }

    //使用PermissionX申请权限
    private fun startLocation(){
        // Asks for fine and coarse location. Location starts and "isLocationGrant" is sent only
        // when both are granted.
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        PermissionX.init(this)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val dialog = CustomDialog(
                    this@MainActivity,
                    "地理位置权限使用说明",
                    "开启地理位置，用于展示附近车辆，推荐上车点，司机准确接您上车及展示活动政策，并在您下车后极短时限内采集您的位置以保护您的安全！",
                    deniedList
                )
                // The explanation dialog shows only while isHomeShow is "0", then the flag is set
                // to "1" so it is not shown again.
                if(Caches.isHomeShow=="0") {
                    scope.showRequestReasonDialog(dialog)//展示自定义弹窗
                    Caches.isHomeShow = "1"
                }
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    LocationManager.getInstance().startLocation()
                    sendEvent("isLocationGrant",true)
                }
            }
    }

    /**
     * Payment channels are always requested. With an adCode, a cached token picks logged-in
     * tickets; without a token, the not-logged-in tickets are requested once.
     */
    override fun needRefreshData() {
        viewModel.payChannel()
        //传递城市adCode
        adCode?.let {
                if (Caches.accessToken.isNotNullAndEmpty()) {
                    viewModel.startUpTicketUser(adCode)
                } else if (showNoLoginDialag == false)//未登录
                {
                    viewModel.notLoginTicketUser(adCode)
                    showNoLoginDialag=true
                }

        }
    }

    override fun observerData() {
        viewModel.appMenuInfo.observe(this, MainActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<List<AppMenuInfo>> ->
            parseState(state, {
                appMenu(it!!)
                // An empty menu list shows rlEmpty; failures toast the errorMsg.
                binding.rlEmpty.visibility=if(it.isEmpty()) View.VISIBLE else View.GONE
            },{
                toast(it.errorMsg)
            })
        })
        viewModel.getadvertListInfo.observe(this, MainActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<List<AdvertList>> ->
            parseState(state, {
                // The advert dialog is built only for a non-empty list while none exists yet. The
                // field is never cleared, so it shows at most once per activity instance.
                if (it!=null && it.size>0 && dialog==null) {
                    dialog = AdvertDialog.newInstance(it)
                    dialog?.show(supportFragmentManager)
                }
            })
        })

        //订单 状态通知
        viewModel.hitchOrderDetailInfo.observe(this, MainActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<OrderInfoWrap> ->
            parseState(state, {
                // A set isHitch suppresses one navigation. It is cleared after every successful
                // detail result, whatever the status.
                if(it?.order?.orderStatus==500
                    && !isHitch){
                    //拼车页面
                    startActivity<HitchTravelActivity>("orderId" to it.order.id)
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
                isHitch=false
            })
        })
        viewModel.notLoginTicketUserInfo.observe(this, MainActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<List<CouponListInfo>> ->
            parseState(state, MainActivityObserverDataClosure4x1(this), MainActivityObserverDataClosure4x2(this))
        })

    }

    var dialog:AdvertDialog?=null
    fun appMenu(info:List<AppMenuInfo>){
            // Replaces the shared menu list in place and binds the menu button to open
            // UserActivity.
            appViewModel.appMenuInfo.run { clear(); addAll(info) }
            binding.btnMenu.notFastClick {
                startActivity<UserActivity>()
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
            }
        }


    override fun onResume() {
        super.onResume()
        // The push registration id is uploaded on every resume when it is non-empty.
        val registrationID = JPushInterface.getRegistrationID(this)
        if (!registrationID.isNullOrEmpty()) {
            viewModel.uploadJpushId(registrationID)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Unregisters the listener before super.onDestroy so MessageManager stops calling into
        // this activity.
        MessageManager.getInstance().removeOrderListener(orderListener!!)
        super.onDestroy()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val secondTime = System.currentTimeMillis()
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at t=10000 toasts and records firstTime; a press at 11500 (1500
            // < 2000) exits the process, while one at 12500 toasts again. Back is always consumed;
            // other keys go to super.
            if (secondTime - firstTime < 2000) {
                exitProcess(0)
            } else {
                toast("再按一次返回键退出")
                firstTime = System.currentTimeMillis()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }




    override fun lazyLoadData() {
    }

    /**通知管理开关*/
    private fun checkNotification() {
    }

    companion object{
        /**
         * Lives in the companion, so it is shared across instances; it is read and cleared by the
         * hitch order detail observer.
         */
        var isHitch=false
    }
}
