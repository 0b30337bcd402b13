/*
 * Takes a chosen start time and may move it to the next day. It then opens a TimePickerDialog
 * limited to that day for choosing an end time. On confirm it stores both timestamps in params,
 * shows the range and, when requested, prompts for the passenger count if none is shown.
 */
package com.teltedor.ui.intercity

import com.teltedor.ext.stampToDate
import com.teltedor.ext.stampToHour
import com.teltedor.ext.stampToMonthDay
import com.teltedor.ui.dialog.TimePickerDialog
import java.util.Calendar

/**
 * Only the hour and minute of endTime are read, and they set the picker's default end.
 */
internal class PersonOrderActivitySelectTimeClosure(private val currentHour: Int, private val endOperationTime: Int, private val interval: Int, private val activity: PersonOrderActivity, private val endTime: Calendar, private val withPassengers: Boolean) : (Calendar) -> Unit {

    override fun invoke(start: Calendar) {
        // This changes the caller's Calendar itself, so the stored start and every clone move with
        // it. For example, currentHour 22 with endOperationTime 21 moves the start to the next
        // day.
        if (currentHour >= endOperationTime) {
            start.add(Calendar.DATE, 1)
        }
        println("start = [${start.timeInMillis.stampToMonthDay()}]")
        val startHour = start.get(Calendar.HOUR_OF_DAY)
        val startMinute = start.get(Calendar.MINUTE)
        // The default start minute is startMinute plus interval, and a lenient Calendar rolls it
        // over. For example, 14:50 with interval 20 gives 15:10. The upper bound is 23:59:59.999
        // of the start's day.
        TimePickerDialog.Builder()
            .setTitle("最晚出发时间")
            .setHint("")
            .setMinutesInterval(interval)
            .setStartDate(
                (start.clone() as Calendar).apply {
                    set(Calendar.MINUTE, interval)
                }
            )
            .setEndDate(
                (start.clone() as Calendar).apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 999)
                }
            )
            .setStartTime(
                (start.clone() as Calendar).apply {
                    set(Calendar.HOUR_OF_DAY, startHour)
                    set(Calendar.MINUTE, startMinute + interval)
                }
            )
            .setEndTime(
                (start.clone() as Calendar).apply {
                    set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY))
                    set(Calendar.MINUTE, endTime.get(Calendar.MINUTE))
                }
            )
            .setPositiveButton(
                activity.getString(android.R.string.ok),
                { end: Calendar ->
                    println("end = [${end.timeInMillis.stampToMonthDay()}]")
                    activity.params.apply {
                        startPretime = start.timeInMillis
                        endPretime = end.timeInMillis
                    }
                    println("PersonOrderActivity.selectTime:" + start.timeInMillis)
                    println("PersonOrderActivity.selectTime:" + end.timeInMillis)
                    activity.useCarDateTime = start.timeInMillis.stampToDate()
                    activity.binding.tvStartTime.text = start.timeInMillis.stampToMonthDay() + " - " + end.timeInMillis.stampToHour()
                    // The passenger picker opens only when requested and when no count is shown
                    // yet.
                    if (withPassengers) {
                        if (activity.binding.tvPassengersNum.text.isEmpty()) {
                            activity.selectPassengerNum()
                        }
                    }
                }
            )
            .show(activity.supportFragmentManager)
    }

}
