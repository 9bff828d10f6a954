/*
 * Checks the SQL text and bound arguments that QueryBuilder produces through both of its method
 * vocabularies, and runs one built query against the app database through ParameterizedQuery. Each
 * test compares the exact sql string and args array, so changes to spacing or order in the builder
 * show up here.
 */
package velrato.android.common.structure.data.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;

import java.util.concurrent.TimeUnit;

/**
 * Robolectric supplies the Android runtime that the database test needs through App.component.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryBuilderTest {

    @Test
    public void theFirstVocabularyPutsValuesIntoArguments() {
        // Each value comparison writes a ? into the SQL and its value, as a string, into args in
        // call order. The null equality (IS NULL) and isNotNull add no argument.
        QueryBuilder.Query query = new QueryBuilder()
                .select(new String[]{"timestamp", "done"})
                .from("actinst", "activitydef")
                .condition("WHERE", "actinst.actdefid=activitydef.actdefid")
                .append("AND", "user_id").isEqualTo(5)
                .append("AND", "timestamp").atLeast(10L)
                .condition("AND", "timestamp").atMost(20L)
                .condition("AND", "kcal").isGreaterThan(1L)
                .condition("AND", "kcal").isLessThan(9L)
                .condition("AND", "planid").isEqualTo((Long) null)
                .condition("AND", "dayid").isNotNull()
                .appendAll("GROUP BY", new String[]{"done", "timestamp"})
                .orderBy("timestamp ASC", "done DESC")
                .build();

        assertEquals("SELECT timestamp, done FROM actinst, activitydef WHERE actinst.actdefid=activitydef.actdefid"
                + " AND user_id = ? AND timestamp >= ? AND timestamp <= ? AND kcal > ? AND kcal < ? AND planid IS NULL"
                + " AND dayid IS NOT NULL GROUP BY done, timestamp ORDER BY timestamp ASC, done DESC", query.sql);
        // Five placeholders give five strings: user_id 5, the timestamp bounds 10 and 20, and the
        // kcal bounds 1 and 9. Long values are turned into strings the same way as ints.
        assertArrayEquals(new String[]{"5", "10", "20", "1", "9"}, query.args);
    }

    @Test
    public void theSecondVocabularyBuildsTheSameKindOfQuery() {
        // select() with no columns becomes SELECT *. addRaw text is inserted as it stands, with
        // its own leading space.
        QueryBuilder.Query query = new QueryBuilder()
                .select()
                .add("FROM", new String[]{"socialupdate"})
                .addRaw(" left join club on club.id = socialupdate.user_id")
                .add("WHERE", "stream_type").equalTo(3)
                .addCondition("AND", "timestamp").addMinArgument(10)
                .addCondition("AND", "timestamp").addLongArgument(20)
                .addClause("AND", "update_id").addArgument(7)
                .build();

        // In this vocabulary, addMinArgument gives >= and addLongArgument gives <=, while equalTo
        // and addArgument give =.
        assertEquals("SELECT * FROM socialupdate left join club on club.id = socialupdate.user_id WHERE stream_type = ?"
                + " AND timestamp >= ? AND timestamp <= ? AND update_id = ?", query.sql);
        assertArrayEquals(new String[]{"3", "10", "20", "7"}, query.args);
        // A raw query replaces the built text completely, so the selected column x is dropped.
        assertEquals("SELECT 1", new QueryBuilder().select("x").setRawQuery("SELECT 1").build().sql);
    }

    @Test
    public void aParameterizedQueryBindsTheArguments() {
        // Two rows are inserted so the WHERE clause has something to exclude; only id 5 should
        // come back.
        App.component.getDatabase().execSQL("insert into challenge (id, summary) values (4, 'four'), (5, 'five')");
        QueryBuilder.Query query = new QueryBuilder().select("summary").from("challenge")
                .condition("WHERE", "id").isEqualTo(5).build();

        // The timeout turns a query that never emits into a failure instead of a test that hangs.
        Cursor cursor = new ParameterizedQuery(query).execute().timeout(5, TimeUnit.SECONDS).toBlocking().single();

        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("five", cursor.getString(0));
        cursor.close();
    }
}
