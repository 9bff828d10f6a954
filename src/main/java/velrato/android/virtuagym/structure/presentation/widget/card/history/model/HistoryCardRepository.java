package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;

import java.util.List;

import rx.Observable;

/**
 * Repository to load and group history info.
 */
public final class HistoryCardRepository {

    /**
     * Only DAYS selects grouping by date; any other value passed to loadHistory groups by week
     * number.
     */
    public static final class HistoryCardPeriod {
        public static final int DAYS = 1, WEEKS = 2;
        private static final int[] VALUES = {DAYS, WEEKS};

        protected HistoryCardPeriod() {
        }
    }

    UserProfile2 userManager;

    HistoryCardRowMapper period;

    /**
     * Loads a list of HistoryCardItem that consists of activities aggregated per period.
     *
     * @param startDate from when to fetch data
     * @param period    a value of HistoryCardPeriod. Set as "group by" condition of the sql query
     * @return emits the loaded, mapped data.
     */
    public Observable<List<HistoryCardItem>> loadHistory(CalendarDate startDate, int period) {
        // We filter for done, not deleted activities of the current user between the start date
        // and the end of today, and group them by the given period.

        this.period.periodType = period;

        // Start is midnight of startDate. Both bounds are strict, so an activity stamped exactly
        // at the start or end timestamp is left out.
        long startTimestamp = startDate.withTime(0, 0, 0).getTimestamp();
        long endTimestamp = CalendarDate.today().endOfDay().getTimestamp();

        // Timestamps are milliseconds, hence /1000 before 'unixepoch'; 'localtime' yields local dates.
        // '%W' is the week of the year with Monday first, and it repeats every year.
        String groupByWeek = (period == HistoryCardPeriod.DAYS) ?
                "DATE(a.timestamp/1000, 'unixepoch', 'localtime') AS period" :
                "strftime('%W', DATE(a.timestamp/1000, 'unixepoch', 'localtime')) AS period";

        // a.timestamp is not aggregated, so SQLite takes it from one row of each group.
        QueryBuilder.Query query
                = new QueryBuilder()
                .select(new String[]{"SUM(a.kcal) AS kcal_total_for_day", groupByWeek, "a.timestamp"})
                .append("FROM", new String[]{"actinst a "})
                .condition("WHERE", "a.done").isEqualTo(1)
                .condition("AND", "a.timestamp").isGreaterThan(startTimestamp)
                .condition("AND", "a.timestamp").isLessThan(endTimestamp)
                .condition("AND", "a.deleted").isEqualTo(0)
                .condition("AND", "a.user_id").isEqualTo(userManager.getActiveUserId())
                .append("GROUP BY", new String[]{"period"})
                .build();

        ParameterizedQuery parameterizedQuery = new ParameterizedQuery(query);
        return parameterizedQuery.execute()
                .map(new CursorListMapper<>(this.period));
    }

}
