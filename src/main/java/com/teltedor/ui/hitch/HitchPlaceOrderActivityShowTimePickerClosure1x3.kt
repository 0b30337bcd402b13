/*
 * Handles the end time chosen in the picker: it shows "start-end" in tvTime and stores the end
 * millis in params.endPretime.
 */
package com.teltedor.ui.hitch

import com.teltedor.ext.stampToHour
import java.util.Calendar

internal class HitchPlaceOrderActivityShowTimePickerClosure1x3(private val activity: HitchPlaceOrderActivity, private val startText: String) :
    Function1<Calendar, Unit> {
    override fun invoke(end: Calendar) {
        // The start text is captured at construction, so only the end part is formatted here.
        val endText = end.timeInMillis.stampToHour()
        activity.binding.tvTime.text = "$startText-$endText"
        activity.params.endPretime = end.timeInMillis
    }

}
