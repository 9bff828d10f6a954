/*
 * Account tab of the coach home screen: shows the user's avatar, name and club above a menu list
 * and forwards menu clicks to the presenter. onCreateView binds the views, then injects
 * dependencies, then wires the adapter and fills the header. That order matters because the
 * adapter and presenter exist only after injection. Each onResume reloads the menu items and
 * subscribes the presenter's listener to the menu bus, and onPause clears that subscription, so
 * clicks are handled only while resumed. The bottom tab bar drives the enter animations and the
 * title through the tab listener methods.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountPresenter;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.item.TabItem;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuBus;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItems;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuAdapter;

public class CoachHomeAccountFragment
        extends Fragment implements TabItem.TabListener
{
    @InjectView(R.id.menu) RecyclerView mMenuList;
    @InjectView(R.id.menu_profile_divider) View mMenuProfileDivider;
    @InjectView(R.id.user_profile_image) public ImageView mProfileImageView;
    @InjectView(R.id.name) public TextView mUserName;
    @InjectView(R.id.club) public TextView mUserClub;

    /**
     * Set by Dagger in onCreateView; the fragment then writes itself into presenter.view.
     */
    CoachHomeAccountPresenter presenter;
    NavigationMenuAdapter adapter;
    NavigationMenuItems menuItems;
    public ImageLoader imageLoader;

    /**
     * Kept for the tab animations; it stays null until onCreateView runs.
     */
    private View rootView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.coach_home_account, container, false);
        // Views must be bound before anything below touches mMenuList or the header fields.
        ButterKnife.inject(this, rootView);

        //dagger injects the dependencies into the fields
        ActivityInjector.from(getActivity()).inject(this);

        // Setup recyclerview and adapter
        mMenuList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Replaces the adapter's row layout with the coach account item layout, before the adapter
        // is attached to the list.
        adapter.layoutId = R.layout.coach_account_list_item;
        mMenuList.setAdapter(adapter);

        // Links presenter and view. The header code below reaches the image loader and views
        // through presenter.view, which is this same fragment.
        presenter.view = this;

        // The avatar URL is the configured base URL, then /thumb/userpic/l/, then the avatar path:
        // base B and path p give B/thumb/userpic/l/p.
        String url = AppConfig.Prefs.getBaseUrl() + "/thumb/userpic/l/" + UserProfile2.getAvatarPath();
        presenter.view.imageLoader.load(url).asCircle().into(presenter.view.mProfileImageView);
        presenter.view.mUserName.setText(UserProfile2.getFullName());
        // The empty default leaves the club line blank when no primary club name is configured.
        String clubName = AppConfig.Analytics.getString("primary_club.name", "");
        presenter.view.mUserClub.setText(clubName);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Check which items must be displayed in the menu
        adapter.setItems(menuItems.getAccountItems());

        NavigationMenuBus.getInstance();
        // Subscribing on every resume is balanced by the clear() in onPause, so listeners do not
        // pile up across resume cycles.
        presenter.subscriptions.add(NavigationMenuBus.getInstance().subscribeToItemSelected(presenter.createMenuItemListener()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the menu subscription, so clicks made while paused reach no handler.
        presenter.subscriptions.clear();
    }

    @Override public final void onTabSelected(int animationId)
    {
        showAnimation(animationId);
    }

    @Override public final void onTabReselected(int animationId)
    {
        showAnimation(animationId);
    }

    @Override public final void onTitleChanged(String title)
    {
        // Assumes the host is an AppCompatActivity with a support action bar set, as
        // CoachHomeActivity does in setupToolbar.
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        activity.getSupportActionBar().setTitle(title);
    }

    @Override public final void onShown()
    {
    }

    @Override public final void onHidden()
    {
    }

    private void showAnimation(int animationId)
    {
        // Tab callbacks can arrive before onCreateView has inflated the root view; in that case no
        // animation plays.
        if(rootView != null) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), animationId);
            rootView.startAnimation(animation);
        }
    }
}
