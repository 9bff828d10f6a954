package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list;

/**
 * The view types of the diary day list.
 */
public final class ViewType {

    private ViewType() {
    }

    public static int planSelection() {
        return 1;
    }

    public static int planPlay() {
        return 2;
    }

    public static int diaryDay() {
        return 3;
    }
}
