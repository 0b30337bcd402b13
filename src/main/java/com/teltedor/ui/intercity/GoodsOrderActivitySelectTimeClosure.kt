/*
 * Reacts to a chosen start date by opening a time picker for the latest departure time on that
 * day. The start is written to activity.useCarDateTime right away, while the params start and end
 * times and the tvGoodsTime label change only when the positive button is pressed. Each picker
 * bound is built from a clone of start, so setting bounds never alters it.
 */
package com.teltedor.ui.intercity

import com.teltedor.ext.stampToDate
import com.teltedor.ext.stampToHour
import com.teltedor.ext.stampToMonthDay
import com.teltedor.ui.dialog.TimePickerDialog
import java.util.Calendar

internal class GoodsOrderActivitySelectTimeClosure(
    private val currentHour: Int,
    private val endOperationTime: Int,
    private val activity: GoodsOrderActivity,
    private val interval: Int,
    private val endTime: Calendar
) : (Calendar) -> Unit {
    override fun invoke(start: Calendar) {
        // At or past closing hour, the start moves to the next day; for example, currentHour 21
        // with endOperationTime 20 adds one day. This mutates the caller's Calendar.
        if (currentHour >= endOperationTime) {
            start.add(Calendar.DAY_OF_MONTH, 1)
        }

        val startText = start.timeInMillis.stampToMonthDay()
        activity.useCarDateTime = start.timeInMillis.stampToDate()
        println("start = [$startText]")
        val minute = start.get(Calendar.MINUTE)
        val hour = start.get(Calendar.HOUR_OF_DAY)
        // The earliest selectable time is start plus interval minutes, and Calendar rolls any
        // overflow into the hour, so 9:50 with interval 15 becomes 10:05. The latest selectable
        // time takes endTime's hour and minute on the start's day.
        TimePickerDialog.Builder()
            .setTitle("最晚出发时间")
            .setHint("")
            .setMinutesInterval(interval)
            //设置可选日历、时间起始范围
            .setStartDate((start.clone() as Calendar).apply {
                set(Calendar.MINUTE, interval)
            })
            .setEndDate((start.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            })
            .setStartTime((start.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute + interval)
            })
            .setEndTime((start.clone()  as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, endTime.get(Calendar.MINUTE))
            })
            .setPositiveButton(
            activity.getString(android.R.string.ok)
            ) {
                val ss = it.timeInMillis.stampToMonthDay()
                println("end = [$ss]")
                // Both values are epoch milliseconds, and the start is the possibly advanced day.
                activity.params.startPretime = start.timeInMillis
                activity.params.endPretime = it.timeInMillis
                activity.binding.tvGoodsTime.text = "${startText}-${it.timeInMillis.stampToHour()}"
            }

            .show(activity.supportFragmentManager)
    }
}
