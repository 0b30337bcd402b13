/*
 * Hosts four booking panels inside one ConstraintLayout: immediate, reserved, one that also takes
 * a passenger phone, and airport pickup or drop-off. Each panel is inflated on its first show and
 * then only shown or hidden. The host pushes start, airport, destination, city-operation and clear
 * signals in through setters backed by LiveData. Each show method binds its panel's labels to
 * those streams and checks the input before calling the callbacks set by onSelectStartPoi and
 * onSelectEndPoi. The order fields orderType, channel, realTimeType and timeMillis are shared and
 * rewritten by whichever panel was shown last, so the host should read them after the end button
 * fires.
 */
package com.teltedor.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.teltedor.R
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ViewExpressAgencyBinding
import com.teltedor.databinding.ViewExpressAircraftBinding
import com.teltedor.databinding.ViewExpressAppointmentBinding
import com.teltedor.databinding.ViewExpressNowBinding
import com.teltedor.ext.dateAfterTimeWithInterval
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.ext.stampToMonthDay
import com.teltedor.model.domain.PoiInfo
import com.teltedor.ui.dialog.PassengerPhoneDialog
import com.teltedor.ui.dialog.TimePickerDialog
import com.teltedor.ui.main.ExpressFragment
import java.util.Calendar
import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.toast

/**
 * Holds no panel until a show method runs, and every panel is added with the same layout params.
 */
class ExpressCreatorView : ConstraintLayout {

    /**
     * Stays null until the host sets it; while null, a click that passes the checks does nothing
     * because the call uses ?.invoke.
     */
    private var selectEndPoi: ((info: PoiInfo?) -> Unit)? = null
    private var selectStartPoi: ((info: PoiInfo?) -> Unit)? = null

    /**
     * Shared by every added panel, so each panel fills the width and wraps its own height.
     */
    private val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private var mNowView: View? = null
    /**
     * Bound only when the matching panel is first inflated. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why clear() checks mAgencyView first.
     */
    private lateinit var mNowViewBinding: ViewExpressNowBinding

    private var mAppointmentView: View? = null
    private lateinit var mAppointmentViewBinding: ViewExpressAppointmentBinding

    private var mAircraftView: View? = null
    private lateinit var mAircraftViewBinding: ViewExpressAircraftBinding

    private var mAgencyView: View? = null
    private lateinit var mAgencyViewBinding: ViewExpressAgencyBinding

    var orderType: Int? = null
    /**
     * 0 means no reservation time. The immediate panel writes the current clock here; the other
     * panels write their picked time or 0.
     */
    var timeMillis = 0L

    /**
     * Each panel keeps its own copy because timeMillis is overwritten whenever another panel is
     * shown. For example, pick 14:00 in the reservation panel and switch to immediate, which sets
     * timeMillis to now. Switching back restores 14:00 from this field.
     */
    private var mAppointmentTimeMillis = 0L

    private var mAgencyTimeMillis = 0L

    private var mAircraftTimeMillis = 0L

    /**
     * Kept so observeAirport can detach the previous start observer from both streams before it
     * attaches a new one.
     */
    private var mAircraftStartObserver: Observer<PoiInfo>? = null

    // 代叫输入的手机号
    var passengerPhone: String? = null

    var channel = 1 //1.快的 2.接机 3.送机
    var realTimeType = 1 //1.即刻 2.预约

    /**
     * Address start point for the non-airport panels; startAirportPoiInfoData is a separate stream
     * so that picking an airport does not overwrite the address.
     */
    private val startPoiInfoData by lazy { MutableLiveData<PoiInfo>() }

    private val startAirportPoiInfoData by lazy { MutableLiveData<PoiInfo>() }

    private val endPoiInfoData by lazy { MutableLiveData<PoiInfo>() }

    // 城市是否营运
    private val cityOperationData by lazy { MutableLiveData<Boolean>() }

