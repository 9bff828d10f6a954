package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar;

/**
 * What the diary's action bar asks of its screen.
 */
public final class ActionBarContract {

    private ActionBarContract() {
    }

    public interface Listener {

        void onDeleteAll();

        void onClearSelection();

        /** Marks the selected activities done. */
        void loadFirstGroup();

        /** Marks the selected activities not done. */
        void loadSecondGroup();

        void deleteSelected();

        void copySelected();

        void moveSelected();

        void refresh();
    }
}
