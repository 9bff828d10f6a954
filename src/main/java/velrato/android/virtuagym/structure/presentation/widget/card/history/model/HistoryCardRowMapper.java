/*
 * Reads the kcal total and the timestamp by column name, rounds the total to an int and picks the
 * bar's date range from periodType. Callers set periodType before mapping.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.CalendarDate;

/**
 * Maps a row of HistoryCardRepository's query (kcal_total_for_day, timestamp) to a HistoryCardItem:
 * the day of the row for HistoryCardPeriod.DAYS, else the week around it.
 */
public final class HistoryCardRowMapper implements Mapper.CursorMapper<HistoryCardItem> {

    public int periodType = HistoryCardRepository.HistoryCardPeriod.DAYS;

    @Override
    public HistoryCardItem map(Cursor cursor) throws InvalidCursorException {
        int totalIndex = cursor.getColumnIndex("kcal_total_for_day");
        int timestampIndex = cursor.getColumnIndex("timestamp");
        // getColumnIndex returns -1 for a missing column, so a query without either column raises
        // InvalidCursorException rather than reading from a wrong index.
        if (totalIndex < 0 || timestampIndex < 0) {
            throw new InvalidCursorException("history row without kcal_total_for_day or timestamp");
        }
        CalendarDate date = CalendarDate.fromTimestamp(cursor.getLong(timestampIndex));
        // Math.round on a double yields a long, which is narrowed to int; for example 312.5
        // becomes 313 and 312.4 becomes 312.
        int total = (int) Math.round(cursor.getDouble(totalIndex));
        if (periodType == HistoryCardRepository.HistoryCardPeriod.DAYS) {
            return new HistoryCardItem(date.withTime(0, 0, 0), total, null);
        }
        return new HistoryCardItem(date.startOfWeek(), total, date.endOfWeek());
    }
}
