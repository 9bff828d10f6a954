package velrato.android.common.structure.domain.activity.heartrate;

/**
 * Follows the user's heart rate during activities; handed to the heart-rate cleanup, which calls
 * nothing on it.
 */
public class HeartRateTracker {
}
