/*
 * Builds the drawer view. It inflates its layout, injects menuItems, wires the header taps to the
 * NavigationMenuBus singleton and fills the entry list. refresh() rereads the user name, the
 * stored club name, the club setting and the entries, so callers use it after any of these change.
 * setSelectedItem passes the open entry to the adapter, where it is compared by reference with the
 * rows.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuBus;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItem;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItems;

/**
 * The drawer: the user's name (opens the profile), the account line, the primary club (the club
 * shortcut) and the menu entries.
 */
public class NavigationMenuView extends LinearLayout {
    @Inject
    public NavigationMenuItems menuItems;

    /**
     * The view creates its own adapter rather than having one injected.
     */
    private final NavigationMenuAdapter adapter = new NavigationMenuAdapter();
    private final TextView profile;
    private final TextView club;

    public NavigationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_navigation_menu, this, true);
        // Injection must come before the refresh() at the end of the constructor, because
        // refresh() asks menuItems for entries.
        ActivityInjector.from(this).inject(this);
        profile = (TextView) findViewById(R.id.navigation_menu_profile);
        club = (TextView) findViewById(R.id.navigation_menu_club);
        profile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationMenuBus.getInstance().clickProfile();
            }
        });
        findViewById(R.id.navigation_menu_account).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationMenuBus.getInstance().clickAccount();
            }
        });
        // The club line is the shortcut target, and refresh() hides it when there is no primary
        // club, so it can only be tapped while a club exists.
        club.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationMenuBus.getInstance().clickShortcut();
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.navigation_menu_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        refresh();
    }

    /** Shows the entries and header of the user as they are now. */
    public void refresh() {
        profile.setText(UserProfile2.getFullName());
        // An empty string is shown when no club name is stored.
        club.setText(AppConfig.Analytics.getString("primary_club.name", ""));
        club.setVisibility(Virtuagym.settings.hasPrimaryClub() ? VISIBLE : GONE);
        // Every refresh makes new item objects, so a selection set earlier no longer matches any
        // row until setSelectedItem is called again.
        adapter.setItems(menuItems.getItems());
    }

    /** Marks the entry being opened; null marks none. */
    public void setSelectedItem(NavigationMenuItem item) {
        // The selection may be null. The full notify redraws every row, so the old mark is cleared
        // as the new one is set.
        adapter.selectedItem = item;
        adapter.notifyDataSetChanged();
    }
}
