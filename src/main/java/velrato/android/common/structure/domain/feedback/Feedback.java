package velrato.android.common.structure.domain.feedback;

/**
 * The application-wide feedback object the object graph hands the club switcher (the root getter
 * feedback()); no member of it is called.
 */
public class Feedback {
}
