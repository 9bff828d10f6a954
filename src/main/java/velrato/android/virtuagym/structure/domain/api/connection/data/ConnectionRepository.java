package velrato.android.virtuagym.structure.domain.api.connection.data;

/**
 * The device connection data named by CoreInjector; no member of it is called.
 */
public class ConnectionRepository {
}
