/*
 * Builds an alarm record from the order id and the app-wide city code, location and address. It
 * sends the record on an IO coroutine and returns at once.
 */
package unnamed

import com.teltedor.app.appViewModel
import com.teltedor.model.params.AlarmRecordParams
import com.teltedor.network.APP_SERVICE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 一键报警: 上报报警记录(订单, 城市, 位置), 不等待结果, 调用方随后拨打 110
 */
fun insertAlarmRecord(orderId: String?) {
    val params = AlarmRecordParams(
        orderId = orderId,
        alarmCityCode = appViewModel.myCityCode,
        alarmPoint = appViewModel.paramsLocation,
        alarmLocation = appViewModel.paramsAddress,
        alarmPhoneNum = "110"
    )
    // This scope belongs to no screen, so closing the caller does not cancel the upload.
    // runCatching drops any error.
    CoroutineScope(Dispatchers.IO).launch {
        runCatching { APP_SERVICE.insertAlarmRecord(params) }
    }
}
