package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

/**
 * What an activity row shows.
 */
public interface ActivityListItem {

    String getName();

    String getThumbnail();

    boolean isDone();

    boolean isSelected();
}
