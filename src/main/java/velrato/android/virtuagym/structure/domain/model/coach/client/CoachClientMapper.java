/*
 * Reads one coach_client row, at the cursor's current position, into a new CoachClient.
 */
package velrato.android.virtuagym.structure.domain.model.coach.client;

import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;

/**
 * Maps a row of table coach_client to a CoachClient.
 */
public final class CoachClientMapper implements Mapper.CursorMapper<CoachClient> {

    @Override
    public CoachClient map(Cursor cursor) {
        // Each call returns a fresh object, so no result is shared between rows.
        CoachClient client = new CoachClient();
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so the
        // query must select member_id, user_id, firstname and lastname.
        client.memberId = cursor.getInt(cursor.getColumnIndexOrThrow("member_id"));
        client.userId = cursor.getInt(cursor.getColumnIndexOrThrow("user_id"));
        client.firstname = cursor.getString(cursor.getColumnIndexOrThrow("firstname"));
        client.lastname = cursor.getString(cursor.getColumnIndexOrThrow("lastname"));
        // The mapper never moves the cursor, so the caller positions it on a row first.
        return client;
    }
}
