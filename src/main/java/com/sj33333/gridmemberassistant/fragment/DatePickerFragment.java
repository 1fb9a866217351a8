/*
 * Shows a date picker dialog that opens on today's date and reports the chosen day to up to two
 * optional listeners: as a yyyy-MM-dd string and as epoch millis.
 */
package com.sj33333.gridmemberassistant.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    DatePickerFragment.TheListener listener;//用于回传日期

    public interface TheListener {
        void returnDate(String date);
    }

    public interface TimeListener {
        void returnTime(Long time);
    }

    TimeListener timeListener;

    public void setTimeListener(TimeListener timeListener) {
        this.timeListener = timeListener;
    }

    public void setListener(DatePickerFragment.TheListener listener) {
        this.listener = listener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);    //年
        int month = calendar.get(Calendar.MONTH);    //月
        int day = calendar.get(Calendar.DAY_OF_MONTH);    //日

        // This fragment itself receives the pick, so onDateSet below handles every chosen date.
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar cl = Calendar.getInstance();
        // The month is 0-based in both the picker and Calendar; the time of day stays the current
        // one, so the millis include the current hours and minutes.
        cl.set(year, month, day);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        String time = sdf.format(cl.getTime());


        // Each listener is called only if it was set; when both are set, both are called.
        if (listener != null) {
            listener.returnDate(time);
        }

        if (timeListener != null) {
            timeListener.returnTime(cl.getTimeInMillis());
        }
    }

}
