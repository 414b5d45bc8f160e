package com.dornezo.tv.utils.dateAndTime

import android.app.TimePickerDialog
import android.content.Context
import com.dornezo.tv.utils.LogHelper
import java.util.Calendar

object TimePickerHelper {

    /**
     * method responsible to show a timepicker dialog to select time.
     * @param mSelectedCalendar if null, current system date time will be used else, custom time will pre-selected.
     * @param callback time interface callback.
     */
    fun pickTime(
        mContext: Context?,
        mSelectedCalendar: Calendar?,
        requestCode: Int?,
        callback: OnTimeSelected
    ) {
        pickTime(mContext, mSelectedCalendar, null, requestCode, callback)
    }

    /**
     * method responsible to show a timepicker dialog to select time.
     * @param mSelectedCalendar if null, current system date time will be used else, custom time will pre-selected.
     * @param callback time interface callback.
     */
    private fun pickTime(
        mContext: Context?,
        mSelectedCalendar: Calendar?,
        minimumStartDate: Calendar?,
        requestCode: Int?,
        callback: OnTimeSelected
    ) {

        // Without a context no dialog opens and the callback is never called.
        if (mContext == null) {
            LogHelper.e(
                javaClass.simpleName,
                "Not able to show dialog because of null context"
            )
            return
        }


        // Cloned so the date used later is a snapshot taken when the dialog opens, unaffected by
        // later changes to the caller's calendar.
        val calendar = if (mSelectedCalendar != null) mSelectedCalendar.clone() as Calendar else Calendar.getInstance()

        // The last argument shows the picker in 24-hour format.
        TimePickerDialog(
            mContext,
            { view, hourOfDay, minute ->
                val selectedTime = Calendar.getInstance()
                // Date comes from the preselected calendar; seconds and milliseconds are zero.
                selectedTime.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ) //use old date
                selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                selectedTime.set(Calendar.MINUTE, minute)
                selectedTime.set(Calendar.SECOND, 0)
                selectedTime.set(Calendar.MILLISECOND, 0)


                // requestCode is returned unchanged, even when null.
                callback.onTimeSelected(selectedTime, requestCode)
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        ).show()
    }

    interface OnTimeSelected {
        fun onTimeSelected(calendar: Calendar, requestCode: Int?)
    }

}
