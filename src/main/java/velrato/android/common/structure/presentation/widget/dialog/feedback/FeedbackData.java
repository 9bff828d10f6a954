package velrato.android.common.structure.presentation.widget.dialog.feedback;

/**
 * Where the feedback goes: the club's support address, else the app's.
 */
public class FeedbackData {
    public String recipientEmail;
}
