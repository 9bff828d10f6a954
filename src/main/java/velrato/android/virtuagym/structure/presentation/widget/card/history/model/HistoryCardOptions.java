package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.functions.Func1;

/**
 * This class offers static getters and setters for the period preference of the history card, together
 * with functions (call(<data>)) that transform the raw data into a view friendlier format.
 */
public final class HistoryCardOptions {

    /**
     * Each constant's id equals its ordinal (0 and 1). getOption reads the stored id back as an
     * index into values(), so reordering the constants or changing an id breaks the round trip.
     */
    public enum HistoryCardOption {
        OPTION_7_DAYS(0),
        OPTION_4_WEEKS(1);

        private int mId;

        HistoryCardOption(int id) {
            mId = id;
        }

        public int getId() {
            return mId;
        }
    }

    public HistoryCardRepository repository;

    /**
     * Returns the stored period. Nothing stored gives 0, the 7-day option. A stored index outside
     * values() also falls back to OPTION_7_DAYS instead of throwing.
     */
    public static HistoryCardOption getOption() {
        int index = AppConfig.Analytics.getInt("history_card_option", 0);
        HistoryCardOption option;
        try {
            option = HistoryCardOption.values()[index];
        } catch (Exception e) {
            option = HistoryCardOption.OPTION_7_DAYS;
        }
        return option;
    }

    /**
     * Stores the id, not the ordinal; getOption only works while the two are equal.
     */
    public static void setOption(HistoryCardOption option) {
        AppConfig.Analytics.putInt("history_card_option", option.getId());
    }

    /**
     * See DailyHistoryFiller; this one sums the entries up per week.
     */
    public final class WeeklyHistoryGrouper implements Func1<List<HistoryCardItem>, List<HistoryCardItem>> {

        private CalendarDate startDate;

        public WeeklyHistoryGrouper(CalendarDate startDate) {
            this.startDate = startDate;
        }

        @Override
        public List<HistoryCardItem> call(List<HistoryCardItem> items) {
            List<HistoryCardItem> resultItems = new ArrayList<>();

            // Steps one week at a time from startDate and stops once the stepped date is after the
            // end of today, so the last entry is the current week. A start three weeks back yields
            // four entries.
            for (Calendar calendar = CalendarDate.toCalendar(startDate); !CalendarDate.fromTimestamp(calendar.getTimeInMillis()).isAfter(CalendarDate.today().endOfDay()); calendar.add(Calendar.WEEK_OF_YEAR, 1)) {
                // Tick through all weeks up to now and for each we check if it has HistoryCardItem
                // entries. If it has, we use those for the view, if not, we fill it with a dummy entity.

                CalendarDate currentCal = CalendarDate.fromTimestamp(calendar.getTimeInMillis());
                boolean setAlready = false;

                for (HistoryCardItem item : items) {
                    // Items are matched to a week by year plus week number, not by date range, so
                    // the input order does not matter.
                    boolean sameYear = (CalendarDate.getYear(currentCal) == CalendarDate.getYear(item.startDate));
                    boolean sameWeek = (CalendarDate.getWeek(currentCal) == CalendarDate.getWeek(item.startDate));
                    if (sameYear && sameWeek) {
                        // The query returns an entry for each day, so we check here if we already
                        // added one before for the same week and add the totals up!
                        if (!setAlready) {
                            // The first item found for a week becomes that week's bucket. Its own
                            // dates are widened to the whole week, which changes the input item.
                            item.startDate = item.startDate.startOfWeek();
                            item.endDate = item.startDate.endOfWeek();
                            resultItems.add(item);
                            setAlready = true;
                        } else {
                            // The last result is always this week's bucket, because setAlready
                            // turns true only after adding it in this pass. Daily totals 100 and
                            // 250 in one week give one entry of 350.
                            HistoryCardItem lastItem = resultItems.get(resultItems.size() - 1);
                            lastItem.total += item.total;
                            resultItems.set(resultItems.size() - 1, lastItem);
                        }
                    }
                }
                // A week without items still gets a zero-total entry spanning the week, so every
                // week keeps its bar.
                if (!setAlready) {
                    resultItems.add(new HistoryCardItem(currentCal.startOfWeek(), 0 /* no workouts for that week */, currentCal.endOfWeek()));
                }
            }

            return resultItems;
        }
    }

    /**
     * This function converts the data loaded from the database. We don't retrieve exactly 7 entries,
     * but just a list of dates + their totals. We then want to display "empty bars" for the days on
     * which nothing has been entered, too.
     * <p/>
     * So we tick through every day here, check if the loaded data 'has' this specific day, and if it
     * does, we re-use this data.
     * If it does NOT, we create a 'filler model' which simply has 0 for its total. The bar is still
     * visible, but empty.
     */
    public final class DailyHistoryFiller implements Func1<List<HistoryCardItem>, List<HistoryCardItem>> {

        private CalendarDate startDate;

        public DailyHistoryFiller(CalendarDate startDate) {
            this.startDate = startDate;
        }

        @Override
        public List<HistoryCardItem> call(List<HistoryCardItem> items) {
            List<HistoryCardItem> resultItems = new ArrayList<>();

            // Steps one day at a time up to the end of today. A start six days back gives seven
            // entries ending today.
            for (Calendar calendar = CalendarDate.toCalendar(startDate); !CalendarDate.fromTimestamp(calendar.getTimeInMillis()).isAfter(CalendarDate.today().endOfDay()); calendar.add(Calendar.DAY_OF_YEAR, 1)) {

                // Tick through all days up to NOW and for each we check if it has a HistoryCardItem
                // entry. If it has one, we use that for the view, if not, we fill it with a dummy entity.
                CalendarDate currentCal = CalendarDate.fromTimestamp(calendar.getTimeInMillis());

                boolean found = false;
                for (HistoryCardItem item : items) {
                    // Only the first item for a day is used; a second item with the same day is
                    // dropped, not summed.
                    if (item.startDate.isSameDay(currentCal)) {
                        resultItems.add(item);
                        found = true;
                        break;
                    }
                }
                // The filler has a null endDate, which the item view shows as a single-day label.
                if (!found) {
                    // Could not find any data for this day, so we add a "fake" model which will
                    // only show a tiny placeholder bar.
                    resultItems.add(new HistoryCardItem(currentCal, 0 /* no workouts for that day */, null));
                }
            }

            return resultItems;
        }
    }

}
