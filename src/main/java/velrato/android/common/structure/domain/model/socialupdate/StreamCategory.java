package velrato.android.common.structure.domain.model.socialupdate;

/**
 * The streams whose posts are kept in table socialupdate, told apart by column stream_type.
 */
public final class StreamCategory {

    public enum Category {
        MAIN(0);

        private final int id;

        Category(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
