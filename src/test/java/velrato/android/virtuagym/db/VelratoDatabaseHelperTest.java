/*
 * Exercises VelratoDatabaseHelper on Robolectric's SQLite. The app database must be at version 77
 * with every table and column in READ_COLUMNS, and two hand-built older databases must upgrade as
 * expected. Club and social-update rows must also come back through the club cache and the stream
 * mapper. The columns and only helpers read the schema and single values straight from SQLite for
 * these checks.
 */
package velrato.android.virtuagym.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppConfig;
import velrato.android.common.model.ClubDetails;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateItem;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;
import velrato.android.virtuagym.Virtuagym;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class VelratoDatabaseHelperTest {

    /** Tables and the columns that the app's queries, mappers and writers name. */
    private static final String[][] READ_COLUMNS = {
            {"actinst", "_id", "actinstid", "actdefid", "user_id", "ord", "done", "kcal", "coach_note", "deleted", "timestamp",
                    "reps", "weights", "seconds_in_sets", "set_type", "duration", "steps", "external_origin", "dayid",
                    "plan_definition_local_id", "planid", "planinstid", "planinst_local_id"},
            {"activitydef", "actdefid", "name", "thumbnail", "pro", "activitytype", "usesweights", "hasdistance"},
            {"plan", "_id", "planid", "name", "thumbnail"},
            {"plan_instance", "_id", "plan_inst_id", "local_plan_definition_id", "remote_plan_definition_id", "user_id",
                    "start_date", "end_date", "deleted", "dirty"},
            {"bodymetrics", "metricid", "user_id", "type", "value", "unit", "timestamp", "modified", "deleted", "dirty"},
            {"notification", "push_notification_guid", "notification_text", "notification_image", "deeplink", "viewed",
                    "clicked", "dirty", "timestamp", "deleted"},
            {"socialupdate", "_id", "stream_type", "update_id", "user_avatar", "user_id", "user_displayname", "nr_likes",
                    "nr_comments", "user_liked", "timestamp", "message", "comments_allowed", "update_order", "image",
                    "detail_title", "detail_subtitle", "detail_text", "detail_image", "app_link", "highlighted_msg_text",
                    "highlighted_msg_app_link", "comment", "comment_user_id", "comment_user_avatar",
                    "comment_user_displayname", "comment_timestamp", "derived_from_message", "activity_previews"},
            {"club", "id", "name", "email", "website", "hours", "hours_notes", "location", "domain", "phone",
                    "formatted_address", "classes_link", "facebook_page", "club_info_cover_image", "portal_group_id", "services"},
            {"fitgroup", "group_id", "local_group_type", "joined", "allowed_to_post", "nr_members", "pending_invitation"},
            {"challenge", "id", "summary"},
            {"navigation_item", "club_id"},
            {"instructions", "_id"},
            {"membership", "_id"}, {"clubevent", "_id"}, {"banner", "_id"}, {"activityvideo", "_id"}, {"superclub", "_id"},
            {"affiliate", "_id"}, {"client", "_id"}, {"club_feature", "_id"}, {"social", "_id"}, {"challengeranking", "_id"},
    };

    @Test
    public void theAppsDatabaseHasEveryTableWithTheColumnsTheCodeReads() {
        // This is the database the app opened at start, so the check covers the schema the app
        // builds for itself.
        SQLiteDatabase db = App.component.getDatabase();
        assertEquals(77, db.getVersion());
        // Each row of READ_COLUMNS is a table name followed by its columns, so the inner loop
        // starts at index 1. A missing table yields an empty column set and fails on its first
        // column, with a message such as club.name.
        for (String[] table : READ_COLUMNS) {
            Set<String> columns = columns(db, table[0]);
            for (int i = 1; i < table.length; i++) {
                assertTrue(table[0] + "." + table[i], columns.contains(table[i]));
            }
        }
    }

    @Test
    public void anUpgradeFromVersion61KeepsTheRowsAndAddsTheNewTables() {
        VelratoDatabaseHelper helper = new VelratoDatabaseHelper(RuntimeEnvironment.getApplication(), "old.db");
        // This first open gives old.db the current schema, which the statements below then cut
        // back.
        SQLiteDatabase db = helper.getWritableDatabase();
        // Back to the version 61 schema: what steps 62 to 76 create is not there yet.
        for (String table : new String[]{"banner", "superclub", "affiliate", "client", "membership", "club_feature",
                "notification", "plan_instance"}) {
            db.execSQL("drop table " + table);
        }
        db.execSQL("drop index actinst_user_id_idx");
        db.execSQL("drop index bodymetrics_type_user_id");
        // Both rows are inserted without user_id, so the 42 checked after the reopen has to come
        // from the upgrade.
        db.execSQL("insert into actinst (actdefid, modified, set_type, timestamp) values (7, 1, 0, 1000)");
        db.execSQL("insert into bodymetrics (type, value, modified, timestamp, deleted) values ('weight', 80, 1, 1000, 0)");
        // With the stored version set to 61, the next open finds an older version than 77 and
        // upgrades.
        db.setVersion(61);
        helper.close();
        // The user id is stored after close and before the reopen, which is when the upgrade can
        // read it for the inserted rows.
        AppConfig.settings.setInt("profile.user_id", 42);

        db = new VelratoDatabaseHelper(RuntimeEnvironment.getApplication(), "old.db").getWritableDatabase();

        assertEquals(77, db.getVersion());
        // Both older rows now carry the stored user id 42, read as text from the cursor.
        assertEquals("42", only(db, "select user_id from actinst where actdefid = 7"));
        assertEquals("42", only(db, "select user_id from bodymetrics where type = 'weight'"));
        assertTrue(columns(db, "notification").contains("push_notification_guid"));
        assertTrue(columns(db, "plan_instance").contains("plan_inst_id"));
        assertTrue(columns(db, "membership").contains("_id"));
        assertTrue(columns(db, "club_feature").contains("_id"));
    }

    @Test
    public void anUpgradeFromVersion3CreatesTheActivityTableAgain() {
        VelratoDatabaseHelper helper = new VelratoDatabaseHelper(RuntimeEnvironment.getApplication(), "v3.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("drop table bodymetrics");

        // onUpgrade is called directly with the range 3 to 4, on a database that has the current
        // schema except bodymetrics.
        helper.onUpgrade(db, 3, 4);

        // Inserting and reading back actdefid 7 shows that actinst takes rows after that step.
        db.execSQL("insert into actinst (actdefid, modified, timestamp) values (7, 1, 1000)");
        assertEquals("7", only(db, "select actdefid from actinst"));
    }

    @Test
    public void clubInfoIsReadFromTheClubTableAndCachedByClubId() {
        ContentValues club = new ContentValues();
        // Only id, name and portal_group_id are set; the other club columns stay empty.
        club.put("id", 5);
        club.put("name", "Gym");
        club.put("portal_group_id", 9);
        App.component.getDatabase().insert("club", null, club);

        // The cache is asked for club id 5 and maps the portal_group_id column to portalGroupId.
        ClubDetails details = Virtuagym.clubCache.get(5);

        assertEquals("Gym", details.name);
        assertEquals(9, details.portalGroupId);
        // An id with no row gives null rather than an empty object.
        assertNull(Virtuagym.databaseHelper.getClubInfo(6));
        // With one row in the club table, hasLocalClubs is expected to be true.
        assertTrue(VelratoDatabaseHelper.hasLocalClubs());
    }

    @Test
    public void savedStreamPostsAreReadBackByTheStreamsMapperNewestFirst() throws Exception {
        SocialUpdate older = post(4, "Ran 5 km");
        SocialUpdate newer = post(9, "Squats again");
        newer.linkText = "Join";
        ActivityPreview preview = new ActivityPreview();
        preview.name = "Squat";
        newer.activityPreviews.add(preview);
        // Two posts share update id 9, and the later one in the list, Squats again, is the one
        // expected to remain. Saving with an existing id therefore replaces that row instead of
        // adding another.
        Virtuagym.databaseHelper.saveSocialUpdates(Arrays.asList(older, post(9, "Squats"), newer));

        // No stream type is set on the posts, yet they are read under stream type 0. The count of
        // 2 is update 4 plus the surviving update 9.
        Cursor cursor = Virtuagym.databaseHelper.getSocialUpdatesByStreamType(0);
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        // The mapper reads the current row, the first one, which the test expects to be update 9.
        SocialUpdateItem item = new SocialUpdateMapper().map(cursor);
        cursor.close();

        assertEquals("Squats again", item.message);
        // linkText and the activity preview list survive the trip through the socialupdate
        // columns, with the preview as a one-item list named Squat.
        assertEquals("Join", item.linkText);
        assertEquals("Squat", item.activityPreviews.get(0).name);
    }

    private static SocialUpdate post(int updateId, String text) {
        SocialUpdate update = new SocialUpdate();
        update.updateId = updateId;
        update.text = text;
        return update;
    }

    private static Set<String> columns(SQLiteDatabase db, String table) {
        Set<String> columns = new HashSet<>();
        Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null);
        while (cursor.moveToNext()) {
            columns.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        return columns;
    }

    /**
     * Returns the first column of the first row as text. The query must return at least one row,
     * because the result of moveToFirst is not checked.
     */
    private static String only(SQLiteDatabase db, String sql) {
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        return value;
    }
}
