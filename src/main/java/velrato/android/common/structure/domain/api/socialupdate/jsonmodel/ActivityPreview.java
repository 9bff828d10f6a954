package velrato.android.common.structure.domain.api.socialupdate.jsonmodel;

import com.google.gson.annotations.SerializedName;

/**
 * One activity a post shows, as the server sends it in a post's activity_previews. reps and
 * weights are comma-separated values per set. COLUMNS are the rows the activity cards build for
 * ActivityPreviewAdapter.
 */
public final class ActivityPreview {

    public static final String[] COLUMNS = {"_id", "position", "activity_definition_id", "name", "thumbnail", "type",
            "reps", "weights", "duration", "distance", "calories", "set_count", "sort_order", "expanded"};

    @SerializedName("activity_definition_id")
    public int activityDefinitionId;
    public String name;
    public String thumbnail;
    /** "cardio" or "strength". */
    public String type;
    public String reps;
    public String weights;
    public int duration;
    public float distance;
    public int calories;
    @SerializedName("set_count")
    public int setCount;
    @SerializedName("sort_order")
    public int sortOrder;
}