    // 清除时间
    private val clearTimeData by lazy { MutableLiveData<Boolean>() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 即刻
     */
    fun showExpressNow(fragment: Fragment) {
        hideView()
        if (mNowView == null) {
            mNowView = LayoutInflater.from(context).inflate(R.layout.view_express_now, null)
            // The binding is created once, together with the inflated view, and reused on every
            // later show.
            mNowViewBinding = ViewExpressNowBinding.bind(mNowView!!)
            addView(mNowView!!, params)
        }
        mNowView?.visibility = View.VISIBLE
        channel = 1
        realTimeType = 1
        orderType = 6
        // Sets the order time to the moment the panel is shown; the end button refreshes it again.
        timeMillis = System.currentTimeMillis()
        // 城市是否营运
        cityOperationData.observe(fragment) {
            // false means the city is not operating, so the notice is shown. The end-button checks
            // read this visibility, not the LiveData value.
            mNowViewBinding.tvOperation.visibility = if (!it) View.VISIBLE else View.GONE
        }
        mNowViewBinding.btnStart.notFastClick {
            selectStartPoi?.invoke(startPoiInfoData.value)
        }
        mNowViewBinding.btnEnd.notFastWithAuthClick {
            // If the label still shows its placeholder text, no start point has been observed yet.
            if (mNowViewBinding.tvStart.text == "选择出发地") {
                fragment.requireActivity().toast("请选择出发地")
                return@notFastWithAuthClick
            }
            if (mNowViewBinding.tvOperation.visibility == View.VISIBLE) {
                fragment.requireActivity().toast("当前城市暂未开通服务")
                return@notFastWithAuthClick
            }
            // Takes the time again at the click, so the immediate order carries the time the user
            // went on rather than the time the panel opened.
            timeMillis = System.currentTimeMillis()
            // Falls back to the start point when no destination is set, so the destination picker
            // still gets a location. Both values can be null.
            selectEndPoi?.invoke(endPoiInfoData.value ?: startPoiInfoData.value)
        }
        // 观察开始poi
        startPoiInfoData.observe(fragment) { info ->
            mNowViewBinding.tvStart.text = info.title
        }
        // 目的地
        endPoiInfoData.observe(fragment) { info ->
            mNowViewBinding.tvEnd.text = info.title
        }
    }

    /**
     * 预约
     */
    fun showExpressAppointment(fragment: Fragment) {
        hideView()
        if (mAppointmentView == null) {
            mAppointmentView = LayoutInflater.from(context).inflate(R.layout.view_express_appointment, null)
            mAppointmentViewBinding = ViewExpressAppointmentBinding.bind(mAppointmentView!!)
            addView(mAppointmentView!!, params)
        }
        mAppointmentView?.visibility = View.VISIBLE
        channel = 1
        realTimeType = 2
        orderType = 6
        // A non-empty label means a time was picked in this panel earlier, so the stored copy is
        // restored. Otherwise 0 marks that no time is set.
        val time = mAppointmentViewBinding.tvTime.text
        if (time.isEmpty()) {
            timeMillis = 0L
        } else {
            timeMillis = mAppointmentTimeMillis
        }
        mAppointmentViewBinding.btnStart.notFastClick {
            selectStartPoi?.invoke(startPoiInfoData.value)
        }
        mAppointmentViewBinding.btnEnd.notFastWithAuthClick {
            if (mAppointmentViewBinding.tvStart.text == "选择出发地") {
                fragment.requireActivity().toast("请选择出发地")
                return@notFastWithAuthClick
            }
            val time = mAppointmentViewBinding.tvTime.text
            if (time.isEmpty()) {
                fragment.requireActivity().toast("选择预约时间")
                return@notFastWithAuthClick
            }
            if (mAppointmentViewBinding.tvOperation.visibility == View.VISIBLE) {
                fragment.requireActivity().toast("当前城市暂未开通服务")
                return@notFastWithAuthClick
            }
            selectEndPoi?.invoke(endPoiInfoData.value ?: startPoiInfoData.value)
        }
        mAppointmentViewBinding.tvTime.notFastClick {
            // Type 1 sends the picked time to the reservation panel's field and label.
            showTimePicker(fragment, 1)
        }
        // 城市是否营运
        cityOperationData.observe(fragment) {
            mAppointmentViewBinding.tvOperation.visibility = if (!it) View.VISIBLE else View.GONE
        }
        // 观察开始poi
        startPoiInfoData.observe(fragment) { info ->
            mAppointmentViewBinding.tvStart.text = info.title
        }
        // 目的地
        endPoiInfoData.observe(fragment) { info ->
            mAppointmentViewBinding.tvEnd.text = info.title
        }
        // 重置清除时间
        clearTimeData.observe(fragment) {
            // Only true clears the time. clear() emits true and then false.
            if (it) {
                mAppointmentViewBinding.tvTime.text = ""
                timeMillis = 0L
            }
        }
    }

    /**
     * 代叫
     */
    fun showExpressAgency(fragment: Fragment) {
        hideView()
        if (mAgencyView == null) {
            mAgencyView = LayoutInflater.from(context).inflate(R.layout.view_express_agency, null)
            mAgencyViewBinding = ViewExpressAgencyBinding.bind(mAgencyView!!)
            addView(mAgencyView!!, params)
        }
        mAgencyView?.visibility = View.VISIBLE
        channel = 1
        orderType = 6
        val time = mAgencyViewBinding.tvTime.text
        if (time.isEmpty()) {
            timeMillis = 0L
        } else {
            timeMillis = mAgencyTimeMillis
        }
        mAgencyViewBinding.btnStart.notFastClick {
            selectStartPoi?.invoke(startPoiInfoData.value)
        }
        mAgencyViewBinding.btnEnd.notFastWithAuthClick {
            // Decided at the click: an empty time label means an immediate order (1), and any
            // picked time means a reserved one (2).
            realTimeType = if (mAgencyViewBinding.tvTime.text.isEmpty()) 1 else 2
            if (mAgencyViewBinding.tvStart.text == "选择出发地") {
                fragment.requireActivity().toast("请选择出发地")
                return@notFastWithAuthClick
            }
            // The passenger label is filled only by the passenger dialog, so an empty label means
            // no phone has been entered.
            if (mAgencyViewBinding.tvAgency.text.isEmpty()) {
                fragment.requireActivity().toast("请输入乘车人")
                return@notFastWithAuthClick
            }
            if (mAgencyViewBinding.tvOperation.visibility == View.VISIBLE) {
                fragment.requireActivity().toast("当前城市暂未开通服务")
                return@notFastWithAuthClick
            }
            selectEndPoi?.invoke(endPoiInfoData.value ?: startPoiInfoData.value)
        }
        mAgencyViewBinding.tvTime.notFastClick {
            showTimePicker(fragment, 2)
        }
        mAgencyViewBinding.tvAgency.notFastClick {
            // The dialog writes both the label and passengerPhone.
            showPassengerDialog(fragment)
        }
        // 城市是否营运
        cityOperationData.observe(fragment) {
            mAgencyViewBinding.tvOperation.visibility = if (!it) View.VISIBLE else View.GONE
        }
        // 观察开始poi
        startPoiInfoData.observe(fragment) { info ->
            mAgencyViewBinding.tvStart.text = info.title
        }
        // 目的地
        endPoiInfoData.observe(fragment) { info ->
            mAgencyViewBinding.tvEnd.text = info.title
        }
        // 重置清除时间
        clearTimeData.observe(fragment) {
            if (it) {
                mAgencyViewBinding.tvTime.text = ""
                timeMillis = 0L
            }
        }
    }

    /**
     * 接送机
     */
    fun showExpressAircraft(fragment: ExpressFragment) {
        hideView()
        if (mAircraftView == null) {
            mAircraftView = LayoutInflater.from(context).inflate(R.layout.view_express_aircraft, null)
            mAircraftViewBinding = ViewExpressAircraftBinding.bind(mAircraftView!!)
            addView(mAircraftView!!, params)
        }
        mAircraftView?.visibility = View.VISIBLE
        // 预约
        channel = 2
        realTimeType = 2
        // The panel always opens in mode 4 with channel 2; the two toggle labels switch between
        // 4/2 and 5/3.
        orderType = 4
        val time = mAircraftViewBinding.tvTime.text
        if (time.isEmpty()) {
            timeMillis = 0L
        } else {
            timeMillis = mAircraftTimeMillis
        }
        mAircraftViewBinding.btnStart.notFastClick {
            // In mode 4 the start point is chosen by the fragment with the value 201. In other
            // modes the start callback gets the airport stream's current value.
            if (orderType != 4)
                selectStartPoi?.invoke(startAirportPoiInfoData.value)
            else {
                fragment.startAirport(201)
            }
        }
        mAircraftViewBinding.btnEnd.notFastWithAuthClick {
            // Checks for empty text rather than the placeholder, because observeAirport blanks
            // this label when no airport is stored.
            if (mAircraftViewBinding.tvStart.text.isEmpty()) {
                fragment.requireActivity().toast("请选择机场")
                return@notFastWithAuthClick
            }
            val time = mAircraftViewBinding.tvTime.text
            if (time.isEmpty()) {
                fragment.requireActivity().toast("请选择预约时间")
                return@notFastWithAuthClick
            }
            if (mAircraftViewBinding.tvOperation.visibility == View.VISIBLE) {
                fragment.requireActivity().toast("当前城市暂未开通服务")
                return@notFastWithAuthClick
            }
            // In mode 5 the destination goes through the fragment with the value 202; other modes
            // use the end callback.
            if (orderType != 5) {
                selectEndPoi?.invoke(endPoiInfoData.value ?: startPoiInfoData.value)
            } else {
                fragment.startAirport(202)
            }
        }
        mAircraftViewBinding.tvOn.notFastClick {
            mAircraftViewBinding.tvOn.setBackgroundColorResource(R.color.themeColor)
            mAircraftViewBinding.tvOn.setTextColorResource(R.color.white)
            mAircraftViewBinding.tvOff.setBackgroundColor(Color.TRANSPARENT)
            mAircraftViewBinding.tvOff.setTextColorResource(R.color.textBlack)
            orderType = 4
            channel = 2
            // Rebinds the start label to the stream that fits the new mode.
            observeAirport(fragment)
        }
        mAircraftViewBinding.tvOff.notFastClick {
            mAircraftViewBinding.tvOff.setBackgroundColorResource(R.color.themeColor)
            mAircraftViewBinding.tvOff.setTextColorResource(R.color.white)
            mAircraftViewBinding.tvOn.setBackgroundColor(Color.TRANSPARENT)
            mAircraftViewBinding.tvOn.setTextColorResource(R.color.textBlack)
            orderType = 5
            channel = 3
            observeAirport(fragment)
        }
        // Binds the start label for the mode just set, before the user touches a toggle.
        observeAirport(fragment)
        mAircraftViewBinding.tvTime.notFastClick {
            showTimePicker(fragment, 3)
        }
        // 城市是否营运
        cityOperationData.observe(fragment) {
            mAircraftViewBinding.tvOperation.visibility = if (!it) View.VISIBLE else View.GONE
        }
        // 重置清除时间
        clearTimeData.observe(fragment) {
            if (it) {
                mAircraftViewBinding.tvTime.text = ""
                timeMillis = 0L
            }
        }
    }

    /**
     * Keeps the aircraft start label bound to exactly one stream. It detaches the old observer
     * from both streams, then attaches a new one to the address stream or the airport stream
     * depending on orderType.
     */
    private fun observeAirport(fragment: Fragment) {
        mAircraftStartObserver?.let {
            startPoiInfoData.removeObserver(it)
            startAirportPoiInfoData.removeObserver(it)
        }
        val observer = Observer<PoiInfo> { info ->
            mAircraftViewBinding.tvStart.text = info.title
        }
        mAircraftStartObserver = observer
        // Only mode 4 follows the airport stream; any other mode follows the address stream.
        if (orderType != 4)
            startPoiInfoData.observe(fragment, observer)
        else {
            // LiveData does not dispatch to a new observer while it holds no value. Without this,
            // the label would keep the title from the previous mode.
            if (startAirportPoiInfoData.value == null) {
                mAircraftViewBinding.tvStart.text = ""
            }
            startAirportPoiInfoData.observe(fragment, observer)
        }
    }

    private fun showTimePicker(fragment: Fragment, type: Int) {
        // 预约时间段为当前时间15分钟  至  当前最快起飞时间最晚为下五天
        val startDate = Calendar.getInstance()
        // The earliest selectable slot comes from the current time with 15 and 15 passed in, and
        // the latest is five days from now, matching the range in the comment above.
        val firstValid = dateAfterTimeWithInterval(startDate, 15, 15)
        val endDate = Calendar.getInstance().apply { add(Calendar.DATE, 5) }
        TimePickerDialog.Builder()
                .setTitle("选择预约时间")
                .setStartDate(firstValid)
                .setEndDate(endDate)
                .setMinutesInterval(15)
                .setPositiveButton("确定") {
                    // Seconds and milliseconds are dropped. For example, a pick resolving to
                    // 10:30:42.517 is stored as 10:30:00.000.
                    timeMillis = Calendar.getInstance().apply {
                        timeInMillis = it.time.time
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    // Stores the time in the calling panel's own field and label; a type outside 1
                    // to 3 updates timeMillis only.
                    when (type) {
                        1 -> {
                            mAppointmentTimeMillis = timeMillis
                            mAppointmentViewBinding.tvTime.text = timeMillis.stampToMonthDay()
                        }
                        2 -> {
                            mAgencyTimeMillis = timeMillis
                            mAgencyViewBinding.tvTime.text = timeMillis.stampToMonthDay()
                        }
                        3 -> {
                            mAircraftTimeMillis = timeMillis
                            mAircraftViewBinding.tvTime.text = timeMillis.stampToMonthDay()
                        }
                    }
                }
                .show(fragment.childFragmentManager)
    }

    private fun showPassengerDialog(fragment: Fragment) {
        PassengerPhoneDialog.newInstance()
                .onPositive {
                    // 选择乘车人手机号
                    mAgencyViewBinding.tvAgency.text = it
                    // Read by the host as the passenger's phone; clear() resets it to null.
                    passengerPhone = it
                }
                .show(fragment.childFragmentManager)
    }

    /**
     * 地址
     */
    fun updateStartPoiInfo(info: PoiInfo) {
        // LiveData.setValue must run on the main thread. It updates whichever panels are currently
        // observing.
        startPoiInfoData.value = info
    }

    /**
     * 机场
     */
    fun updateStartAirportPoiInfo(info: PoiInfo) {
        startAirportPoiInfoData.value = info
    }

    fun startPoiInfo(): PoiInfo? {
        return startPoiInfoData.value
    }

    fun startAirportPoiInfo(): PoiInfo? {
        return startAirportPoiInfoData.value
    }

    fun updateEndPoiInfo(info: PoiInfo) {
        endPoiInfoData.value = info
    }

    fun endPoiInfo(): PoiInfo? {
        return endPoiInfoData.value
    }

    /**
     * Drives the operation notice in every bound panel; false shows it and blocks the end buttons.
     */
    fun isCityOperation(bool: Boolean) {
        cityOperationData.value = bool
    }

    fun clear() {
        // Emitting false right after true leaves false as the stored value. A panel that registers
        // its observer later then gets false and does not wipe a newly picked time.
        clearTimeData.value = true
        clearTimeData.value = false
        passengerPhone = null
        // The lateinit binding is touched only if the passenger panel has been inflated.
        if (mAgencyView != null) {
            mAgencyViewBinding.tvAgency.text = ""
            mAgencyViewBinding.tvAgency.hint = "选乘车人"
        }
    }

    private fun hideView() {
        // Hides every panel that exists, so the show method that follows leaves only its own panel
        // visible.
        mNowView?.visibility = View.GONE
        mAppointmentView?.visibility = View.GONE
        mAircraftView?.visibility = View.GONE
        mAgencyView?.visibility = View.GONE
    }

    fun onSelectEndPoi(action: ((info: PoiInfo?) -> Unit)) {
        selectEndPoi = action
    }

    fun onSelectStartPoi(action: ((info: PoiInfo?) -> Unit)) {
        selectStartPoi = action
    }
}
