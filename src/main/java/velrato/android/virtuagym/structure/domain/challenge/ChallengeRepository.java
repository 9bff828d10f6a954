package velrato.android.virtuagym.structure.domain.challenge;

/**
 * The challenge data named by CoreInjector; no member of it is called.
 */
public class ChallengeRepository {
}
