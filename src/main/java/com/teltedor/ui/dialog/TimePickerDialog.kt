/*
 * Shows a date and time picker as a full-width dialog anchored to the bottom of the screen. A
 * Builder fills one parcelable params object, and newInstance stores it in the fragment arguments.
 * onViewCreated reads it back to set the text, the picker mode, the range limits, the minute step
 * and the initial selection, and it wires both buttons to the stored callbacks before dismissing.
 * onStart then restyles the window. Whenever params are rebuilt from a Parcel, both callbacks come
 * back null, so the buttons then only dismiss.
 */
package com.teltedor.ui.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.teltedor.R
import com.teltedor.databinding.PickerTimeBinding
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.Calendar

/**
 * Writes nothing and reads back null, so a params object restored from a Parcel has no confirm
 * callback.
 */
private object PositiveCallbackParceler : Parceler<((Calendar) -> Unit)?> {
    override fun create(parcel: Parcel): ((Calendar) -> Unit)? = null
    override fun ((Calendar) -> Unit)?.write(parcel: Parcel, flags: Int) {}
}

/**
 * Same as the positive parceler, for the close callback.
 */
private object NegativeCallbackParceler : Parceler<(() -> Unit)?> {
    override fun create(parcel: Parcel): (() -> Unit)? = null
    override fun (() -> Unit)?.write(parcel: Parcel, flags: Int) {}
}

class TimePickerDialog : AppCompatDialogFragment() {

    private lateinit var binding: PickerTimeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PickerTimeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the arguments lack this entry; newInstance is the shown place that
        // stores it.
        val params = requireArguments().getParcelable<TimerPickerParams>(KEY_PARAMS)!!

        binding.tvTitle.text = params.title

        // This only ever turns the hint on; a null or empty hint leaves the view as the layout
        // defines it.
        if (!params.hint.isNullOrEmpty()) {
            binding.tvHint.isVisible = true
            binding.tvHint.text = params.hint
        }

        binding.timePicker.setType(params.type)

        binding.btnClose.onClick {
            params.onNegative?.invoke()
            dismiss()
        }

        // Falls back to the platform OK string when the Builder never set positive text.
        binding.btnConfirm.text = params.positiveText ?: requireContext().getString(android.R.string.ok)

        binding.timePicker.apply {
            // The start date is always set, defaulting to now. The other limits and the initial
            // selection are applied only when non-null, so the picker keeps its own values
            // otherwise. The minute step defaults to 10.
            setStartDate(params.startDate ?: Calendar.getInstance())

            params.endDate?.let { setEndDate(it) }
            params.startTime?.let { setStartTime(it) }
            params.endTime?.let { setEndTime(it) }
            setMinutesInterval(params.minutesInterval ?: 10)
            params.selectedDate?.let { setSelectedDate(it) }
        }

        // The selected date is read when the button is clicked, not during setup.
        binding.btnConfirm.onClick {
            params.onPositive?.invoke(binding.timePicker.getSelectedDate())
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Both !! assume the fragment is shown as a dialog, whose window exists by onStart.
        val dialog = dialog!!
        val window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setWindowAnimations(R.style.AppTheme_BottomDialogAnimation)
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        // Uses the display width in pixels, so on a screen 1080 pixels wide the dialog is 1080
        // wide. The transparent background removes the default dialog frame.
        layoutParams.width = resources.displayMetrics.widthPixels
        window.attributes = layoutParams
    }

    @Parcelize
    @TypeParceler<((Calendar) -> Unit)?, PositiveCallbackParceler>()
    @TypeParceler<(() -> Unit)?, NegativeCallbackParceler>()
    class TimerPickerParams(
        var type: Int = TYPE_DATE_HOUR_MINUTE,
        var title: CharSequence? = null,
        var hint: CharSequence? = null,
        var positiveText: CharSequence? = null,
        var startDate: Calendar? = null,
        var endDate: Calendar? = null,
        var startTime: Calendar? = null,
        var endTime: Calendar? = null,
        var selectedDate: Calendar? = null,
        var minutesInterval: Int? = null,
        var onPositive: ((calendar: Calendar) -> Unit)? = null,
        var onNegative: (() -> Unit)? = null
    ) : Parcelable

    companion object {

        private const val KEY_PARAMS = "params"

        /**
         * These are values for TimerPickerParams.type, which is passed unchanged to the picker's
         * setType.
         */
        const val TYPE_DATE_TIME = 0

        const val TYPE_DATE_HOUR_MINUTE = 1

        const val TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2

        const val TYPE_YEAR_MONTH_DAY = 3

        /**
         * Because this is private, Builder.show is the shown way to create the fragment.
         */
        private fun newInstance(params: TimerPickerParams): TimePickerDialog {
            val fragment = TimePickerDialog()
            fragment.arguments = bundleOf(KEY_PARAMS to params)
            return fragment
        }
    }

    /**
     * Each setter changes one shared params object and returns the builder for chaining. Calling
     * show twice gives two dialogs that share those params.
     */
    class Builder {

        private val params: TimerPickerParams = TimerPickerParams()

        /**
         * The button text and its callback are always set together.
         */
        fun setPositiveButton(text: CharSequence, listener: (selectedDate: Calendar) -> Unit) = apply {
            params.positiveText = text
            params.onPositive = listener
        }

        fun setNegativeButton(listener: () -> Unit) = apply {
            params.onNegative = listener
        }

        fun setType(type: Int) = apply {
            params.type = type
        }

        fun setTitle(text: CharSequence) = apply {
            params.title = text
        }

        fun setHint(text: CharSequence) = apply {
            params.hint = text
        }

        fun setStartDate(calendar: Calendar) = apply {
            params.startDate = calendar
        }

        fun setEndDate(calendar: Calendar) = apply {
            params.endDate = calendar
        }

        fun setStartTime(calendar: Calendar) = apply {
            params.startTime = calendar
        }

        fun setEndTime(calendar: Calendar) = apply {
            params.endTime = calendar
        }

        fun setSelectedDate(calendar: Calendar) = apply {
            params.selectedDate = calendar
        }

        fun setMinutesInterval(interval: Int) = apply {
            params.minutesInterval = interval
        }

        /**
         * Shows the dialog with a null tag and returns the new fragment.
         */
        fun show(fragmentManager: FragmentManager) = newInstance(params).apply { show(fragmentManager, null) }
    }
}
