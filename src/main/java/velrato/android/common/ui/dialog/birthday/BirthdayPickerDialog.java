package velrato.android.common.ui.dialog.birthday;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.ui.dialog.confirm.ConfirmDialog;

import java.util.Calendar;

/**
 * Picks a date (a birthday, or the day to copy activities to); the listener reads getDate() on
 * confirm.
 */
public class BirthdayPickerDialog extends ConfirmDialog {

    public final DatePicker picker;
    /** Colour of the buttons; 0 keeps the theme's. */
    public int accentColor;

    public BirthdayPickerDialog(Context context) {
        super(context);
        picker = new DatePicker(context);
    }

    @Override
    protected View createContent() {
        return picker;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (accentColor != 0) {
            getButton(BUTTON_POSITIVE).setTextColor(accentColor);
            getButton(BUTTON_NEGATIVE).setTextColor(accentColor);
        }
    }

    public void setDate(Calendar date) {
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public void setDate(CalendarDate date) {
        setDate(CalendarDate.toCalendar(date));
    }

    /** The picked day, at midnight. */
    public Calendar getDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return date;
    }

    public Calendar getCalendar() {
        return getDate();
    }
}
