/*
 * Binds a social-update card that lists workout activities. bind turns each ActivityPreview into a
 * row of a MatrixCursor and hands the cursor to an ActivityPreviewAdapter. Before that, the rep
 * and weight strings are parsed to numbers and joined again through CollectionUtils. Every adapter
 * row is then inflated straight into the activitiesList layout instead of into an adapter view.
 * Unless showAll is set, only three rows are built, and a "more activities" line gives the number
 * left out.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.common.CollectionUtils;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.ActivityPreviewAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ActivitiesViewHolder extends SocialUpdateViewHolder {

    public LinearLayout activitiesList;
    private LinearLayout moreActivitiesHolder;
    private TextView moreActivitiesText;
    private ActivityPreviewAdapter adapter;
    /**
     * Read on each bind, so set it before bind to list every activity instead of only the first
     * three.
     */
    public boolean showAll = false;

    public ActivitiesViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        activitiesList = (LinearLayout) itemView.findViewById(R.id.activities_list);
        moreActivitiesText = (TextView) itemView.findViewById(R.id.more_act_text);
        moreActivitiesHolder = (LinearLayout) itemView.findViewById(R.id.more_activities_holder);
    }

    @Override
    public final void bind(SocialUpdate update, Activity activity, boolean linkify) {
        super.bind(update, activity, linkify);

        List<ActivityPreview> activities = update.activityPreviews;

        // Each row below fills these columns in the same order as ActivityPreview.COLUMNS.
        MatrixCursor cursor = new MatrixCursor(ActivityPreview.COLUMNS);

        int counter = 0;
        for (ActivityPreview activity1 : activities) {
            List<Integer> reps = new ArrayList<>();
            List<Float> weight = new ArrayList<>();

            if (activity1.reps != null) {
                // A reps string such as "10,,8" becomes [10, 0, 8], and one such as "10,8,"
                // becomes [10, 8] because String.split drops trailing empty entries. A non-numeric
                // entry makes parseInt throw NumberFormatException.
                for (String repWeight : activity1.reps.split(",")) {
                    if (repWeight.equals("")) {
                        repWeight = "0";
                    }
                    reps.add(Integer.parseInt(repWeight));
                }
            }
            if (activity1.weights != null) {
                // Like reps, an empty entry counts as 0.
                for (String repWeight : activity1.weights.split(",")) {
                    if (repWeight.equals("")) {
                        repWeight = "0";
                    }
                    weight.add(Float.parseFloat(repWeight));
                }
            }

            // counter fills the first two columns, so each row's id is its place in this list. The
            // type column is 0 for "cardio" and 1 for any other type, and the last column is
            // always 0.
            cursor.addRow(new Object[]{
                    counter,
                    counter,
                    activity1.activityDefinitionId,
                    activity1.name,
                    activity1.thumbnail,
                    activity1.type.equals("cardio") ? 0 : 1,
                    CollectionUtils.joinIntegers(reps),
                    CollectionUtils.joinFloats(weight),
                    activity1.duration,
                    activity1.distance,
                    activity1.calories,
                    activity1.setCount,
                    activity1.sortOrder,
                    0
            });

            counter++;
            // Only the first three activities are shown unless all are requested
            if (counter == 3 && !showAll) {
                break;
            }
        }
        // Example: with 5 activities and showAll false, the loop stops after three rows and the
        // message is given the count 2.
        if (activities.size() > 3 && !showAll) {
            moreActivitiesHolder.setVisibility(View.VISIBLE);

            String moreActivitiesText = activity.getResources().getString(R.string.social_update_more_activities, activities.size() - 3);
            this.moreActivitiesText.setText(moreActivitiesText);

        } else {
            moreActivitiesHolder.setVisibility(View.GONE);
        }

        // A new adapter is created on every bind. It only serves to build row views here and is
        // never attached to a list view.
        adapter = new ActivityPreviewAdapter(activity.getApplicationContext());
        adapter.swapCursor(cursor);

        // All row views are built before the old children are removed, so the layout is replaced
        // in one pass. Passing null as convertView means no earlier row view is reused.
        List<View> views = new ArrayList<>(10);
        for (int i = 0; i < adapter.getCount(); i++) {
            View v =  adapter.getView(i, null, activitiesList);
            views.add(v);
        }

        activitiesList.removeAllViews();

        for (View v : views) {
            activitiesList.addView(v);
        }
    }
}
