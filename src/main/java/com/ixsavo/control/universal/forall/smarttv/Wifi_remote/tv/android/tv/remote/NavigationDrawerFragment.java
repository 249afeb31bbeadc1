package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends Fragment {

	/**
	 * Remember the position of the selected item.
	 */
	private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

	/**
	 * Tracks whether the user has learned about the navigation drawer.
	 */
	private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

	/**
	 * A pointer to the current callbacks instance (the Activity).
	 */
	public NavigationDrawerCallbacks callbacks;

	/**
	 * Toggle component that listens to the navigation drawer.
	 */
	public ActionBarDrawerToggle drawerToggle;

	public DrawerLayout drawerLayout;
	public ListView modeList;
	public ListView settingList;
	public ListView feedbackAndHelpList;
	public ListView remoteActionList;
	/**
	 * Persisted under PREF_USER_LEARNED_DRAWER; once true, the drawer is no longer opened
	 * automatically.
	 */
	public boolean drawerLearned;
	/**
	 * Set only when restoring from a saved state, so a recreated activity does not open the drawer
	 * automatically.
	 */
	public boolean hasSavedState;
	/**
	 * Mode list entries are enabled and shown at full opacity only while this is 1.
	 */
	public int mode = 7;
	/**
	 * Without a saved state, 3 selects the connection-management entry.
	 */
	public int selectedPosition = 3;
	/**
	 * While true, the bug report entry is disabled; only clearBugReportPending resets it.
	 */
	public boolean bugReportInProgress = false;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Activities containing this fragment must implement its callbacks
		try {
			// The cast fails here at attach time rather than at the first selection.
			callbacks = (NavigationDrawerCallbacks) context;
		} catch (ClassCastException e) {
			throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Check whether the user has learned about the navigation drawer or not.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
		drawerLearned = sp.getBoolean(PREF_USER_LEARNED_DRAWER, false);

		if (savedInstanceState != null) {
			// Retrieve last state
			selectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
			hasSavedState = true;
		}

		selectItem(selectedPosition);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// selectItem skips the callback while this is null.
		callbacks = null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Forward the new configuration the drawer toggle component
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// If the drawer toggle component is enabled and has handled the event, it
		// returns 'true'
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt(STATE_SELECTED_POSITION, selectedPosition);
	}

	public boolean isDrawerOpen() {
		return drawerLayout.isDrawerOpen(Gravity.START);
	}

	/**
	 * Re-enables the bug report action.
	 */
	public void clearBugReportPending() {
		bugReportInProgress = false;
	}

	public void setRemoteActionListVisible(boolean visible) {
		remoteActionList.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Positions span all lists: 0 to 2 the mode list, 3 the settings entry, 4 and 5 the first and
	 * second feedback entries. Example: the second feedback row gives 1 + 4 = 5.
	 */
	public void selectItem(int position) {
		selectedPosition = position;
		// The lists exist only after setUp, so an earlier call just records the position and
		// notifies; setUp applies the checked state later.
		if (modeList != null && settingList != null) {
			if (position < 3) {
				modeList.setItemChecked(position, true);
				settingList.setItemChecked(0, false);
				feedbackAndHelpList.setItemChecked(1, false);
			} else if (position == 3) {
				modeList.setItemChecked(0, false);
				modeList.setItemChecked(1, false);
				modeList.setItemChecked(2, false);
				settingList.setItemChecked(0, true);
				feedbackAndHelpList.setItemChecked(1, false);
			} else if (position == 5) {
				modeList.setItemChecked(0, false);
				modeList.setItemChecked(1, false);
				modeList.setItemChecked(2, false);
				settingList.setItemChecked(0, false);
				feedbackAndHelpList.setItemChecked(1, true);
			}
			// Position 4 matches none of the branches above, so for it only this line changes the
			// checked state.
			feedbackAndHelpList.setItemChecked(0, false);
		}

		if (drawerLayout != null) {
			drawerLayout.closeDrawer(Gravity.START);
		}

		if (callbacks != null) {
			callbacks.onNavigationDrawerItemSelected(position);
		}
	}

	/**
	 * Opens or closes the navigation drawer.
	 * @param open Indicates whether the drawer should be opened or closed.
	 */
	public void setDrawerOpen(boolean open) {
		if (open) {
			drawerLayout.openDrawer(Gravity.START);
		} else {
			drawerLayout.closeDrawer(Gravity.START);
		}
	}

	/**
	 * Users of this fragment must call this method to set up the navigation drawer
	 * interactions.
	 * @param drawerLayout       The DrawerLayout containing the fragment.
	 * @param actionBar          The action bar of the activity.
	 * @param helpAndFeedback    Indicates whether a combined help and feedback entry is shown.
	 */
	public void setUp(DrawerLayout drawerLayout, ActionBar actionBar, final boolean helpAndFeedback) {
		final View view = getView();

		modeList = (ListView) view.findViewById(R.id.mode_list);
		modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectItem(position);
			}
		});
		modeList.setAdapter(new ArrayAdapter<String>(actionBar.getThemedContext(), R.layout.drawer_list_item,
				R.id.text, new String[] {
				getString(R.string.dpad_section),
				getString(R.string.touchpad_section)}) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View listItem = super.getView(position, convertView, parent);
				ImageView icon = (ImageView) listItem.findViewById(R.id.icon);

				switch (position) {
					case 0: {
						icon.setImageResource(R.drawable.menu_dpad);
						break;
					}
					case 1: {
						icon.setImageResource(R.drawable.menu_trackpad);
						break;
					}
					case 2: {
						icon.setImageResource(R.drawable.menu_gamepad);
						break;
					}
				}

				// Dim the icon and text unless mode 1 is active
				View text = listItem.findViewById(R.id.text);
				// Entries are dimmed to 30% opacity whenever they are disabled.
				if (mode != 1) {
					icon.setAlpha(0.3f);
					text.setAlpha(0.3f);
				} else {
					icon.setAlpha(1.0f);
					text.setAlpha(1.0f);
				}

				return listItem;
			}

			@Override
			public boolean isEnabled(int position) {
				// Together with the alpha in getView, this makes mode entries inert unless mode is
				// 1.
				return mode == 1;
			}
		});
		remoteActionList = (ListView) view.findViewById(R.id.remote_action_list);
		remoteActionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only the first entry acts; isEnabled then keeps it disabled until
				// clearBugReportPending is called.
				if (position == 0) {
					bugReportInProgress = true;
					((CoreRemoteActivity) getActivity()).takeBugReport();
					// Unchecked so the entry does not stay highlighted.
					remoteActionList.setItemChecked(position, false);
					if (NavigationDrawerFragment.this.drawerLayout != null) {
						NavigationDrawerFragment.this.drawerLayout.closeDrawer(Gravity.START);
					}
				}
			}
		});
		remoteActionList.setAdapter(new ArrayAdapter<String>(actionBar.getThemedContext(), R.layout.drawer_list_item,
				R.id.text, new String[] { getString(R.string.take_bug_report) }) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View listItem = super.getView(position, convertView, parent);
				ImageView icon = (ImageView) listItem.findViewById(R.id.icon);

				if (position == 0) {
					icon.setImageResource(R.drawable.home_icon);
				}
				return listItem;
			}

			@Override
			public boolean isEnabled(int position) {
				return !bugReportInProgress;
			}
		});
		settingList = (ListView) view.findViewById(R.id.setting_list);
		settingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The offset maps the row onto the shared position range: settings row 0 becomes
				// 3.
				selectItem(position + 3);
			}
		});
		settingList.setAdapter(new ArrayAdapter<String>(actionBar.getThemedContext(), R.layout.drawer_list_item,
				R.id.text, new String[] { getString(R.string.manage_connection_section) }) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View listItem = super.getView(position, convertView, parent);
				ImageView icon = (ImageView) listItem.findViewById(R.id.icon);

				switch (position) {
					case 0: {
						icon.setImageResource(R.drawable.menu_manage_connection);
						break;
					}

				}
				return listItem;
			}
		});
		feedbackAndHelpList = (ListView) view.findViewById(R.id.feedback_and_help_list);
		feedbackAndHelpList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Feedback row 0 becomes 4 and row 1 becomes 5.
				selectItem(position + 4);
			}
		});
		feedbackAndHelpList.setAdapter(new ArrayAdapter<String>(actionBar.getThemedContext(),
				R.layout.drawer_list_item, R.id.text, helpAndFeedback ?
				new String[] { getString(R.string.help_and_feedback_section) } :
				new String[] { getString(R.string.feedback_section), getString(R.string.about_section)
				}) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View listItem = super.getView(position, convertView, parent);
				ImageView icon = (ImageView) listItem.findViewById(R.id.icon);

				switch (position) {
					case 0: {
						icon.setImageResource(R.drawable.ic_feedback);
						break;
					}
					case 1: {
						icon.setImageResource(R.drawable.menu_about);
						break;
					}
				}
				return listItem;
			}
		});

		// selectItem ran before the lists existed, so the checked row is restored from
		// selectedPosition here.
		if (selectedPosition < 3) {
			modeList.setItemChecked(selectedPosition, true);
		} else if (selectedPosition == 3) {
			settingList.setItemChecked(0, true);
		} else if (selectedPosition == 5) {
			feedbackAndHelpList.setItemChecked(1, true);
		}

		// Assigned after the list setup, which is why the click handlers check it for null.
		this.drawerLayout = drawerLayout;

		// Set a custom shadow that overlays the main content when the drawer opens
		this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);

		drawerToggle = new ActionBarDrawerToggle(getActivity(), this.drawerLayout,
				R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);

				if (!NavigationDrawerFragment.this.isAdded()) {
					return;
				}

				// The preference is written only once; later openings skip it.
				if (!drawerLearned) {
					// Remember that the user learned about the navigation drawer
					drawerLearned = true;
					SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
							NavigationDrawerFragment.this.getContext());
					sp.edit().putBoolean(PREF_USER_LEARNED_DRAWER, true).apply();
				}

				NavigationDrawerFragment.this.getActivity().supportInvalidateOptionsMenu();
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);

				if (!NavigationDrawerFragment.this.isAdded()) {
					return;
				}

				NavigationDrawerFragment.this.getActivity().supportInvalidateOptionsMenu();
			}
		};

		if (!drawerLearned && !hasSavedState) {
			// Open the navigation drawer, if
			// - the user has not learned about the drawer, and
			// - the activity was created the first time
			this.drawerLayout.openDrawer(Gravity.START);
		}

		// Defer code, so that it runs after the view hierarchy has been created
		this.drawerLayout.post(new Runnable() {
			@Override
			public void run() {
				drawerToggle.syncState();
			}
		});

		this.drawerLayout.setDrawerListener(drawerToggle);
	}

	/**
	 * getView and isEnabled read mode, so the list must redraw for a new mode to take effect.
	 */
	public void setMode(int mode) {
		this.mode = mode;

		// Force the mode list to redraw itself
		modeList.invalidateViews();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setHasOptionsMenu(true);
	}

	/**
	 * Callbacks interface that all activities using this fragment must implement.
	 */
	public interface NavigationDrawerCallbacks {

		/**
		 * Called when an item in the navigation drawer is selected.
		 * @param position The position of the selected item.
		 */
		void onNavigationDrawerItemSelected(int position);
	}
}
