/*
 * Opens the earliest-departure picker, with bounds built from the view model's operating hours and
 * minute interval. onPicked is called right away, while the dialog is built, with the current
 * hour, closing hour, interval and closing time; the callback it returns becomes the OK handler
 * that receives the chosen Calendar.
 */
package com.teltedor.ui.intercity

import androidx.appcompat.app.AppCompatActivity
import com.teltedor.ui.dialog.TimePickerDialog
import com.teltedor.viewmodel.IntercityViewModel
import java.util.Calendar

/**
 * 选择最早出发时间: 运营时段内, 从现在加间隔开始(已过运营结束时间则从运营开始时间起);
 * 选好后交给 onPicked(currentHour, endOperationTime, interval, endTime) 造出的回调, 再选最晚出发时间
 */
internal fun AppCompatActivity.pickEarliestTime(
    viewModel: IntercityViewModel,
    onPicked: (currentHour: Int, endOperationTime: Int, interval: Int, endTime: Calendar) -> (Calendar) -> Unit
) {
    val now = Calendar.getInstance()
    val currentHour = now.get(Calendar.HOUR_OF_DAY)
    val endOperationTime = viewModel.getEndOperationTime()
    val interval = viewModel.getInterval()
    val startTime = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, viewModel.getStartOperationTime())
        set(Calendar.MINUTE, 0)
    }
    val endTime = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, endOperationTime)
        set(Calendar.MINUTE, 0)
    }
    // Example with closing hour 20: at 21:15 the start is today at the opening hour; at 14:10 with
    // interval 30 it is 14:40.
    val startDate = if (currentHour >= endOperationTime) startTime.clone() as Calendar
    else (now.clone() as Calendar).apply { add(Calendar.MINUTE, interval) }
    TimePickerDialog.Builder()
        .setTitle("最早出发时间")
        .setMinutesInterval(interval)
        .setStartDate(startDate)
        .setEndDate((startDate.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
        })
        .setStartTime(startTime)
        .setEndTime(endTime)
        .setPositiveButton(getString(android.R.string.ok), onPicked(currentHour, endOperationTime, interval, endTime))
        .show(supportFragmentManager)
}
