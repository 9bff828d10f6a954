package velrato.android.common.structure.domain.db.instruction;

/**
 * Table instructions: the instruction texts of an activity definition, in order.
 */
public final class InstructionTable {
    public static final String CREATE_TABLE = "create table instructions (_id integer primary key autoincrement,actdefid integer not null,ord integer,text text);";
    public static final String CREATE_INDEX = "create index instructions_actdefid_idx on instructions (actdefid);";
}
