/*
 * Stand-in for calrorel.thai.widget.date.DatePicker (a Thai date widget, not served here).
 * Written from its callers FragmentSetNewPhoneNumber and FragmentUpdateVerifyIdentity: made with
 * an activity, given a start date (setCalendar) and a latest selectable date (setMaxDate), and
 * opened by performClick(). The dialog is the library's layout dialog_date_picker (its R is
 * committed as th/or/calrorel/thai/widget/R.java) with NumberPickers day, month and year; the year
 * is shown in the Buddhist era. OK stores the date in the calendar and tells the
 * OnDateChangedListener.
 */
package calrorel.thai.widget.date;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.NumberPicker;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import th.or.calrorel.thai.widget.R;

public class DatePicker extends View {
  private static final int BUDDHIST_ERA_OFFSET = 543;
  private static final int MIN_YEAR = 1900;

  /** Told the chosen date; the calendar is the picker's own. */
  public interface OnDateChangedListener {
    void onDateChanged(Calendar calendar);
  }

  private final Activity activity;
  private Calendar calendar = Calendar.getInstance();
  private Calendar maxDate;
  private OnDateChangedListener listener;

  public DatePicker(Activity activity) {
    super(activity);
    this.activity = activity;
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        showDialog();
      }
    });
  }

  public Calendar getCalendar() {
    return calendar;
  }

  public void setCalendar(Calendar calendar) {
    this.calendar = calendar;
  }

  /** Latest date the dialog offers; month counts from 0. */
  public void setMaxDate(int year, int month, int day) {
    maxDate = new GregorianCalendar(year, month, day);
  }

  public void setOnDateChangedListener(OnDateChangedListener listener) {
    this.listener = listener;
  }

  private void showDialog() {
    View content = activity.getLayoutInflater().inflate(R.layout.dialog_date_picker, null);
    final NumberPicker dayPicker = content.findViewById(R.id.day);
    final NumberPicker monthPicker = content.findViewById(R.id.month);
    final NumberPicker yearPicker = content.findViewById(R.id.year);

    int maxYear = maxDate != null ? maxDate.get(Calendar.YEAR) : calendar.get(Calendar.YEAR) + 100;
    yearPicker.setMinValue(MIN_YEAR);
    yearPicker.setMaxValue(maxYear);
    yearPicker.setFormatter(new NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.valueOf(value + BUDDHIST_ERA_OFFSET);
      }
    });
    yearPicker.setWrapSelectorWheel(false);
    monthPicker.setMinValue(0);
    monthPicker.setMaxValue(11);
    monthPicker.setDisplayedValues(new DateFormatSymbols(new Locale("th", "TH")).getMonths().clone());
    dayPicker.setMinValue(1);

    Calendar start = (Calendar) calendar.clone();
    if (maxDate != null && start.after(maxDate)) {
      start = (Calendar) maxDate.clone();
    }
    yearPicker.setValue(Math.max(MIN_YEAR, start.get(Calendar.YEAR)));
    monthPicker.setValue(start.get(Calendar.MONTH));
    limit(dayPicker, monthPicker, yearPicker);
    dayPicker.setValue(Math.min(dayPicker.getMaxValue(), start.get(Calendar.DAY_OF_MONTH)));

    NumberPicker.OnValueChangeListener relimit = new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        limit(dayPicker, monthPicker, yearPicker);
      }
    };
    yearPicker.setOnValueChangedListener(relimit);
    monthPicker.setOnValueChangedListener(relimit);

    new AlertDialog.Builder(activity)
        .setView(content)
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          calendar.set(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
          if (listener != null) {
            listener.onDateChanged(calendar);
          }
        })
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  /** Keeps month and day inside the chosen month and not past the latest date. */
  private void limit(NumberPicker dayPicker, NumberPicker monthPicker, NumberPicker yearPicker) {
    int year = yearPicker.getValue();
    boolean maxYear = maxDate != null && year == maxDate.get(Calendar.YEAR);
    monthPicker.setMaxValue(maxYear ? maxDate.get(Calendar.MONTH) : 11);
    int month = monthPicker.getValue();
    int days = new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    if (maxYear && month == maxDate.get(Calendar.MONTH)) {
      days = Math.min(days, maxDate.get(Calendar.DAY_OF_MONTH));
    }
    dayPicker.setMaxValue(days);
  }
}
