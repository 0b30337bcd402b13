package com.teltedor.ext

import com.teltedor.common.ext.dateAfterTimeWithInterval as intervalAfter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private fun Long.format(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(this))

/** 时间戳 → yyyy-MM-dd HH:mm */
@JvmName("stampToDateExt")
fun Long.stampToDate(): String = format("yyyy-MM-dd HH:mm")

fun stampToDate(t: Long): String = t.stampToDate()

/** 时间戳 → HH:mm */
@JvmName("stampToHourExt")
fun Long.stampToHour(): String = format("HH:mm")

fun stampToHour(t: Long): String = t.stampToHour()

/** 时间戳 → MM月dd日 HH:mm */
@JvmName("stampToMonthDayExt")
fun Long.stampToMonthDay(): String = format("MM月dd日 HH:mm")

fun stampToMonthDay(t: Long): String = t.stampToMonthDay()

/** 时间戳 → MM月dd日 */
fun stampToMonthDays(t: Long): String = t.format("MM月dd日")

/** 时间戳 → MM-dd HH:mm */
fun Long.stampToMonthHour(): String = format("MM-dd HH:mm")

/** 时间戳 → yyyy-MM-dd */
@JvmName("stampToYearExt")
fun Long.stampToYear(): String = format("yyyy-MM-dd")

fun stampToYear(t: Long): String = t.stampToYear()

/** 时间戳 → yyyy-MM-dd */
fun stampToYYYYDate(t: Long): String = t.format("yyyy-MM-dd")

/**
 * 友好日期前缀: 今天/明天/后天, 其它为 MM月dd日 (时间由调用方用 %tR 追加)
 */
fun Date.convert2PopularDate(): String {
    val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    val day = Calendar.getInstance().apply {
        time = this@convert2PopularDate
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    val days = ((day.timeInMillis - today.timeInMillis) / (24 * 60 * 60 * 1000L)).toInt()
    return when (days) {
        0 -> "今天 "
        1 -> "明天 "
        2 -> "后天 "
        else -> SimpleDateFormat("MM月dd日 ", Locale.CHINA).format(this)
    }
}

/**
 * 当前时间加 minutes 分钟后, 向上取到 interval 分钟的整点 (最早可预约时间)
 */
fun Calendar.dateAfterTimeWithInterval(minutes: Int, interval: Int): Calendar = intervalAfter(minutes, interval)

@JvmName("dateAfterTimeWithIntervalOf")
fun dateAfterTimeWithInterval(calendar: Calendar, minutes: Int, interval: Int): Calendar =
    calendar.dateAfterTimeWithInterval(minutes, interval)
