/*
 * Shows one member's update stream by handing this fragment to GroupFragment.showStream with the
 * stream type "user". When the screen resumes, it hides any detail view that is still open.
 */
package velrato.android.virtuagym.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.ui.GroupFragment;
import velrato.android.virtuagym.ui.UpdateStreamFragment;

/**
 * The posts of one member (argument "user_id"); without arguments (the menu's "my profile"), the
 * logged-in member's.
 */
public class UserProfile extends UpdateStreamFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The member comes from "user_id" in parameters when parameters is set; with no parameters
        // it is the signed-in user's id from settings.
        return GroupFragment.showStream(this, inflater, container, "user", 
                parameters != null ? parameters.getInt("user_id") : Virtuagym.settings.getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A detail left open when the screen comes back is closed, so the stream shows again.
        if (detailOpen) {
            hideDetail();
        }
    }
}
