/*
 * Stand-in for com.layernet.thaidatetimepicker.date.DatePickerDialog (a Thai date picker, not
 * served here). Written from its caller tools/customDialog/DatePicker, which extends it, implements
 * its OnDateSetListener and makes one with newInstance(listener, year, month, day). The dialog
 * shows day, month and year (the year in the Buddhist era, as Thai calendars count it) and hands
 * the chosen Gregorian date to the listener when OK is pressed. Months are 0-based, as in Calendar.
 */
package com.layernet.thaidatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePickerDialog extends DialogFragment {
  private static final int BUDDHIST_ERA_OFFSET = 543;

  /** Told the chosen date: monthOfYear counts from 0. */
  public interface OnDateSetListener {
    void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
  }

  private OnDateSetListener callback;
  private int year;
  private int month;
  private int day;

  public DatePickerDialog() {
  }

  public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
    DatePickerDialog dialog = new DatePickerDialog();
    dialog.callback = callback;
    dialog.year = year;
    dialog.month = monthOfYear;
    dialog.day = dayOfMonth;
    return dialog;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final NumberPicker dayPicker = new NumberPicker(requireContext());
    final NumberPicker monthPicker = new NumberPicker(requireContext());
    final NumberPicker yearPicker = new NumberPicker(requireContext());

    monthPicker.setMinValue(0);
    monthPicker.setMaxValue(11);
    monthPicker.setDisplayedValues(new DateFormatSymbols(new Locale("th", "TH")).getMonths().clone());
    yearPicker.setMinValue(1900);
    yearPicker.setMaxValue(2100);
    yearPicker.setFormatter(new NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.valueOf(value + BUDDHIST_ERA_OFFSET);
      }
    });
    yearPicker.setValue(Math.max(1900, Math.min(2100, year)));
    monthPicker.setValue(month);
    dayPicker.setMinValue(1);
    updateDays(dayPicker, yearPicker.getValue(), monthPicker.getValue());
    dayPicker.setValue(Math.max(1, Math.min(dayPicker.getMaxValue(), day)));

    NumberPicker.OnValueChangeListener monthOrYear = new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateDays(dayPicker, yearPicker.getValue(), monthPicker.getValue());
      }
    };
    monthPicker.setOnValueChangedListener(monthOrYear);
    yearPicker.setOnValueChangedListener(monthOrYear);

    LinearLayout row = new LinearLayout(requireContext());
    row.setOrientation(LinearLayout.HORIZONTAL);
    row.setGravity(Gravity.CENTER);
    row.addView(dayPicker);
    row.addView(monthPicker);
    row.addView(yearPicker);

    return new AlertDialog.Builder(requireContext())
        .setView(row)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          year = yearPicker.getValue();
          month = monthPicker.getValue();
          day = dayPicker.getValue();
          if (callback != null) {
            callback.onDateSet(DatePickerDialog.this, year, month, day);
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .create();
  }

  private static void updateDays(NumberPicker dayPicker, int year, int month) {
    int days = new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    dayPicker.setMaxValue(days);
  }
}
