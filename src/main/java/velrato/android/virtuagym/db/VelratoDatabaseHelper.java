/*
 * Creates, migrates and queries the app's local SQLite database through an Android
 * SQLiteOpenHelper. onCreate builds every table directly at schema version 77, while onUpgrade
 * walks an existing database forward one version at a time; many steps change the schema and clear
 * stored sync times so later syncs fetch the data again. A fresh install runs only onCreate and an
 * existing install runs only the upgrade steps, so a column added in one place has to be added in
 * the other for both to end with the same tables. The remaining methods read and write club,
 * activity, social, fitgroup and challenge data through the database this helper opens.
 */
package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppConfig;
import velrato.android.common.model.ClubDetails;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.db.achievement.AchievementTable;
import velrato.android.common.structure.domain.db.activityvideo.ActivityVideoTable;
import velrato.android.common.structure.domain.db.affiliate.AffiliateTable;
import velrato.android.common.structure.domain.db.banner.BannerTable;
import velrato.android.common.structure.domain.db.client.ClientTable;
import velrato.android.common.structure.domain.db.club.ClubTable;
import velrato.android.common.structure.domain.db.clubevent.ClubEventTable;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureTable;
import velrato.android.common.structure.domain.db.instruction.InstructionTable;
import velrato.android.common.structure.domain.db.navigation.NavigationItemTable;
import velrato.android.common.structure.domain.db.plandefinition.ClubStore;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionTable;
import velrato.android.common.structure.domain.planinstance.store.PlanInstanceSchema;
import velrato.android.common.structure.domain.db.social.SocialTable;
import velrato.android.common.structure.domain.db.superclub.SuperclubTable;
import velrato.android.common.structure.domain.db.version74.Version74Table;
import velrato.android.common.structure.domain.sync.SyncTimes;
import velrato.android.virtuagym.VirtuagymConfig;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.db.club.refresh.ClubRefresher;
import velrato.android.virtuagym.structure.domain.db.membership.MembershipTable;

import java.util.Arrays;
import java.util.List;

import mobidapt.android.common.util.Logger;
import mobidapt.android.common.util.SqlTableBuilder;
import mobidapt.android.common.util.TimeUtils;

/**
 * Opens the database under the name the caller passes; the version it declares decides which
 * upgrade steps run on an older file.
 */
