/*
 * A date picker fragment that writes the chosen date into an EditText as text formatted "dd MMMM
 * yyyy". setElement must be called before the dialog is shown. The four-argument form preselects a
 * date; without it the picker opens thirty years before today. Dates after today cannot be picked.
 * The preset is cleared once the dialog is built, so preselecting again needs another setElement
 * call.
 */
package com.t2p.developer.snp.tools.customDialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.util.DateUtils;

import java.util.Calendar;
import java.util.Locale;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class DateDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    EditText editText;
    int year = 0 , month = 0 , day = 0;

    public void setElement(View editText){
        this.editText = (EditText) editText;
    }
    public void setElement(View editText, String dayStr, String monthStr, String yearStr){
        this.editText = (EditText) editText;
        day = Integer.parseInt(dayStr);
        // Turns 1-based month text into the 0-based month the picker uses, e.g. "03" becomes 2.
        month = (Integer.parseInt(monthStr))-1;
        year = Integer.parseInt(yearStr);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A recreated dialog finds its field again by this id.
        outState.putInt("editTextId", editText.getId());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // year, month and day are not saved, so a recreated dialog always opens on the default
        // date.
        if (savedInstanceState != null) editText = requireActivity().findViewById(savedInstanceState.getInt("editTextId"));
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();

        // A year of 0 means no preset. For example, a current year Y opens the picker at Y-30, on
        // today's month and day.
        if(year == 0){
            year = c.get(Calendar.YEAR)-30;
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }
        Timber.i(Locale.getDefault().toString());
        Timber.i(String.valueOf(year));

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),R.style.DialogTheme, this, year, month, day);
        // c still holds the current moment, so every date after today is disabled.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());

        // Cleared so that the next onCreateDialog without a fresh setElement call falls back to
        // the default date.
        day = 0;
        month = 0;
        year = 0;

        return datePickerDialog;
    }

    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
        // The picker's month is 0-based and LocalDate's is 1-based, hence the +1.
        LocalDate localDate = LocalDate.of(year,month+1,day);
        String datetime = DateUtils.INSTANCE.format(localDate, "dd MMMM yyyy");
        editText.setText(datetime);
    }
}
