package velrato.android.virtuagym.structure.domain.user;

/**
 * The user data named by CoreInjector; no member of it is called.
 */
public class UserRepository {
}
