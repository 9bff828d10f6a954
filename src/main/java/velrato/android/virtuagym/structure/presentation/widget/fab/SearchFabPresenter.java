package velrato.android.virtuagym.structure.presentation.widget.fab;

import android.support.v7.widget.SearchView;

/**
 * Joins a screen's search FAB to the search view in its action bar: the FAB opens the search, each
 * change of the query goes to the listener, a submit or a pause puts the keyboard away.
 */
public class SearchFabPresenter {

    public interface Listener {
        void expandSearch();

        void collapseSearch();

        void hideKeyboard();

        void dismissKeyboard();

        void clearSearchFocus();

        int getSearchQueryLength();

        void onSearchQueryChanged(String query);
    }

    public Listener listener;

    public void setSearchView(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.hideKeyboard();
                listener.clearSearchFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                listener.onSearchQueryChanged(query);
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                listener.collapseSearch();
                return true;
            }
        });
    }

    public void onFabClicked() {
        listener.expandSearch();
    }

    public void onPause() {
        listener.dismissKeyboard();
    }
}
