/*
 * Shows a pageable list of users in an alert dialog, filled from baseUrl and titled by title. Both
 * fields are set from outside and kept across recreation through the saved state. onCreateDialog
 * binds the views, installs a LikersAdapter, starts page 1 and then hooks endless scrolling to
 * further pages. Each page is fetched by a LikersLoader that fills the adapter, and the progress
 * bar is hidden once a page has loaded. Tapping a user opens that user's profile and closes the
 * dialog.
 */
package velrato.android.virtuagym.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.task.LikersLoader;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.adapter.LikersAdapter;
import velrato.android.virtuagym.ui.profile.UserProfile;
import velrato.android.virtuagym.ui.viewholder.UserViewHolder;

public class UserListDialog extends DialogFragment {
	public String baseUrl;
	public String title;

	@InjectView(R.id.loader) ProgressBar mLoader;
	@InjectView(R.id.list) RecyclerView mRecyclerView;

	private View dialogView;
	private LikersAdapter adapter;
	private EndlessScrollListener endlessScroll;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		CrashReporter.logMessage("Opened UserListDialog");
		// On recreation the fields set by the caller start empty, so they are restored from the
		// values written in onSaveInstanceState.
		if (savedInstanceState != null) {
			baseUrl = savedInstanceState.getString("baseUrl");
			title = savedInstanceState.getString("title");
		}
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// Inflated with no parent because the AlertDialog built below hosts this view.
		dialogView = inflater.inflate(R.layout.fragment_social_search, null);

		ButterKnife.inject(this, dialogView);

		final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(layoutManager);

		adapter = new LikersAdapter(getActivity());
		adapter.clickListener = new UserViewHolder.UserClickListener() {
			@Override
			public void onPositionClick(int position) {
				UserInfo user = adapter.getItem(position);
				Bundle args = new Bundle();
				// The profile screen receives the user's id under "user_id" before the dialog is
				// dismissed.
				args.putInt("user_id", user.id);
				((MainActivity)getActivity()).switchContent(UserProfile.class, args, true, false);
				dismiss();
			}
		};
		mRecyclerView.setAdapter(adapter);

		// The spinner stays visible until the first page reports that it has loaded.
		mLoader.setVisibility(View.VISIBLE);

		loadPage(1);
		endlessScroll = new EndlessScrollListener(mRecyclerView, layoutManager, 200);
		endlessScroll.setOnPageEndListener(new EndlessScrollListener.OnPageEndListener() {
			@Override
			public void onPageEnd(int currentPage) {
				loadPage(currentPage);
			}
		});

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView(dialogView)
				.setTitle(this.title)
				.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dismiss();
					}
				});

		return builder.create();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("baseUrl", baseUrl);
		outState.putString("title", title);
	}

	private void loadPage(int page) {
		// The page number is appended as "&page=N", so baseUrl must already contain a query
		// string; page 3 appends "&page=3".
		LikersLoader likersLoader = new LikersLoader(dialogView, adapter, baseUrl + "&page=" + page);
		likersLoader.listener = new LikersLoader.LikersLoadedListener() {
			@Override
			public void onLoaded() {
				// Every loaded page hides the progress bar, not only the first one.
				if(mLoader != null) {
					mLoader.setVisibility(View.GONE);
				}
			}
		};
		likersLoader.execute();
	}
}