public final class VelratoDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Kept only so hasCoachingFeatures can read a boolean resource, which onCreate and upgrade
     * steps 71 and 72 consult.
     */
    private Context context;

    public VelratoDatabaseHelper(Context context, String dbName) {
        // Version 77 is both the schema onCreate builds and the last case onUpgrade handles;
        // raising it without a matching case sends that step to the default branch, which only
        // logs. The null factory makes the platform use its default cursor factory.
        super(context, dbName, null, 77);
        this.context = context;
    }

    /**
     * Runs only when the database file does not exist yet, so it creates every table, index and
     * column at version 77 at once instead of replaying the upgrade steps. Every statement here
     * throws on failure, so one bad statement aborts the whole creation.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // actinst already holds the columns later upgrade steps add (user_id, set_type, client_id,
        // the plan instance ids and others). set_type is NOT NULL without a default here, so an
        // insert that omits it fails.
        executeStatements(db,
                "create table actinst (_id integer primary key autoincrement,actinstid integer,actdefid integer not null,user_id integer,ord integer,done integer,kcal real,coach_note text,dirty integer,deleted integer,timestamp integer,modified integer not null,reps blob,weights blob,seconds_in_sets text,rests_after_sets text,set_type integer not null,distance real,speed real,duration integer,inst_rest_after_exercise integer,steps integer,plan_definition_local_id integer,planid integer,planinstid integer,planinst_local_id integer,external_activity_id text,external_origin text,client_id text,dayid integer,dayname text);",
                "create index actinst_actdefid_idx on actinst (actdefid);",
                "create index actinst_planid_idx on actinst (planid);",
                "create index actinst_timestamp_idx on actinst (timestamp);",
                "create index actinst_user_id_idx on actinst (user_id);");
        executeStatements(db, InstructionTable.CREATE_TABLE, InstructionTable.CREATE_INDEX);
        // manual is NOT NULL with default 1, the same definition upgrade step 55 adds to older
        // databases.
        executeStatements(db,
                "create table bodymetrics (_id integer primary key autoincrement,metricid text,user_id integer,type text not null,value real not null,unit text,modified integer not null,timestamp integer not null,deleted integer not null,dirty integer,manual INTEGER NOT NULL DEFAULT(1));",
                "create index bodymetrics_idx on bodymetrics (metricid);",
                "create index bodymetrics_type_idx on bodymetrics (type);",
                "create index bodymetrics_type_user_id on bodymetrics (user_id);");
        // Tables owned by other classes are made through their own createTable methods, the same
        // calls the upgrade steps use.
        SocialTable.createTable(db);
        PlanInstanceSchema.createTable(db);
        // actdefid is NOT NULL and UNIQUE, so a second definition with the same server id is
        // rejected; name, name_safe, activitytype, difficulty and def_set_type are NOT NULL as
        // well.
        SqlTableBuilder.forTable(db, "activitydef").
                addIdColumn().
                addColumn("actdefid", SqlTableBuilder.ColumnType.INTEGER, SqlTableBuilder.Constraint.NOTNULL, SqlTableBuilder.Constraint.UNIQUE).
                addIndex().
                addColumn("url_id", SqlTableBuilder.ColumnType.TEXT).
                addColumn("ord", SqlTableBuilder.ColumnType.INTEGER).
                addColumn("name", SqlTableBuilder.ColumnType.TEXT, SqlTableBuilder.Constraint.NOTNULL).
                addColumn("name_safe", SqlTableBuilder.ColumnType.TEXT, SqlTableBuilder.Constraint.NOTNULL).
                addColumn("activitytype", SqlTableBuilder.ColumnType.INTEGER, SqlTableBuilder.Constraint.NOTNULL).
                addColumn("met", SqlTableBuilder.ColumnType.REAL).
                addColumn("difficulty", SqlTableBuilder.ColumnType.INTEGER, SqlTableBuilder.Constraint.NOTNULL).
                addColumn("search", SqlTableBuilder.ColumnType.TEXT).
                addColumn("musc_prim", SqlTableBuilder.ColumnType.TEXT).
                addColumn("musc_sec", SqlTableBuilder.ColumnType.TEXT).
                addColumn("musc_prim_keys", SqlTableBuilder.ColumnType.TEXT).
                addColumn("musc_sec_keys", SqlTableBuilder.ColumnType.TEXT).
                addColumn("usesweights", SqlTableBuilder.ColumnType.INTEGER).
                addColumn("gps", SqlTableBuilder.ColumnType.INTEGER).
                addColumn("def_duration", SqlTableBuilder.ColumnType.INTEGER).
                addColumn("video", SqlTableBuilder.ColumnType.TEXT).
                addColumn("still", SqlTableBuilder.ColumnType.TEXT).
                addColumn("thumbnail", SqlTableBuilder.ColumnType.TEXT).
                addColumn("pro", SqlTableBuilder.ColumnType.INTEGER).
                addColumn("readonly", SqlTableBuilder.ColumnType.INTEGER).
                addColumn("hasdistance", SqlTableBuilder.ColumnType.INTEGER).
                addColumn("club_id", SqlTableBuilder.ColumnType.INTEGER).
                addColumn("is_class", SqlTableBuilder.ColumnType.INTEGER).
                addColumn("modified", SqlTableBuilder.ColumnType.INTEGER).
                addIndex().
                addColumn("rest_after_exercise", SqlTableBuilder.ColumnType.INTEGER).
                addColumn("addable", SqlTableBuilder.ColumnType.INTEGER).
                addIndex().
                addColumn("youtube_id", SqlTableBuilder.ColumnType.TEXT).
                addColumn("equipment", SqlTableBuilder.ColumnType.TEXT).
                addColumn("equipment_keys", SqlTableBuilder.ColumnType.TEXT).
                addColumn("def_set_type", SqlTableBuilder.ColumnType.INTEGER, SqlTableBuilder.Constraint.NOTNULL).
                addColumn("def_reps", SqlTableBuilder.ColumnType.BLOB).
                addColumn("def_seconds_in_sets", SqlTableBuilder.ColumnType.TEXT).
                addColumn("def_rests_after_sets", SqlTableBuilder.ColumnType.TEXT).
                create();
        // The named actdefid index is the same statement upgrade steps 70 and 71 issue.
        db.execSQL("create index activitydef_actdefid_idx on activitydef (actdefid);");
        PlanDefinitionTable.createTable(db);
        ClubEventTable.createTable(db);
        MembershipTable.createTable(db);
        SocialUpdate.createTable(db);
        GroupInfo.createTable(db);
        ChallengeInfo.createTable(db);
        ChallengeRankingInfo.createTable(db);
        ClubTable.createTable(db);
        BannerTable.createTable(db);
        ActivityVideoTable.createTable(db);
        SuperclubTable.createTable(db);
        NavigationItemTable.createTable(db);
        AffiliateTable.createTable(db);
        ClientTable.createTable(db);
        // coach_client, medical_info and member_note are created only when the
        // has_coaching_features resource is true; builds without it never have these tables, so
        // code reading them has to check the same flag.
        if (hasCoachingFeatures()) {
            // member_id is NOT NULL and UNIQUE, so one row per member; this table has no
            // addIdColumn call, unlike the two below.
            SqlTableBuilder.forTable(db, "coach_client").
                    addColumn("member_id", SqlTableBuilder.ColumnType.INTEGER, SqlTableBuilder.Constraint.NOTNULL, SqlTableBuilder.Constraint.UNIQUE).
                    addIndex().
                    addColumn("user_id", SqlTableBuilder.ColumnType.INTEGER).
                    addIndex().
                    addColumn("club_id", SqlTableBuilder.ColumnType.INTEGER, SqlTableBuilder.Constraint.NOTNULL).
                    addIndex().
                    addColumn("length", SqlTableBuilder.ColumnType.REAL, SqlTableBuilder.Constraint.NOTNULL).
                    addColumn("weight", SqlTableBuilder.ColumnType.REAL, SqlTableBuilder.Constraint.NOTNULL).
                    addColumn("firstname", SqlTableBuilder.ColumnType.TEXT, SqlTableBuilder.Constraint.NOTNULL).
                    addColumn("lastname", SqlTableBuilder.ColumnType.TEXT, SqlTableBuilder.Constraint.NOTNULL).
                    addColumn("email", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("phone_landline", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("phone_mobile", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("birthday", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("picture", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("gender", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("is_pro", SqlTableBuilder.ColumnType.INTEGER).
                    create();
            // Each addIndex follows the column it comes after in the chain: guid, member_id,
            // deleted and dirty.
            SqlTableBuilder.forTable(db, "medical_info").
                    addIdColumn().
                    addColumn("guid", SqlTableBuilder.ColumnType.TEXT).
                    addIndex().
                    addColumn("member_id", SqlTableBuilder.ColumnType.INTEGER).
                    addIndex().
                    addColumn("club_id", SqlTableBuilder.ColumnType.INTEGER).
                    addColumn("type", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("value", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("timestamp_end_date", SqlTableBuilder.ColumnType.INTEGER).
                    addColumn("timestamp_created", SqlTableBuilder.ColumnType.INTEGER).
                    addColumn("timestamp_edit", SqlTableBuilder.ColumnType.INTEGER).
                    addColumn("deleted", SqlTableBuilder.ColumnType.INTEGER).
                    addIndex().
                    addColumn("dirty", SqlTableBuilder.ColumnType.INTEGER).
                    addIndex().
                    create();
            SqlTableBuilder.forTable(db, "member_note").
                    addIdColumn().
                    addColumn("note_id", SqlTableBuilder.ColumnType.INTEGER).
                    addIndex().
                    addColumn("member_id", SqlTableBuilder.ColumnType.INTEGER).
                    addIndex().
                    addColumn("club_id", SqlTableBuilder.ColumnType.INTEGER).
                    addColumn("timestamp", SqlTableBuilder.ColumnType.INTEGER).
                    addColumn("note_text", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("note_type", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("from_user_avatar", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("from_user_name", SqlTableBuilder.ColumnType.TEXT).
                    addColumn("dirty", SqlTableBuilder.ColumnType.INTEGER).
                    create();
        }
        // These three tables are what upgrade steps 73, 74 and 77 add, created here so a new
        // install never needs those steps.
        ClubFeatureTable.createTable(db);
        Version74Table.createTable(db);
        AchievementTable.createTable(db);
    }

    /**
     * Called on every open; it writes the stored schema version into the crash log so reports show
     * which version the device was on.
     */
    @Override
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        Crashlytics.log("onOpen: version=" + db.getVersion());
    }

    /**
     * Runs when the stored version is below the one given to the constructor. Steps run from
     * oldVersion + 1 to newVersion, one switch case per version, inside one transaction: a plain
     * execSQL that throws skips setTransactionSuccessful, so endTransaction rolls back every step.
     * Statements sent through executeStatementSafely never throw; their failures are only logged
     * and the upgrade goes on.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // When the new version is not above the old one, five core tables are dropped and onCreate
        // builds the schema again, losing their rows.
        if (newVersion <= oldVersion) {
            CrashReporter.logError("Drop database");
            db.execSQL("drop table if exists plan");
            db.execSQL("drop table if exists activitydef");
            db.execSQL("drop table if exists instructions");
            db.execSQL("drop table if exists actinst");
            db.execSQL("drop table if exists bodymetrics");
            onCreate(db);
            return;
        }
        Logger.log("VelratoDB", "onUpgrade: Upgrade needed: old version=" + oldVersion + ", new version=" + newVersion);
        // One ContentValues serves all steps; steps 6 and 7 clear it before use and step 32
        // replaces it, so keys from one step do not reach another.
        ContentValues values = new ContentValues();
        db.beginTransaction();
        try {
        // versionPointer holds the last version applied. Example: oldVersion 74 and newVersion 77
        // runs cases 75, 76 and 77 in that order, then stops with versionPointer at 77.
        int versionPointer = oldVersion;
        while (versionPointer < newVersion) {
            int version = versionPointer + 1;
            // The message names the starting version and the step now being applied, so a crash
            // log shows how far the loop got.
            Crashlytics.log("onUpgrade: upgrading database from version " + oldVersion + " to version " + version);
            switch (version) {
                // Plain execSQL here: step 4 creates bodymetrics and rebuilds actinst with the
                // columns of that schema, so activity rows stored before are dropped.
                case 4:
                    db.execSQL("create table bodymetrics (_id integer primary key autoincrement,metricid text,user_id integer,type text not null,value real not null,unit text,modified integer not null,timestamp integer not null,deleted integer not null,dirty integer,manual INTEGER NOT NULL DEFAULT(1));");
                    db.execSQL("drop table if exists actinst");
                    db.execSQL("create table actinst (_id integer primary key autoincrement,actinstid integer,actdefid integer not null,ord integer,done integer,kcal real,dirty integer,deleted integer,timestamp integer,modified integer not null,reps blob,weights blob,distance real,speed real,duration integer,planid integer);");
                    break;
                case 5:
                    // Copies each row of the old lastsync table into preferences, column 0 as the
                    // sync key and column 1 as its time, then drops the table; later steps work on
                    // the preference-stored sync times instead.
                    Cursor cursor = db.query("lastsync", null, null, null, null, null, null);
                    while (cursor.moveToNext()) {
                        String req = cursor.getString(0);
                        long ts = cursor.getLong(1);
                        AppConfig.Prefs.setLastSync(req, ts);
                    }
                    cursor.close();
                    db.execSQL("drop table if exists lastsync");
                    break;
                // Steps 6 and 7 share this body, so an upgrade crossing both runs it twice; it
                // sets done, kcal, dirty and modified to 0 on rows with no timestamp, so the
                // second run changes nothing.
                case 6:
                case 7:
                    values.clear();
                    values.put("done", 0);
                    values.put("kcal", 0);
                    values.put("dirty", 0);
                    values.put("modified", 0);
                    db.update("actinst", values, "timestamp is null", null);
                    break;
                // Steps 8 to 10 each drop and recreate club, so stored club rows are discarded.
                case 8:
                case 9:
                case 10:
                    db.execSQL("drop table if exists club");
                    ClubTable.createTable(db);
                    break;
                // These alters use plain execSQL, so a column that already exists throws and rolls
                // back the whole upgrade. Both rest period analytics values are set to -1.
                case 11:
                    db.execSQL("alter table actinst add column inst_rest_after_exercise integer");
                    db.execSQL("alter table activitydef add column rest_after_exercise integer");
                    db.execSQL("alter table actinst add column steps integer");
                    db.execSQL("alter table activitydef add column readonly integer");
                    db.execSQL("alter table activitydef add column hasdistance integer");
                    AppConfig.Analytics.putInt("restperiod.afterexercise", -1);
                    AppConfig.Analytics.putInt("restperiod.betweensets", -1);
                    break;
                case 12:
                    db.execSQL("alter table activitydef add column musc_prim_keys text");
                    db.execSQL("alter table activitydef add column musc_sec_keys text");
                    break;
                // Versions that need no change; they still advance versionPointer so later steps
                // run.
                case 13:
                case 14:
                case 15:
                case 18:
                case 33:
                case 34:
                case 36:
                case 38:
                case 57:
                case 58:
                case 59:
                case 60:
                case 61:
                case 63:
                    break;
                // From here most schema changes go through executeStatementSafely, so a column
                // that already exists is logged and skipped instead of aborting the upgrade.
                case 16:
                    executeStatementSafely(db, "alter table activitydef add column club_id integer");
                    break;
                case 17:
                    executeStatementSafely(db, "alter table activitydef add column is_class integer");
                    break;
                // Steps 19 to 24 each recreate club, clear the cached configuration and reset the
                // primary club sync time, so an upgrade crossing them repeats this six times with
                // the same end state.
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                    SqlTableBuilder.dropTable(db, "club");
                    ClubTable.createTable(db);
                    AppConfig.clearCache();
                    AppConfig.Prefs.resetLastSync("primary_club.club");
                    break;
                // After the columns exist, every existing plan gets is_custom 0 and is_public 1.
                case 25:
                    executeStatementSafely(db, "alter table plan add column is_custom integer");
                    executeStatementSafely(db, "alter table plan add column is_public integer");
                    executeStatementSafely(db, "update plan set is_custom=0");
                    executeStatementSafely(db, "update plan set is_public=1");
                    break;
                // All actinst indexes are dropped first, so the three index statements below
                // create them fresh; the day columns are added after.
                case 27:
                case 28:
                    SqlTableBuilder.dropTable(db, "planactinst");
                    SqlTableBuilder.dropIndexes(db, "actinst");
                    executeStatementSafely(db, "create index actinst_actdefid_idx on actinst (actdefid);");
                    executeStatementSafely(db, "create index actinst_planid_idx on actinst (planid);");
                    executeStatementSafely(db, "create index actinst_timestamp_idx on actinst (timestamp);");
                    executeStatementSafely(db, "alter table actinst add column dayid integer");
                    executeStatementSafely(db, "alter table actinst add column dayname text");
                    break;
                case 29:
                    executeStatementSafely(db, "alter table plan add column timestamp integer");
                    executeStatementSafely(db, "alter table plan add column modified integer");
                    executeStatementSafely(db, "alter table plan add column deleted integer");
                    break;
                case 30:
                case 31:
                    executeStatementSafely(db, "alter table club add column mapimg text");
                    AppConfig.Prefs.resetLastSync("club");
                    break;
                // The activitydef sync time and the new modified column of every activitydef and
                // plan row get the same fixed value, so no row is left with a null modified; plan
                // then gets four more indexes.
                case 32:
                    AppConfig.Prefs.setLastSync("activitydef", 1394806823000L);
                    executeStatementSafely(db, "alter table activitydef add column modified integer");
                    values = new ContentValues();
                    values.put("modified", 1394806823000L);
                    db.update("activitydef", values, null, null);
                    SqlTableBuilder.createIndex(db, "activitydef", new String[]{"modified"});
                    db.update("plan", values, null, null);
                    SqlTableBuilder.createIndex(db, "plan", new String[]{"modified"});
                    SqlTableBuilder.createIndex(db, "plan", new String[]{"timestamp"});
                    SqlTableBuilder.createIndex(db, "plan", new String[]{"lastused"});
                    SqlTableBuilder.createIndex(db, "plan", new String[]{"equipment"});
                    break;
                // Creates the video table, adds two activitydef columns, then indexes actdefid,
                // name and addable through SqlTableBuilder.
                case 35:
                    ActivityVideoTable.createTable(db);
                    executeStatementSafely(db, "alter table activitydef add column youtube_id text");
                    executeStatementSafely(db, "alter table activitydef add column addable integer");
                    SqlTableBuilder.createIndex(db, "activitydef", new String[]{"actdefid"});
                    SqlTableBuilder.createIndex(db, "activitydef", new String[]{"name"});
                    SqlTableBuilder.createIndex(db, "activitydef", new String[]{"addable"});
                    break;
                case 37:
                    executeStatementSafely(db, "alter table activitydef add column url_id text");
                    break;
                // Step 39 only drops the two event tables; step 40 then calls
                // ClubEventTable.createTable, so an upgrade through both ends with that table
                // empty.
                case 39:
                    SqlTableBuilder.dropTable(db, "clubevent");
                    SqlTableBuilder.dropTable(db, "clubeventschedule");
                    break;
                case 40:
                    ClubEventTable.createTable(db);
                    break;
                // Resets the plan sync time and adds an indexed clubid column to plan.
                case 41:
                    AppConfig.Prefs.resetLastSync("plan");
                    executeStatementSafely(db, "alter table plan add column clubid integer");
                    SqlTableBuilder.createIndex(db, "plan", new String[]{"clubid"});
                    break;
                // Five separate club columns; each alter runs on its own, so one failing does not
                // stop the others.
                case 42:
                case 43:
                    executeStatementSafely(db, "alter table club add column club_info_cover_image TEXT");
                    executeStatementSafely(db, "alter table club add column city TEXT");
                    executeStatementSafely(db, "alter table club add column lang TEXT");
                    executeStatementSafely(db, "alter table club add column android_application_id TEXT");
                    executeStatementSafely(db, "alter table club add column ios_app_id TEXT");
                    break;
                // Creates the social, group and challenge tables that onCreate also creates.
                case 44:
                    SocialUpdate.createTable(db);
                    GroupInfo.createTable(db);
                    ChallengeInfo.createTable(db);
                    ChallengeRankingInfo.createTable(db);
                    SocialTable.createTable(db);
                    break;
                // Steps 45 and 46 both add name_safe; when step 45 has already added it, the alter
                // in step 46 fails and is only logged.
                case 45:
                    executeStatementSafely(db, "alter table activitydef add column equipment TEXT");
                    executeStatementSafely(db, "alter table activitydef add column equipment_keys TEXT");
                    executeStatementSafely(db, "alter table activitydef add column name_safe TEXT");
                    break;
                case 46:
                    executeStatementSafely(db, "alter table activitydef add column name_safe TEXT");
                    break;
                case 47:
                    NavigationItemTable.createTable(db);
                    break;
                // Adds portal_group_id to club and sets the club sync time to 0; step 49 does the
                // same for club and navigation items after its alters.
                case 48:
                    executeStatementSafely(db, "alter table club add column portal_group_id integer");
                    AppConfig.Prefs.setLastSync("club", 0L);
                    break;
                case 49:
                    executeStatementSafely(db, "alter table club add column accent_color INTEGER");
                    executeStatementSafely(db, "alter table actinst add column coach_note TEXT");
                    AppConfig.Prefs.setLastSync("club", 0L);
                    AppConfig.Prefs.setLastSync("navigation_item", 0L);
                    break;
                // WHERE 1 matches every row, so each existing navigation item gets the club id
                // currently stored in analytics preferences.
                case 50:
                    executeStatementSafely(db, "alter table navigation_item add column club_id INTEGER");
                    executeStatementSafely(db, "update navigation_item SET club_id = " + AppConfig.Analytics.getClubId() + " WHERE 1");
                    break;
                case 51:
                    AppConfig.Prefs.setLastSync("activitydef", 0L);
                    break;
                // Removes a stored metric selection and resets the body metrics sync time.
                case 52:
                    AppConfig.Analytics.remove("usersettings.selected_metric_2");
                    AppConfig.Prefs.setLastSync("bodymetrics", 0L);
                    break;
                case 53:
                    AppConfig.Analytics.putInt("usersettings.selected_period", 0);
                    break;
                case 54:
                    executeStatementSafely(db, "alter table club add column services TEXT");
                    executeStatementSafely(db, "alter table club add column print_logo TEXT");
                    AppConfig.Prefs.setLastSync("club", 0L);
                    break;
                // Same definition onCreate uses; existing rows take the default 1 because the
                // column is added with NOT NULL DEFAULT.
                case 55:
                    executeStatementSafely(db, "alter table bodymetrics add column manual INTEGER NOT NULL DEFAULT(1)");
                    break;
                case 56:
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACTIVITY_DEFINITION_CLUB);
                    break;
                // fitgroup and challenge are emptied before their new NOT NULL columns with
                // defaults are added, then five sync times are cleared.
                case 62:
                    executeStatementSafely(db, "DELETE FROM fitgroup");
                    executeStatementSafely(db, "DELETE FROM challenge");
                    executeStatementSafely(db, "alter table fitgroup add column pending_invitation INTEGER NOT NULL DEFAULT(0)");
                    executeStatementSafely(db, "alter table challenge add column summary TEXT NOT NULL DEFAULT('')");
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACTIVITY);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACTIVITY_DEFINITION_CLUB);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACTIVITY_DEFINITION);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.BODYMETRIC_DEFINITION);
                    break;
                // Steps 64 and 67 clear the same three plan definition sync times.
                case 64:
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION_MINE);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION_CLUB);
                    break;
                case 65:
                    executeStatementSafely(db, "alter table actinst add column external_origin TEXT");
                    executeStatementSafely(db, "alter table actinst add column external_activity_id TEXT");
                    break;
                case 66:
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.CLUB);
                    break;
                case 67:
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION_MINE);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION_CLUB);
                    break;
                case 68:
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACTIVITY);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACTIVITY_DEFINITION_CLUB);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACTIVITY_DEFINITION);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.CLUB);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION_CLUB);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.BANNER);
                    BannerTable.createTable(db);
                    SuperclubTable.createTable(db);
                    executeStatementSafely(db, "alter table club add column superclub_id INTEGER");
                    break;
                case 69:
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.CLUB);
                    AffiliateTable.createTable(db);
                    ClientTable.createTable(db);
                    executeStatementSafely(db, "alter table actinst add column client_id TEXT");
                    executeStatementSafely(db, "alter table club add column affiliate_shop_link TEXT");
                    break;
                // Replaces plan with the PlanDefinitionTable schema, adds plan link columns to
                // actinst and the named actdefid index, then clears the plan definition sync
                // times; stored plans are gone until the next sync.
                case 70:
                    SqlTableBuilder.dropTable(db, "plan");
                    PlanDefinitionTable.createTable(db);
                    executeStatementSafely(db, "alter table actinst add column plan_definition_local_id INTEGER");
                    executeStatementSafely(db, "alter table actinst add column planid INTEGER");
                    executeStatementSafely(db, "create index activitydef_actdefid_idx on activitydef (actdefid);");
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION_MINE);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION_CLUB);
                    break;
                case 71:
                    // For the listed brand values this repeats all of step 70, whose alters now
                    // fail on existing columns and are only logged. Other builds without coaching
                    // features get the membership table and a club refresh; coaching builds do
                    // nothing in this step.
                    if (Arrays.asList("samplecoachpt", "sportyx", "lijfstijl", "evitazorg").contains(VirtuagymConfig.BRAND)) {
                        SqlTableBuilder.dropTable(db, "plan");
                        PlanDefinitionTable.createTable(db);
                        executeStatementSafely(db, "alter table actinst add column plan_definition_local_id INTEGER");
                        executeStatementSafely(db, "alter table actinst add column planid INTEGER");
                        executeStatementSafely(db, "create index activitydef_actdefid_idx on activitydef (actdefid);");
                        SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION);
                        SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION_MINE);
                        SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION_CLUB);
                    } else if (!hasCoachingFeatures()) {
                        MembershipTable.createTable(db);
                        new ClubRefresher();
                        ClubRefresher.refresh();
                    }
                    break;
                // Adds per-user columns and assigns existing rows to the current user id from
                // analytics preferences: actinst only where timestamp is set, bodymetrics for
                // every row. Example: with user id 42, an actinst row with a timestamp gets
                // user_id 42 and one with a null timestamp keeps null.
                case 72:
                    executeStatementSafely(db, "alter table actinst add column user_id INTEGER");
                    executeStatementSafely(db, "alter table actinst add column planinst_local_id INTEGER");
                    executeStatementSafely(db, "alter table actinst add column planinstid INTEGER");
                    executeStatementSafely(db, "alter table bodymetrics add column user_id INTEGER");
                    executeStatementSafely(db, "UPDATE actinst SET user_id = " + AppConfig.Analytics.getUserId() + " WHERE timestamp IS NOT NULL");
                    executeStatementSafely(db, "UPDATE bodymetrics SET user_id = " + AppConfig.Analytics.getUserId());
                    // Only builds without coaching features get the user_id indexes and the plan
                    // instance table here; the index statements use plain execSQL, so an existing
                    // index name would roll back the upgrade.
                    if (!hasCoachingFeatures()) {
                        executeStatements(db, "create index actinst_user_id_idx on actinst (user_id);");
                        executeStatements(db, "create index bodymetrics_type_user_id on bodymetrics (user_id);");
                        PlanInstanceSchema.createTable(db);
                    }
                    break;
                case 73:
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.CLUB);
                    ClubFeatureTable.createTable(db);
                    break;
                case 74:
                    Version74Table.createTable(db);
                    break;
                // Recreates plan_instance empty and clears its sync time so instances are fetched
                // again.
                case 75:
                    SqlTableBuilder.dropTable(db, "plan_instance");
                    PlanInstanceSchema.createTable(db);
                    SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_INSTANCE);
                    break;
                // Adds set type and per-set columns to actinst and activitydef, set type
                // defaulting to 0 on existing rows. Each update fills the rests column with the
                // older rest column joined five times by the SQL || operator, only where that
                // older value is not null; if the older column does not exist the update fails and
                // is only logged.
                case 76:
                    executeStatementSafely(db, "alter table actinst add column set_type INTEGER NOT NULL DEFAULT 0");
                    executeStatementSafely(db, "alter table actinst add column seconds_in_sets TEXT");
                    executeStatementSafely(db, "alter table actinst add column rests_after_sets TEXT");
                    executeStatementSafely(db, " UPDATE actinst SET rests_after_sets = "
                            + "inst_rest_period || inst_rest_period || inst_rest_period || inst_rest_period "
                            + "|| inst_rest_period WHERE inst_rest_period IS NOT NULL");
                    executeStatementSafely(db, "alter table activitydef add column def_set_type INTEGER NOT NULL DEFAULT 0");
                    executeStatementSafely(db, "alter table activitydef add column def_seconds_in_sets TEXT");
                    executeStatementSafely(db, "alter table activitydef add column def_rests_after_sets TEXT");
                    executeStatementSafely(db, " UPDATE activitydef SET def_rests_after_sets = "
                            + "rest_period || rest_period || rest_period || rest_period "
                            + "|| rest_period WHERE rest_period IS NOT NULL");
                    break;
                case 77:
                    // The achievement tables that onCreate makes. A database that has them from
                    // onCreate gets them anew; the achievement sync fills them again.
                    SqlTableBuilder.dropTable(db, "achievement_definition");
                    SqlTableBuilder.dropTable(db, "achievement_instance");
                    AchievementTable.createTable(db);
                    break;
                // Versions with no case, such as 1 to 3 and 26, only log here.
                default:
                    Logger.log("VelratoDB", "onUpgrade: hit default branch!");
                    break;
            }
            // Advancing after every case, default included, makes the loop run exactly newVersion
            // - oldVersion steps.
            versionPointer = version;
        }
        // Reached only when no step threw.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the statements in order; the first that throws stops the rest and the exception reaches
     * the caller.
     */
    private static void executeStatements(SQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    /**
     * Runs one statement and hands any exception to the crash reporter instead of throwing.
     * Returns true when the statement failed and false when it ran; the callers in this class
     * ignore the result.
     */
    private static boolean executeStatementSafely(SQLiteDatabase db, String statement) {
        try {
            db.execSQL(statement);
            return false;
        } catch (Exception e) {
            CrashReporter.logException(e);
            return true;
        }
    }

    /**
     * Looks up the club row by id and copies its columns into a new ClubDetails. Returns null when
     * no row matches; when several match, only the first is used. The cursor is closed before
     * returning in both cases.
     */
    public final ClubDetails getClubInfo(long clubId) {
        ClubDetails clubDetails = null;

        Cursor c = this.getReadableDatabase().query("club", null, "id=?", new String[]{String.valueOf(clubId)}, null, null, null);

        if (c.moveToNext()) {
            clubDetails = new ClubDetails();
            clubDetails.name = c.getString(c.getColumnIndex("name"));
            clubDetails.email = c.getString(c.getColumnIndex("email"));
            clubDetails.website = c.getString(c.getColumnIndex("website"));
            clubDetails.hours = c.getString(c.getColumnIndex("hours"));
            clubDetails.hoursNotes = c.getString(c.getColumnIndex("hours_notes"));
            clubDetails.location = c.getString(c.getColumnIndex("location"));
            clubDetails.domain = c.getString(c.getColumnIndex("domain"));
            clubDetails.phone = c.getString(c.getColumnIndex("phone"));
            clubDetails.formattedAddress = c.getString(c.getColumnIndex("formatted_address"));
            clubDetails.classesLink = c.getString(c.getColumnIndex("classes_link"));
            clubDetails.facebookPage = c.getString(c.getColumnIndex("facebook_page"));
            clubDetails.coverImage = c.getString(c.getColumnIndex("club_info_cover_image"));
            clubDetails.portalGroupId = c.getInt(c.getColumnIndex("portal_group_id"));
            clubDetails.services = c.getString(c.getColumnIndex("services"));
        }
        c.close();

        return clubDetails;
    }

    /**
     * Builds an in-memory cursor of up to three days, from the start of fromTime's day on, that
     * still have unfinished, undeleted activities. Each row carries a timestamp, that day's count
     * and one random thumbnail.
     */
    public final Cursor getActivityDaysCursor(long fromTime) {
        String[] columns = new String[]{"timestamp", "COUNT", "thumbnail"};
        MatrixCursor daysAndCountCursor = new MatrixCursor(columns);

        SQLiteDatabase db = this.getReadableDatabase();

        // Groups by local calendar date, dividing the millisecond timestamp by 1000 for SQLite's
        // unixepoch modifier. IS NOT 1 keeps rows whose deleted or done is null. timestamp is not
        // aggregated, so SQLite returns the value of one row in each group, and that exact value
        // is used below.
        Cursor subCursor = db.query("actinst",
                new String[]{"timestamp", "COUNT(actinst._id)"},
                "deleted IS NOT 1 AND done IS NOT 1 AND timestamp>=?",
                new String[]{String.valueOf(TimeUtils.getStartOfDay(fromTime))},
                "DATE(timestamp/1000,'unixepoch','localtime')",
                null,
                "timestamp");
        // The counter rises for skipped days too, so at most three grouped days are examined.
        // Example: days with counts 4, 2 and 1 where the second has no matching thumbnail row give
        // a cursor of two rows.
        for (int i = 0; subCursor.moveToNext() && i < 3; i++) {
            long timestamp = subCursor.getLong(0);
            try {
                // Matches only instances at the exact grouped timestamp that join to a definition,
                // and picks one at random with ORDER BY random() LIMIT 1.
                String sql = "SELECT activitydef.thumbnail FROM actinst,activitydef "
                        + " WHERE actinst.actdefid=activitydef.actdefid AND done IS NOT 1 AND actinst.timestamp=? "
                        + " ORDER BY random() LIMIT 1";
                // A SQLiteDoneException, raised when the query yields no row, is caught below and
                // the day is left out.
                String thumbnail = SqlTableBuilder.stringForQuery(db, sql,
                        new String[]{String.valueOf(timestamp)});
                daysAndCountCursor.addRow(new Object[]{timestamp, subCursor.getLong(1), thumbnail});
            } catch (SQLiteDoneException e) {
                // the thumbnail query returned no row; skip this day
            }

        }
        subCursor.close();

        return daysAndCountCursor;
    }

    /**
     * True only when ClubStore returns a cursor with at least one row; a null cursor counts as no
     * clubs, and any cursor returned is closed.
     */
    public static boolean hasLocalClubs() {
        boolean exist = false;
        Cursor query = ClubStore.queryClubs(false, null);

        if (query != null && query.getCount() > 0) {
            exist = true;
        }

        if (query != null) {
            query.close();
        }
        return exist;
    }

    /**
     * Reads the boolean resource through the stored context; it decides whether onCreate makes the
     * coaching tables and which branch steps 71 and 72 take.
     */
    private boolean hasCoachingFeatures() {
        return context.getResources().getBoolean(R.bool.has_coaching_features);
    }

    /**
     * Each update saves itself through the database this helper opens; no transaction is opened
     * here, so a failure partway leaves earlier updates stored.
     */
    public final void saveSocialUpdates(List<SocialUpdate> socialUpdates) {
        final SQLiteDatabase db = this.getReadableDatabase();
        for (SocialUpdate socialUpdate : socialUpdates) {
            socialUpdate.save(db);
        }
    }

    /**
     * Deletes only groups of the given local type that are not joined; joined groups stay whatever
     * their type.
     */
    public final void deleteFitgroupsByType(int type) {
        this.getReadableDatabase().execSQL("DELETE FROM fitgroup WHERE local_group_type = " + type + " AND joined = 0");
    }

    /**
     * With joinedChallenges true, challenges flagged excludedFromJoined are skipped; with it
     * false, every challenge is saved.
     */
    public final void saveChallenges(List<ChallengeInfo> challenges, boolean joinedChallenges) {
        final SQLiteDatabase db = this.getReadableDatabase();
        for (ChallengeInfo challengeInfo : challenges) {
            if (joinedChallenges && !challengeInfo.excludedFromJoined) {
                challengeInfo.save(db);
            } else if (!joinedChallenges) {
                challengeInfo.save(db);
            }
        }
    }

    /**
     * -1 means no filter: the clause becomes 1, which matches every row; any other value must
     * equal allowed_to_post. Joined groups come first, then groups with more members.
     */
    public final Cursor getFitgroups(int allowedToPost) {
        String query = allowedToPost == -1 ? "1" : " allowed_to_post = " + allowedToPost;
        final SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT DISTINCT group_id, * FROM fitgroup WHERE " + query + " ORDER BY joined DESC, nr_members DESC ", null);
    }

    /**
     * Returns the stream's updates with the highest update_order first.
     */
    public final Cursor getSocialUpdatesByStreamType(int streamType) {
        return this.getReadableDatabase().rawQuery("SELECT * FROM socialupdate WHERE stream_type = " + streamType + " ORDER BY update_order DESC", null);
    }

    /**
     * Removes every character that is not an ASCII letter, digit or space and collapses runs of spaces.
     *
     * @param s The string to strip of all non-alphanumeric characters.
     * @return A space-separated alphanumeric string, or null when s is null.
     */
    public static String stripNonAlphanumeric(String s) {
        if (s != null) {
            // Example: "Ab-c  d!" loses the dash and the exclamation mark to give "Abc  d", then
            // the double space collapses to give "Abc d".
            return s.replaceAll("[^A-Za-z0-9 ]", "").replaceAll(" +", " ");
        } else {
            return null;
        }
    }

    /**
     * Returns a clause that limits rows to the signed-in user's id, or an empty string when the
     * profile has no user id, in which case the queries below match rows of every user. A new
     * profile object is read on each call.
     */
    @NonNull
    private static String getUserFilterClause() {
        UserProfile2 userProfile2 = new UserProfile2();
        if (userProfile2.hasUserId()) {
            return " AND user_id = " + userProfile2.getUserId();
        }
        return "";
    }

    /**
     * Returns this definition's instances that are not deleted and are done or timestamped today,
     * oldest first unless reverseOrdered. AND binds tighter than OR, so the condition reads done =
     * 1 OR (timestamp within today). deleted = 0 leaves out rows whose deleted is null. The left
     * join keeps instances without a definition, with usesweights null. The placeholders take the
     * id, today's start and today's end, in that order.
     */
    public final Cursor getActivityInstancesForDefinition(long id, boolean reverseOrdered) {
        String reverseString = reverseOrdered ? "DESC" : "ASC";
        String userFilterForClause = getUserFilterClause();

        final SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(
                "SELECT actinst._id, actinst.actinstid, actinst.set_type, actinst.reps, actinst.seconds_in_sets, actinst.weights, actinst.timestamp, activitydef.usesweights FROM actinst "
                        + "LEFT JOIN activitydef ON actinst.actdefid = activitydef.actdefid "
                        + "WHERE actinst.actdefid = ? AND deleted = 0 AND (done = 1 OR timestamp >= ? AND timestamp <= ?)" + userFilterForClause + " ORDER BY timestamp " + reverseString
                ,
                new String[]{
                        String.valueOf(id),
                        String.valueOf(TimeUtils.getStartOfDay(System.currentTimeMillis())),
                        String.valueOf(TimeUtils.getEndOfDay(System.currentTimeMillis()))
                }
        );
    }

    /**
     * Same filter and ordering as getActivityInstancesForDefinition, but returns duration,
     * distance, kcal, speed and the definition's hasdistance. The user clause sits before the
     * parenthesised condition here, which selects the same rows.
     */
    public final Cursor getActivityStatsForDefinition(long id, boolean reverseOrdered) {
        String reverseString = reverseOrdered ? "DESC" : "ASC";
        String userFilterForClause = getUserFilterClause();

        final SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(
                "SELECT actinst._id, actinst.actinstid, actinst.duration, actinst.distance, actinst.kcal, actinst.speed, actinst.timestamp, activitydef.hasdistance FROM actinst "
                        + "LEFT JOIN activitydef ON actinst.actdefid = activitydef.actdefid "
                        + "WHERE actinst.actdefid = ? AND deleted = 0" + userFilterForClause + " AND (done = 1 OR timestamp >= ? AND timestamp <= ?) ORDER BY timestamp " + reverseString
                ,
                new String[]{
                        String.valueOf(id),
                        String.valueOf(TimeUtils.getStartOfDay(System.currentTimeMillis())),
                        String.valueOf(TimeUtils.getEndOfDay(System.currentTimeMillis()))
                }
        );
    }

}
