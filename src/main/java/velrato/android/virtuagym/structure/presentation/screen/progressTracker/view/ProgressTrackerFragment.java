/*
 * Progress tracker screen built on the shared base fragment. It adds an injected presenter, tabs
 * and data provider, a floating action menu for logging by scale or by hand, an extra body
 * composition tab and a tooltip on the metric selector. onCreate rebuilds the static injection
 * component and fills the @Inject fields. onCreateView makes the list and graph fragments, then
 * lets the base build the view and binds the views and FAB menu. onViewCreated forwards page
 * changes to the presenter and attaches the tooltip tracker, which onDestroyView detaches; the
 * base class reads the tabs, fragments and data provider through the get* overrides.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.di.module.BaseProgressTrackerModule;
import velrato.android.common.structure.presentation.progresstracker.presenter.BaseProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerDataProvider;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerTabs;
import velrato.android.common.structure.presentation.progresstracker.view.graph.BaseProgressTrackerGraphFragment;
import velrato.android.common.structure.presentation.progresstracker.view.list.BaseProgressTrackerListFragment;
import velrato.android.common.structure.presentation.widget.tab.ViewPagerTab;
import velrato.android.virtuagym.di.fragment.ProgressTrackerComponent;
import velrato.android.virtuagym.di.fragment.ProgressTrackerInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragment;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipPosition;
import velrato.android.virtuagym.ui.NavigationActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A fragment representing the Progress Tracker list and graph
 */
public class ProgressTrackerFragment extends BaseProgressTrackerFragment implements ScreenTracker.ScreenTrackerListener {

    /**
     * Package-private so the generated ViewInjector can assign these fields directly.
     */
    @InjectView(R.id.drawer_layout) DrawerLayout mRoot;
    @InjectView(R.id.body_metric_selected_container) View mSelectedBodyMetricContainer;
    @InjectView(R.id.fab_holder) FrameLayout mFabHolder;

    /**
     * Non-private so ProgressTrackerFragmentMembersInjector can assign them; they stay null until
     * onCreate runs injection.
     */
    @Inject ProgressTrackerTabs tabs;
    @Inject ProgressTrackerDataProvider dataProvider;
    @Inject ProgressTrackerPresenter presenter;
    @Inject ScreenTracker tooltipPresenter;

    private ProgressTrackerListFragment listFragment;
    private ProgressTrackerGraphFragment graphFragment;
    public FloatingActionMenu fabMenu;
    private FloatingActionButton logScaleButton;
    private FloatingActionButton logManuallyButton;

    @Override
    protected BaseProgressTrackerPresenter getPresenter() {
        return presenter;
    }

    /**
     * Static, so one component is shared by every instance until onCreate resets it.
     */
    private static ProgressTrackerInjector component;

    /**
     * Returns the cached component if there is one; the context is used only when a new component
     * is built, as the constructor argument of BaseProgressTrackerModule.
     */
    public static ProgressTrackerInjector buildComponent(Context context) {
        if (component == null) {
            ProgressTrackerComponent.Builder builder = ProgressTrackerComponent.builder();
            builder.commonComponent = App.component;
            builder.baseProgressTrackerModule = new BaseProgressTrackerModule(context);
            component = new ProgressTrackerComponent(builder);
        }

        return component;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing the cache makes buildComponent create a fresh module from this fragment's
        // activity instead of reusing one built from an earlier context.
        component = null;
        buildComponent(getActivity()).inject(this);
    }

    /**
     * Show the metric tooltip
     */
    @Override
    public void showMetricTooltip() {
        super.showMetricTooltip();
        // The key matches the id given to the Tooltip in getTooltips.
        tooltipPresenter.showTooltip("progress_tracker_metric");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fragments are created anew on every view creation, ahead of the base class's
        // onCreateView.
        listFragment = new ProgressTrackerListFragment();
        graphFragment = new ProgressTrackerGraphFragment();

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, view);

        ((NavigationActivity)getActivity()).setupNavigationDrawer();

        // Clears the holder first so only one FAB menu is ever inside it.
        mFabHolder.removeAllViews();
        View fabs = inflater.inflate(R.layout.widget_progress_tracker_fab, mFabHolder, true); // Inflate adds it to mFabHolder
        // With attachToRoot true, inflate returns mFabHolder itself, so these lookups search the
        // whole holder.
        fabMenu = (FloatingActionMenu) fabs.findViewById(R.id.fab_menu);

        logScaleButton = (FloatingActionButton) fabs.findViewById(R.id.menu_item_log_scale);
        logManuallyButton = (FloatingActionButton) fabs.findViewById(R.id.menu_item_log_manually);

        logScaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button navigates through the presenter's navigator and then closes the menu
                // through the presenter's view reference.
                presenter.navigator.openScaleLogging();
                presenter.view.closeFabMenu();
            }
        });

        logManuallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.navigator.openManualLogging();
                presenter.view.closeFabMenu();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The index is forwarded unchanged; the body composition tab is the last index because
        // getTabs appends it after the base tabs.
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                presenter.onTabSelected(position);
            }
        };

        viewPager.addOnPageChangeListener(pageChangeListener);

        // Registers this fragment as listener under the "progress_tracker" screen key; the tracker
        // gets its tooltips from getTooltips.
        tooltipPresenter.attach(this, "progress_tracker");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes onCreateView's FAB inflation and detaches the tracker attached in onViewCreated.
        mFabHolder.removeAllViews();

        tooltipPresenter.detach();
    }

    @Override
    protected ProgressTrackerTabs getTabProvider() {
        return tabs;
    }

    @Override
    protected BaseProgressTrackerListFragment getListFragment() {
        return listFragment;
    }

    @Override
    protected BaseProgressTrackerGraphFragment getGraphFragment() {
        return graphFragment;
    }

    @Override
    protected ProgressTrackerDataProvider getDataProvider() {
        return dataProvider;
    }

    @Override
    public void setFabColor(int color) {
        // Needs fabMenu, so it only works after onCreateView has run.
        super.setFabColor(color);

        fabMenu.setMenuButtonColorNormal(color);
        fabMenu.setMenuButtonColorPressed(color);
        // The same color is used for normal, pressed and ripple states, so the button keeps one
        // color when pressed.
        fabMenu.setMenuButtonColorRipple(color);
    }

    public void hideFabMenu() {
        // INVISIBLE keeps the menu's layout space, unlike GONE.
        fabMenu.setVisibility(View.INVISIBLE);
    }

    public void closeFabMenu() {
        // false closes the menu without animation.
        fabMenu.close(false);
    }

    @Override
    protected List<ViewPagerTab> getTabs() {
        // The body composition tab goes after the base tabs, with a new fragment built on each
        // call.
        List<ViewPagerTab> tabs = super.getTabs();

        BodyCompositionFragment bodyCompositionFragment = new BodyCompositionFragment();
        ViewPagerTab bodyCompositionTab = new ViewPagerTab(getString(R.string.body_composition_tab), bodyCompositionFragment);
        tabs.add(bodyCompositionTab);

        return tabs;
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        // The anchor view is looked up inside mRoot, so this needs the bound view hierarchy.
        tooltips.add(new Tooltip("progress_tracker_metric", getResources().getString(R.string.tooltip_progress_tracker_metric), mRoot.findViewById(R.id.selected_body_metric), TooltipPosition.BOTTOM, true));

        return tooltips;
    }

    public void resetToFirstTab() {
        // Index 0 is the first tab supplied by the base class.
        viewPager.setCurrentItem(0);
    }
}
