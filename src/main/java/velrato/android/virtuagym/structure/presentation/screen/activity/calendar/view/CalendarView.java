/*
 * Lets a presenter read and change the calendar screen's selected date, set its title and show or
 * hide its today button.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view;

import velrato.android.common.structure.data.units.CalendarDate;

/**
 * The month calendar as its presenter drives it.
 */
public interface CalendarView {

    CalendarDate getSelectedDate();

    void setSelectedDate(CalendarDate selectedDate);

    void setTitle2(String title);

    void showTodayButton();

    void hideTodayButton();

    void showDate(CalendarDate date);
}
