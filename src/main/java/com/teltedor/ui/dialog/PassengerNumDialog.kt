/*
 * Shows a bottom dialog where the user picks a passenger count with a CounterView, capped at a
 * seating maximum. newInstance stores a PassengerNumParams in the fragment arguments.
 * initContentView reads it back, seeds the counter and sets the plus and minus buttons. It then
 * observes the counter's live data so the buttons stay within bounds after each change. On
 * confirm, the counter's value goes to the callback registered through onGranted, and the dialog
 * closes.
 */
package com.teltedor.ui.dialog

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.teltedor.R
import com.teltedor.widget.CounterView

@SuppressLint("SetTextI18n")
class PassengerNumDialog private constructor() : BaseBottomDialog() {
    private val titleText: CharSequence by lazy { "乘车人数" }
    override fun getTitle() = titleText
    override fun isShowConfirmButton() = true
    private lateinit var counter: CounterView
    /**
     * Starts as a no-op, so confirming before a callback is registered only dismisses the dialog.
     */
    private var onGranted: (Int) -> Unit = {}
    /**
     * Upper bound for the counter, filled in by initContentView and falling back to 1 when the
     * params carry no maximum.
     */
    private var seatingMax = 0

    /**
     * Both fields are nullable; a null means "not given", and initContentView then uses 1 for
     * either value.
     */
    class PassengerNumParams(var seatingMax : Int?=null,var currentSet : Int?=null) :
            Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            // Each nullable value is written as a presence flag followed by the value
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (seatingMax == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(seatingMax!!)
                    }
                if (currentSet == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(currentSet!!)
                    }
                }

            companion object CREATOR : Parcelable.Creator<PassengerNumParams> {
                /**
                 * Reads in the same order writeToParcel wrote: a flag, then the value only if the
                 * flag is not 0. For example, seatingMax=4 and currentSet=null are written as
                 * 1,4,0 and read back as (4, null).
                 */
                override fun createFromParcel(parcel: Parcel): PassengerNumParams {
                    return PassengerNumParams(
                        seatingMax = if (parcel.readInt() == 0) null else parcel.readInt(),
                        currentSet = if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                }

                override fun newArray(size: Int): Array<PassengerNumParams?> {
                            return arrayOfNulls(size)
                    }
            }
        }

    override fun initContentView(view: View) {
        counter = view.findViewById(R.id.counter) as CounterView
        val params = requireArguments().getParcelable<PassengerNumParams>(_ARGS)
        seatingMax = params?.seatingMax ?: 1
        counter.apply {
            defaultCounter = params?.currentSet ?: 1
            count.text = "$defaultCounter"
            // Plus is disabled only when a starting value was given and equals the maximum. With
            // seatingMax 3 and currentSet 3, plus is off and minus is on.
            plusClick(!(params?.currentSet!=null && params.currentSet == seatingMax))
            minusClick(!(params?.currentSet!=null && params.currentSet == 1))
            // Each new count recomputes both button states: a count equal to seatingMax disables
            // plus, and a count of 1 disables minus. Any other count enables both.
            mutableLiveData.observe(this@PassengerNumDialog, Observer {
                if (it.currentCount == seatingMax) {
                    plusClick(false)
                } else {
                    plusClick(true)
                }
                if (it.currentCount == 1) {
                    minusClick(false)
                } else {
                    minusClick(true)
                }

            })
        }
    }

    override fun onConfirmButtonClick() {
        // Sends the counter's defaultCounter to the registered callback before closing.
        onGranted.invoke(counter.defaultCounter)
        dismiss()
    }

    override fun bindContentView() = R.layout.dialog_passenger_num

    /**
     * Returns this so the callback can be chained onto newInstance.
     */
    fun onGranted(action: (Int) -> Unit): PassengerNumDialog {
        onGranted = action
        return this
    }

    companion object {
        private const val _ARGS = "params"
        /**
         * The constructor is private, so this is the way to build the dialog. Params go into the
         * arguments under _ARGS, where initContentView reads them with requireArguments.
         */
        fun newInstance(params: PassengerNumParams): PassengerNumDialog =
            PassengerNumDialog().apply {
                arguments = bundleOf(_ARGS to params)
            }
    }
}
