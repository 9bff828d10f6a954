package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.transfer;

/**
 * The list of data items asked from the band in one transfer.
 */
public interface GoDataListView {

    void addItem(byte[] item);
}
