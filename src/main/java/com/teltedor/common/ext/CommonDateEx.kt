/*
 * Formats millisecond durations as hour, minute and second text, and rounds a Calendar forward to
 * the next multiple of a minute step.
 */
package com.teltedor.common.ext

import java.util.Calendar

/**
 * Parts that come out as zero are dropped, except seconds, which are always appended: 3_725_000 ms
 * gives 3725 s, minute 62, hour 1, second 5, so "1时2分5秒"; 500 ms gives "0秒".
 */
fun Long.toTime(): String {
    var mill = this
    mill /= 1000    //秒
    val minute = mill / 60
    val hour = minute / 60
    val second = mill % 60

    return StringBuilder().apply {
        if (hour > 0) {
            append("$hour" + "时")
        }
        if (minute % 60 > 0) {
            append("${minute % 60}分")
        }
        append("${second}秒")
    }.toString()
}

/**
 * 将时间精确到分钟的interval值，如间隔5分钟,//13:01 -> 13:05  13:06 -> 13:10
 * @param minutes Int 间隔分钟
 * @param interval Int 步长
 * @return Calendar 获得间隔setp的时间
 */
fun Calendar.dateAfterTimeWithInterval(minutes: Int, interval: Int): Calendar {
    // The receiver is changed in place and returned. With interval 5 and minutes 0 at 13:06, the
    // steps 0, 5, 10 are checked and 10 is the first that is ≥ 6, so the result is 13:10. At 13:57
    // only 60 matches, so the hour moves to 14 and the minute becomes 0.
    val calendar = this
    calendar.add(Calendar.MINUTE, minutes)
    val minute = calendar.get(Calendar.MINUTE)
    var targetMinute = minute
    run loop@{

        (0..60 step interval).forEach {
            if (it >= minute) {
                targetMinute = it
                return@loop
            }
        }
    }
    if (targetMinute == 60) {
        this.add(Calendar.HOUR_OF_DAY, 1)
        this.set(Calendar.MINUTE, 0)
    } else {
        calendar.set(Calendar.MINUTE, targetMinute)
    }
    return this
}
