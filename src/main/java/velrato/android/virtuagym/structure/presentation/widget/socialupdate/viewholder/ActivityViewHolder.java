/*
 * Renders a social update's activity previews as rows inside a LinearLayout. bind first lets the
 * base holder fill the shared card parts, then turns each preview into a MatrixCursor row. It
 * hands that cursor to an ActivityPreviewAdapter and copies the adapter's views into
 * activitiesList. While expanded is false, only the first three previews appear, and a "more" line
 * gives the count of the rest.
 */
package velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder;

import android.app.Activity;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.common.CollectionUtils;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateItem;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.ActivityPreviewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link SocialUpdateViewHolder} to display a set of activity previews
 */
public final class ActivityViewHolder extends SocialUpdateViewHolder {

    public LinearLayout activitiesList;
    private ActivityPreviewAdapter activityAdapter;
    private TextView moreActivitiesText;
    private LinearLayout moreActivitiesHolder;
    /**
     * When false, bind stops after three rows and shows the more-activities line for longer lists.
     */
    private boolean expanded = false;

    public ActivityViewHolder(View itemView, int viewType) {
        super(itemView, viewType);

        activitiesList = (LinearLayout) itemView.findViewById(R.id.activities_list);
        moreActivitiesText = (TextView) itemView.findViewById(R.id.more_act_text);
        moreActivitiesHolder = (LinearLayout) itemView.findViewById(R.id.more_activities_holder);
    }

    @Override
    public void bind(SocialUpdateItem item, final Activity activity, boolean showComments) {
        super.bind(item, activity, showComments);

        List<ActivityPreview> activityPreviews = item.activityPreviews;
        MatrixCursor activityCursor = new MatrixCursor(ActivityPreview.COLUMNS);
        int i = 0;
        // i counts the rows added and also supplies the first two column values of each row.
        for (ActivityPreview activityPreview : activityPreviews) {
            List<Integer> likerIds = new ArrayList<>();
            List<Float> values = new ArrayList<>();
            if (activityPreview.reps != null) {
                // reps is a comma list of integers. Empty pieces become 0, and any other
                // non-integer piece makes parseInt throw NumberFormatException. Java's split drops
                // trailing empty pieces, so "10,,8," yields 10, 0, 8.
                String[] splitIds = activityPreview.reps.split(",");
                for (String s : splitIds) {
                    if (s.equals("")) {
                        s = "0";
                    }
                    likerIds.add(Integer.parseInt(s));
                }
            }
            if (activityPreview.weights != null) {
                // Every piece must parse as a float. Empty pieces become 0, as for reps.
                String[] splitValues = activityPreview.weights.split(",");
                for (String s : splitValues) {
                    if (s.equals("")) {
                        s = "0";
                    }
                    values.add(Float.parseFloat(s));
                }
            }
            // type must not be null. "cardio" maps to 0 and any other type to 1. The parsed lists
            // are joined back into strings for the cursor.
            activityCursor.addRow(new Object[]{i, i, activityPreview.activityDefinitionId, activityPreview.name, activityPreview.thumbnail, activityPreview.type.equals("cardio") ? 0 : 1, CollectionUtils.joinIntegers(likerIds), CollectionUtils.joinFloats(values), activityPreview.duration, activityPreview.distance, activityPreview.calories, activityPreview.setCount, activityPreview.sortOrder, 0});
            i++;
            // The check runs after the increment, so with five previews exactly three rows are
            // added.
            if (i == 3 && !expanded) {
                break;
            }
        }

        // Example: seven previews show three rows and a more line built with the number 4.
        if (activityPreviews.size() > 3 && !expanded) {
            moreActivitiesHolder.setVisibility(View.VISIBLE);
            String text = activity.getResources().getString(R.string.social_update_more_activities, activityPreviews.size() - 3);
            moreActivitiesText.setText(text);
        } else {
            moreActivitiesHolder.setVisibility(View.GONE);
        }

        // A new adapter is built on each bind, using the application context.
        activityAdapter = new ActivityPreviewAdapter(activity.getApplicationContext());
        activityAdapter.swapCursor(activityCursor);

        List<View> activityList = new ArrayList<>(10);
        for (int j = 0; j < activityAdapter.getCount(); j++) {
            activityList.add(activityAdapter.getView(j, null, activitiesList));
        }

        // Row views are built before removeAllViews clears the previous item's rows, then added in
        // cursor order.
        activitiesList.removeAllViews();
        for (View view : activityList) {
            activitiesList.addView(view);
        }
    }
}
