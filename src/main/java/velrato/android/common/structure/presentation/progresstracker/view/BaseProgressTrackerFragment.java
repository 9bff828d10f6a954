/*
 * Base fragment of the progress tracker screen. Subclasses supply the presenter, the tab setup,
 * the list and graph fragments and the metric definitions. onCreateView inflates the layout, sets
 * up a list tab and a graph tab in a ViewPager, and makes the selected-metric row open a picker.
 * While the fragment is resumed the presenter is subscribed and calls back into refreshTabs after
 * deletions and edits; picking a metric also ends in refreshTabs. The shown metric title comes
 * from the stored key, falling back to the first definition.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.common.AppConfig;
import velrato.android.common.R;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.presenter.BaseProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.BaseProgressTrackerGraphFragment;
import velrato.android.common.structure.presentation.progresstracker.view.graph.SelectionDialog;
import velrato.android.common.structure.presentation.progresstracker.view.list.BaseProgressTrackerListFragment;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.common.structure.presentation.widget.tab.ViewPagerTab;
import velrato.android.common.ui.dialog.option.OptionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The progress tracker screen: the selected metric, which a tap lets the user change, over the
 * list and graph tabs of its entries.
 */
public abstract class BaseProgressTrackerFragment extends SyncSubscribableFragment {

    /**
     * Protected so subclasses can reach the pager that the tab provider set up.
     */
    protected ViewPager viewPager;
    private TextView selectedMetricView;

    protected abstract BaseProgressTrackerPresenter getPresenter();

    protected abstract ProgressTrackerTabs getTabProvider();

    protected abstract BaseProgressTrackerListFragment getListFragment();

    protected abstract BaseProgressTrackerGraphFragment getGraphFragment();

    protected abstract ProgressTrackerDataProvider getDataProvider();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_progress_tracker, container, false);
        viewPager = (ViewPager) layout.findViewById(R.id.view_pager);
        selectedMetricView = (TextView) layout.findViewById(R.id.selected_body_metric);
        // The tab provider links the pager to the TabLayout with the tabs from getTabs, using the
        // child fragment manager so the tab fragments are nested inside this one.
        getTabProvider().setup(getChildFragmentManager(), viewPager, (TabLayout) layout.findViewById(R.id.tabs), getTabs());
        layout.findViewById(R.id.body_metric_selected_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMetricPicker();
            }
        });
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed here and unsubscribed in onPause, so delete and edit events reach this screen
        // only while it is resumed.
        getPresenter().subscribe(this);
        // Read again from the stored selection on each resume, rather than kept from the last
        // pick.
        selectedMetricView.setText(getSelectedDefinition().title);
        showMetricTooltip();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().unsubscribe();
    }

    /**
     * The list tab comes first and the graph tab second; tab positions follow this order.
     */
    protected List<ViewPagerTab> getTabs() {
        List<ViewPagerTab> tabs = new ArrayList<>();
        tabs.add(new ViewPagerTab(getString(R.string.progress_tracker_tab_list), getListFragment()));
        tabs.add(new ViewPagerTab(getString(R.string.progress_tracker_tab_graph), getGraphFragment()));
        return tabs;
    }

    /**
     * Does nothing in this class; subclasses may override it to show a hint on resume.
     */
    public void showMetricTooltip() {
    }

    /**
     * Does nothing in this class; subclasses may override it.
     */
    public void setFabColor(int color) {
    }

    /**
     * Reloads both tabs, ending the list's edit mode.
     */
    public void refreshTabs() {
        // Tabs that are not resumed are skipped. The list leaves edit mode before it reloads, so
        // no selection is left over from the old entries.
        if (getListFragment().isResumed()) {
            getListFragment().getPresenter().stopEditMode();
            getListFragment().getPresenter().refresh();
        }
        if (getGraphFragment().isResumed()) {
            getGraphFragment().getPresenter().refresh();
        }
    }

    /**
     * Returns the definition whose key equals the stored key. With no match it falls back to the
     * first definition, and an empty definitions list throws IndexOutOfBoundsException.
     */
    private BodyMetricDefinition getSelectedDefinition() {
        String key = UserProfile2.getSelectedMetric();
        List<BodyMetricDefinition> definitions = getDataProvider().getDefinitions();
        for (BodyMetricDefinition definition : definitions) {
            if (definition.key.equals(key)) {
                return definition;
            }
        }
        return definitions.get(0);
    }

    private void showMetricPicker() {
        final List<BodyMetricDefinition> definitions = getDataProvider().getDefinitions();
        List<String> titles = new ArrayList<>();
        for (BodyMetricDefinition definition : definitions) {
            titles.add(definition.title);
        }
        // indexOf matches by equals; the dialog opens with the current metric preselected.
        int selected = definitions.indexOf(getSelectedDefinition());
        new SelectionDialog(getActivity(), titles, new OptionDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int index) {
                BodyMetricDefinition definition = definitions.get(index);
                // Stores the chosen key under this setting name, then updates the title and
                // reloads both tabs.
                AppConfig.Analytics.putString("usersettings.selected_metric_1", definition.key);
                selectedMetricView.setText(definition.title);
                refreshTabs();
            }
        }, selected).show();
    }
}
