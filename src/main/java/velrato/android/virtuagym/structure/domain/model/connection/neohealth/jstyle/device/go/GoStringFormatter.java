package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

/**
 * Injected into the Go settings screen's controller, which calls nothing on it.
 */
public class GoStringFormatter {
}
