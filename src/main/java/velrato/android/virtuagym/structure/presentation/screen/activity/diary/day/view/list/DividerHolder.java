package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list;

/**
 * A row holder with a divider line below it.
 */
public interface DividerHolder {

    void showDivider();

    void hideDivider();
}
