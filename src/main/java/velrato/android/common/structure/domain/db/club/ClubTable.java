package velrato.android.common.structure.domain.db.club;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;
import mobidapt.android.common.util.SqlTableBuilder.ColumnType;

/**
 * Table club: one row per club, keyed by the server's id. The columns that upgrade steps add are
 * part of the table from the start.
 */
public final class ClubTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder builder = SqlTableBuilder.forTable(db, "club").addIdColumn()
                .addColumn("id", ColumnType.INTEGER, SqlTableBuilder.Constraint.UNIQUE).addIndex()
                .addColumn("portal_group_id", ColumnType.INTEGER)
                .addColumn("superclub_id", ColumnType.INTEGER)
                .addColumn("accent_color", ColumnType.INTEGER);
        for (String column : new String[]{"name", "email", "website", "hours", "hours_notes", "location",
                "domain", "phone", "formatted_address", "classes_link", "facebook_page", "club_info_cover_image",
                "services", "mapimg", "city", "lang", "android_application_id", "ios_app_id", "print_logo",
                "affiliate_shop_link"}) {
            builder.addColumn(column, ColumnType.TEXT);
        }
        builder.create();
    }
}
