package velrato.android.common.structure.domain.model.activity;

import android.text.TextUtils;

import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.definition.strength.StrengthSet;
import velrato.android.common.structure.domain.model.plan.segment.Segment;
import velrato.android.virtuagym.Virtuagym;

/**
 * An exercise as the player and the detail page show it: its definition and, when it is in the
 * diary, its activity. data and details are that activity's values (an empty activity for a bare
 * definition), model is the definition again. interval is the length of one rep in milliseconds:
 * the length of the exercise video once it is known.
 */
public final class ActivityInfo {

    static final int DEFAULT_REP_MILLIS = 3000;

    public Activity activity;
    public Activity data;
    public Activity details;
    public ActivityDefinition definition;
    public ActivityDefinition model;
    public int interval = DEFAULT_REP_MILLIS;

    public ActivityInfo(Activity activity, ActivityDefinition definition) {
        this.activity = activity;
        this.data = this.details = activity != null ? activity : new Activity();
        this.definition = this.model = definition;
    }

    public boolean hasActivity() {
        return activity != null;
    }

    public boolean hasDefinition() {
        return definition != null;
    }

    public ActivityDefinition getDefinition() {
        return definition;
    }

    public boolean hasNote() {
        return !TextUtils.isEmpty(details.note);
    }

    /** Played without sound cues: a definition that is not in the diary. */
    public boolean isSilent() {
        return !hasActivity();
    }

    public boolean isFinished() {
        return data.done;
    }

    public int getSetCount() {
        return data.sets.size();
    }

    public StrengthSet getSet(int index) {
        return data.sets.get(index);
    }

    public int getSegmentCount() {
        return details.segments.size();
    }

    public Segment getSegment(int index) {
        return details.segments.get(index);
    }

    public boolean hasVideo() {
        return !TextUtils.isEmpty(definition.videoFileName) || isYouTubeVideo();
    }

    public boolean isYouTubeVideo() {
        return !TextUtils.isEmpty(definition.youtubeId);
    }

    public boolean hasOfflineVideo() {
        return !TextUtils.isEmpty(definition.videoFileName) && !isYouTubeVideo();
    }

    public String getStillUrl() {
        return Virtuagym.buildImageUrl("activity/still", definition.still);
    }

    /** Reps can be counted along with the video for a strength exercise in the diary. */
    public boolean supportsRepsControls() {
        return hasActivity() && definition.isStrength();
    }

    public boolean requiresPro() {
        return definition.pro;
    }

    /** The length of the video, which one rep follows. */
    public void setDuration(int millis) {
        interval = millis;
    }
}
