/*
 * Builds a row of non-cyclic picker wheels whose columns depend on the type: a day list with a
 * time list, a day list with hour and minute, or year, month and day with or without hour and
 * minute. Only moments inside a date range and a daily time window, stepped by a minute interval,
 * are offered. Every setter stores its value and calls refresh, which walks the columns left to
 * right. optionsOf builds each column from the selections already made to its left, so a column
 * must be selected before the next one is built. getSelectedDate reads the wheels back into a
 * Calendar.
 */
package com.teltedor.common.widget.pickerview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import java.util.Calendar

/**
 * 时间选择器: 按类型排几列滚轮(日期/年月日 + 时分), 只能选起止日期和每天起止时刻之内、按分钟间隔的时间
 **/
class TimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The public TYPE_ values choose a column layout in setType. The private values name the
     * column kinds that are stored in columns and switched on in optionsOf, refresh and
     * getSelectedDate.
     */
    companion object {
        const val TYPE_DATE_TIME = 0
        const val TYPE_DATE_HOUR_MINUTE = 1
        const val TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2
        const val TYPE_YEAR_MONTH_DAY = 3

        private const val DAY = 0
        private const val TIME = 1
        private const val YEAR = 2
        private const val MONTH = 3
        private const val DAY_OF_MONTH = 4
        private const val HOUR = 5
        private const val MINUTE = 6
        /**
         * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1.
         */
        private val WEEKS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    }

    /**滚轮上的一项: value 为日期的毫秒数、年、月、日、时、分或一天中的分钟数**/
    private class Option(val value: Long, private val text: String) : PickerView.PickerItem {
        override fun getText() = text
    }

    private var type = TYPE_DATE_HOUR_MINUTE
    /**
     * Column kinds in display order; an index into this array is also the index of the matching
     * wheel in pickers.
     */
    private var columns = intArrayOf()
    private val pickers = mutableListOf<PickerView>()
    /**
     * Defaults to the moment the view is created, so with no end date the range runs from then to
     * the end of the day after next.
     */
    private var startDate: Calendar = Calendar.getInstance()
    private var endDate: Calendar? = null
    private var startTime: Calendar? = null
    private var endTime: Calendar? = null
    private var minutesInterval = 10

    init {
        orientation = HORIZONTAL
        setType(TYPE_DATE_HOUR_MINUTE)
    }

    fun setType(type: Int) {
        // The current selection is captured before the wheels are torn down so it can be restored
        // in the new layout; at construction there are no wheels yet, so nothing is kept.
        val selected = if (pickers.isEmpty()) null else getSelectedDate()
        this.type = type
        // Any unknown type falls through to day, hour and minute, the same layout as
        // TYPE_DATE_HOUR_MINUTE.
        columns = when (type) {
            TYPE_DATE_TIME -> intArrayOf(DAY, TIME)
            TYPE_YEAR_MONTH_DAY_HOUR_MINUTE -> intArrayOf(YEAR, MONTH, DAY_OF_MONTH, HOUR, MINUTE)
            TYPE_YEAR_MONTH_DAY -> intArrayOf(YEAR, MONTH, DAY_OF_MONTH)
            else -> intArrayOf(DAY, HOUR, MINUTE)
        }
        removeAllViews()
        pickers.clear()
        columns.forEachIndexed { i, column ->
            val picker = PickerView(context)
            picker.setCyclic(false)
            // Zero width with weights gives the day column twice the share of each other column.
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, if (column == DAY) 2f else 1f))
            pickers.add(picker)
        }
        refresh(selected)
    }

    fun setStartDate(calendar: Calendar) {
        // Cloned so later changes to the caller's Calendar do not move the range; refresh(null)
        // then resets every column to its first option.
        startDate = calendar.clone() as Calendar
        refresh(null)
    }

    fun setEndDate(calendar: Calendar) {
        endDate = calendar.clone() as Calendar
        refresh(null)
    }

    /**每天可选的最早时刻(只看时、分)**/
    fun setStartTime(calendar: Calendar) {
        startTime = calendar.clone() as Calendar
        refresh(null)
    }

    /**每天可选的最晚时刻(只看时、分)**/
    fun setEndTime(calendar: Calendar) {
        endTime = calendar.clone() as Calendar
        refresh(null)
    }

    fun setMinutesInterval(interval: Int) {
        // An interval of 0 would never advance the minute loop in timesOf, and any step above 60
        // yields only minute 0, the same as 60.
        minutesInterval = interval.coerceIn(1, 60)
        refresh(null)
    }

    fun setSelectedDate(calendar: Calendar) {
        refresh(calendar)
    }

    fun getSelectedDate(): Calendar {
        // Starts from now, so a column with nothing selected leaves the current value of that
        // field in the result.
        val cal = Calendar.getInstance()
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        if (!hasTime()) {
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
        }
        columns.forEachIndexed { i, column ->
            val value = selectedValue(i) ?: return@forEachIndexed
            when (column) {
                DAY -> {
                    val day = Calendar.getInstance().apply { timeInMillis = value }
                    // Only year, month and day are taken from the day option; hour and minute come
                    // from the time columns.
                    cal.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
                }
                TIME -> {
                    // The time value is minutes since midnight: 615 becomes 10:15.
                    cal.set(Calendar.HOUR_OF_DAY, (value / 60).toInt())
                    cal.set(Calendar.MINUTE, (value % 60).toInt())
                }
                YEAR -> cal.set(Calendar.YEAR, value.toInt())
                MONTH -> {
                    // Day 1 is set before the month so a current day such as 31 cannot push a
                    // shorter month into the next one; the day-of-month column, which comes later,
                    // sets the real day.
                    cal.set(Calendar.DAY_OF_MONTH, 1)
                    cal.set(Calendar.MONTH, value.toInt())
                }
                DAY_OF_MONTH -> cal.set(Calendar.DAY_OF_MONTH, value.toInt())
                HOUR -> cal.set(Calendar.HOUR_OF_DAY, value.toInt())
                MINUTE -> cal.set(Calendar.MINUTE, value.toInt())
            }
        }
        return cal
    }

    private fun hasTime() = type != TYPE_YEAR_MONTH_DAY

    private fun selectedValue(column: Int): Long? {
        // getOrNull also absorbs the -1 that columns.indexOf returns when a column kind is absent,
        // giving null.
        val picker = pickers.getOrNull(column) ?: return null
        return (picker.getItems().getOrNull(picker.selectedIndex) as? Option)?.value
    }

    // 可选范围: 起点晚于终点时(如只给了终点), 起点放到终点前 100 年
    private fun rangeStart(): Calendar {
        val end = rangeEnd()
        // !before also catches an equal start and end. In the other case the stored startDate
        // itself is returned, not a copy.
        return if (!startDate.before(end)) (end.clone() as Calendar).apply { add(Calendar.YEAR, -100); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) } else startDate
    }

    /**
     * With no end date the range ends at 23:59 two days after the start: a start at 14:05 today
     * ends at 23:59 the day after tomorrow, so three days are offered.
     */
    private fun rangeEnd(): Calendar = endDate ?: (startDate.clone() as Calendar).apply {
        add(Calendar.DAY_OF_MONTH, 2)
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
    }

    private fun dayStart(year: Int, month: Int, day: Int): Calendar = Calendar.getInstance().apply {
        // clear() zeroes every field first, so the result is exactly midnight of that day in the
        // default time zone.
        clear()
        set(year, month, day)
    }

    private fun minuteOfDay(cal: Calendar) = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)

    // 某天可选的时刻(一天中的分钟数)
    private fun timesOf(day: Calendar): List<Int> {
        val start = rangeStart()
        val end = rangeEnd()
        val dayMillis = day.timeInMillis
        // The start is truncated to the whole minute; if that differs from the real start, the
        // start's own minute has already begun and is skipped.
        val startMillis = start.timeInMillis - start.get(Calendar.SECOND) * 1000L - start.get(Calendar.MILLISECOND)
        var lo = startTime?.let { minuteOfDay(it) } ?: 0
        var hi = endTime?.let { minuteOfDay(it) } ?: (24 * 60 - 1)
        // Example: a start at 14:05:30 gives lo 846, so with a 10-minute interval the first time
        // offered that day is 14:10.
        if (sameDay(day, start)) lo = maxOf(lo, minuteOfDay(start) + if (startMillis < start.timeInMillis) 1 else 0)
        if (sameDay(day, end)) hi = minOf(hi, minuteOfDay(end))
        // Days before the start's midnight or after the end get no times.
        if (dayMillis < startOfDay(start) || dayMillis > end.timeInMillis) return emptyList()
        val times = mutableListOf<Int>()
        // Each hour restarts at minute 0, so an interval of 25 yields :00, :25 and :50 in every
        // hour, not a continuous 25-minute grid.
        for (hour in 0 until 24) {
            var minute = 0
            while (minute < 60) {
                val t = hour * 60 + minute
                if (t in lo..hi) times.add(t)
                minute += minutesInterval
            }
        }
        return times
    }

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    private fun startOfDay(cal: Calendar) = dayStart(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).timeInMillis

    // 可选的日期(各天零点), 带时间的类型只留有可选时刻的日子
    private fun days(): List<Calendar> {
        val start = rangeStart()
        val end = rangeEnd()
        val days = mutableListOf<Calendar>()
        val day = dayStart(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        while (day.timeInMillis <= end.timeInMillis) {
            // Clones are stored because day keeps advancing. Date-only types keep every day; the
            // others drop days with no time left, such as a start day already past endTime.
            if (!hasTime() || timesOf(day).isNotEmpty()) days.add(day.clone() as Calendar)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }

    private fun dayText(day: Calendar): String {
        val today = Calendar.getInstance()
        // The prefix compares against the current date, not the range start.
        val prefix = when {
            sameDay(day, today) -> "今天 "
            sameDay(day, (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }) -> "明天 "
            sameDay(day, (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 2) }) -> "后天 "
            else -> ""
        }
        return "$prefix${day.get(Calendar.MONTH) + 1}月${day.get(Calendar.DAY_OF_MONTH)}日 ${WEEKS[day.get(Calendar.DAY_OF_WEEK) - 1]}"
    }

    // 第 column 列的选项, 由它前面各列的选择决定
    private fun optionsOf(column: Int, days: List<Calendar>): List<Option> {
        fun selectedDay(): Calendar? {
            // With a day column, the selected day is matched by its midnight millis. Otherwise
            // year, month and day must all be selected, and any missing one yields null.
            val dayColumn = columns.indexOf(DAY)
            if (dayColumn >= 0) return days.firstOrNull { it.timeInMillis == selectedValue(dayColumn) }
            val year = selectedValue(columns.indexOf(YEAR))?.toInt() ?: return null
            val month = selectedValue(columns.indexOf(MONTH))?.toInt() ?: return null
            val dom = selectedValue(columns.indexOf(DAY_OF_MONTH))?.toInt() ?: return null
            return days.firstOrNull { it.get(Calendar.YEAR) == year && it.get(Calendar.MONTH) == month && it.get(Calendar.DAY_OF_MONTH) == dom }
        }
        return when (columns[column]) {
            DAY -> days.map { Option(it.timeInMillis, dayText(it)) }
            YEAR -> days.map { it.get(Calendar.YEAR) }.distinct().map { Option(it.toLong(), "${it}年") }
            MONTH -> {
                val year = selectedValue(columns.indexOf(YEAR))
                // With no year selected, the comparison with null fails for every day and the list
                // is empty.
                days.filter { it.get(Calendar.YEAR).toLong() == year }.map { it.get(Calendar.MONTH) }.distinct()
                    .map { Option(it.toLong(), "${it + 1}月") }
            }
            DAY_OF_MONTH -> {
                val year = selectedValue(columns.indexOf(YEAR))
                val month = selectedValue(columns.indexOf(MONTH))
                days.filter { it.get(Calendar.YEAR).toLong() == year && it.get(Calendar.MONTH).toLong() == month }
                    .map { Option(it.get(Calendar.DAY_OF_MONTH).toLong(), "${it.get(Calendar.DAY_OF_MONTH)}日") }
            }
            TIME -> selectedDay()?.let { timesOf(it) }.orEmpty()
                .map { Option(it.toLong(), String.format("%02d:%02d", it / 60, it % 60)) }
            HOUR -> selectedDay()?.let { timesOf(it) }.orEmpty().map { it / 60 }.distinct()
                .map { Option(it.toLong(), "${it}点") }
            else -> {
                val hour = selectedValue(columns.indexOf(HOUR))
                // Minutes are limited to the selected hour: hour 14 with times 840 and 850 gives
                // minute options 0 and 10.
                selectedDay()?.let { timesOf(it) }.orEmpty().filter { (it / 60).toLong() == hour }
                    .map { Option((it % 60).toLong(), "${it % 60}分") }
            }
        }
    }

    // 从 from 列起重建各列; target 给出时尽量选中它, 否则 keep 时保留各列原来的选择, 不 keep 时选第一项
    private fun refresh(target: Calendar?, from: Int = 0, keep: Boolean = false, days: List<Calendar> = days()) {
        // Runs left to right because optionsOf reads the selections of earlier columns, which this
        // loop has just set.
        for (i in from until columns.size) {
            val old = selectedValue(i)
            val want: Long? = target?.let {
                when (columns[i]) {
                    // Day options hold midnight millis, so the target is reduced to its midnight
                    // to match.
                    DAY -> startOfDay(it)
                    TIME -> minuteOfDay(it).toLong()
                    YEAR -> it.get(Calendar.YEAR).toLong()
                    MONTH -> it.get(Calendar.MONTH).toLong()
                    DAY_OF_MONTH -> it.get(Calendar.DAY_OF_MONTH).toLong()
                    HOUR -> it.get(Calendar.HOUR_OF_DAY).toLong()
                    else -> it.get(Calendar.MINUTE).toLong()
                }
            } ?: old?.takeIf { keep }
            val options = optionsOf(i, days)
            // 相同值优先, 否则取不小于它的第一项, 都没有取最后一项
            val index = when {
                // Example: want 7 against minutes 0, 10 and 20 picks 10, and want 55 against 0 to
                // 50 picks 50. An empty list gives -1, which is raised to 0.
                want == null -> 0
                options.any { it.value == want } -> options.indexOfFirst { it.value == want }
                options.any { it.value > want } -> options.indexOfFirst { it.value > want }
                else -> options.size - 1
            }.coerceAtLeast(0)
            val picker = pickers[i]
            // The listener rebuilds only the columns after i, with keep set; the default days
            // argument recomputes the day list for that rebuild.
            picker.setItems(options) { refresh(null, i + 1, keep = true) }
            picker.setSelectedIndex(index)
        }
    }
}
