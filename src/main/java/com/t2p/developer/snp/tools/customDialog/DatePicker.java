/*
 * Wraps a third-party date picker. getDatePicker stores the target EditText and returns a new
 * dialog, with this object as its listener, opened either at today or at a given day, month and
 * year. The chosen date is written as day/month/year with no zero padding; for example, day 5 of
 * the third month gives "5/3/" followed by the year.
 */
package com.t2p.developer.snp.tools.customDialog;

import android.icu.util.Calendar;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.layernet.thaidatetimepicker.date.DatePickerDialog;

public class DatePicker extends DatePickerDialog implements DatePickerDialog.OnDateSetListener {
    AppCompatActivity activity;
    EditText editText;
    int year = 0 , month = 0 , day = 0;

    public DatePickerDialog getDatePicker(AppCompatActivity a , View editText){
        activity = a;
        this.editText = (EditText) editText;
        Calendar now = Calendar.getInstance();
        return DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }
    public DatePickerDialog getDatePicker(AppCompatActivity a , View editText, String dayStr, String monthStr, String yearStr){
        activity = a;
        this.editText = (EditText) editText;
        day = Integer.parseInt(dayStr);
        // Turns 1-based month text into the 0-based month that Calendar expects.
        month = (Integer.parseInt(monthStr))-1;
        year = Integer.parseInt(yearStr);
        Calendar now = Calendar.getInstance();
        // The values are set on a Calendar and read back, so out-of-range input is rolled over by
        // the lenient Calendar. For example, day 32 of month 0 reads back as day 1 of month 1.
        now.set(year,month,day);
        return DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based, hence the +1 before writing.
        editText.setText(dayOfMonth+"/"+(monthOfYear+1)+"/"+year);
    }
}
