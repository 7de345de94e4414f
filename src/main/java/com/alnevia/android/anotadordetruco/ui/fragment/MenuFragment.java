/*
 * Builds the drawer menu list and turns a tapped entry into a fragment that
 * MainActivity.switchContent displays. Fragments are created on first use and cached in a
 * SparseArray keyed by the option's ordinal, so returning to an entry reuses the same instance.
 * The selected position is saved across recreation and decides whether the restart entry is added:
 * it appears only when that position equals the ANOTADOR ordinal. Choosing restart shows a
 * confirmation, then resets through MainActivity and makes the cached AnotadorFragment save and
 * reload.
 */
package com.alnevia.android.anotadordetruco.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.draletra.adapter.AdapterGeneric;
import com.draletra.adapter.Item;
import com.alnevia.android.anotadordetruco.R;
import com.alnevia.android.anotadordetruco.entities.MenuOption;
import com.alnevia.android.anotadordetruco.item.ItemMenu;
import com.alnevia.android.anotadordetruco.ui.activity.MainActivity;

import java.util.ArrayList;

/**
 * Genera el menu de la app
 */
public class MenuFragment extends FragmentBase {
	private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
	/**
	 * List position of the checked entry; it is restored in onCreate and reapplied to the list
	 * each time loadMenu runs.
	 */
	private int mCurrentSelectedPosition = 0;
	private ListView mDrawerListView;

	/**
	 * Fragments keyed by MenuOption.Option ordinal; an entry is filled lazily in
	 * getNewFragmentToChange or set from outside by setMainFragment.
	 */
	private SparseArray<Fragment> fragmentsStore = new SparseArray<>();

	/**
	 * Rebuilt by generateMenuListItems; the click listener indexes it by position, so it must
	 * match the adapter's contents.
	 */
	private ArrayList<Item> itemList;

	public MenuFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
		}
		// In onCreate the list view does not exist yet, so this only records the position;
		// loadMenu checks it later.
		selectItem(mCurrentSelectedPosition);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mDrawerListView = (ListView) inflater.inflate(R.layout.fragment_menu, container, false);
		loadMenu();
		return mDrawerListView;
	}

	/**
	 * The menu is rebuilt after each switch so the restart entry appears or disappears with the
	 * new selected position.
	 */
	private void switchFragment(Fragment fragment) {
		if(getActivity() == null) {
			return;
		}

		if (isAdded() && getActivity() != null && getActivity() instanceof MainActivity) {
			MainActivity mainActivity = (MainActivity) getActivity();
			mainActivity.switchContent(fragment);
		}
		loadMenu();
	}


	public ArrayList<Item> generateMenuListItems() {
		itemList = new ArrayList<Item>();

		ItemMenu menuItem = new ItemMenu(getActivity());

		menuItem.setData(new MenuOption(getString(R.string.title_anotador), R.drawable.ic_launcher, MenuOption.Option.ANOTADOR));
		itemList.add(menuItem);

		menuItem = new ItemMenu(getActivity());
		menuItem.setData(new MenuOption(getString(R.string.title_settings), R.drawable.ic_settings, MenuOption.Option.SETTINGS));
		itemList.add(menuItem);


		menuItem = new ItemMenu(getActivity());
		menuItem.setData(new MenuOption(getString(R.string.title_info), R.drawable.ic_info, MenuOption.Option.INFO));
		itemList.add(menuItem);


		// Compares a list position with an enum ordinal. With entries 0 anotador, 1 settings, 2
		// info, the restart entry is added only when the selected position equals ANOTADOR's
		// ordinal.
		if (mCurrentSelectedPosition == MenuOption.Option.ANOTADOR.ordinal()) {

			menuItem = new ItemMenu(getActivity());
			menuItem.setData(new MenuOption(getString(R.string.menu_reiniciar), R.drawable.ic_info, MenuOption.Option.RESET_MATCH));
			// Extra top margin from a dimension resource separates the restart entry from the
			// navigation entries.
			menuItem.setTopMargin(getActivity(), (int) getResources().getDimension(R.dimen.big_margin_menu_top));
			itemList.add(menuItem);
		}

		return itemList;
	}

	private void selectItem(int position) {
		mCurrentSelectedPosition = position;
		if (mDrawerListView != null) {
			mDrawerListView.setItemChecked(position, true);
		}

	}

	/**
	 * Returns the cached fragment for the option, creating one first if needed; HISTORY and TEAMS
	 * each get their own AnotadorFragment. RESET_MATCH opens the confirmation and returns null, so
	 * the caller neither selects nor switches.
	 */
	private Fragment getNewFragmentToChange(MenuOption.Option option) {
		switch (option) {
			case ANOTADOR:
				if (fragmentsStore.get(option.ordinal()) == null) {
					fragmentsStore.append(option.ordinal(), new AnotadorFragment());
				}
				break;
			case HISTORY:
				if (fragmentsStore.get(option.ordinal()) == null) {
					fragmentsStore.append(option.ordinal(), new AnotadorFragment());
				}
				break;
			case TEAMS:
				if (fragmentsStore.get(option.ordinal()) == null) {
					fragmentsStore.append(option.ordinal(), new AnotadorFragment());
				}
				break;
			case SETTINGS:
				if (fragmentsStore.get(option.ordinal()) == null) {
					fragmentsStore.append(option.ordinal(), new SettingsFragment());
				}
				break;
			case INFO:
				if (fragmentsStore.get(option.ordinal()) == null) {
					fragmentsStore.append(option.ordinal(), new InfoFragment());
				}
				break;
			case RESET_MATCH:
				showDialogResetMatch();
				return null;

			default:
				break;
		}

		return fragmentsStore.get(option.ordinal());
	}

	/**
	 * Stores a fragment under the option's ordinal so later taps reuse it instead of creating a
	 * new one.
	 */
	public void setMainFragment(Fragment fragment, MenuOption.Option option) {
		if (fragmentsStore != null) {
			fragmentsStore.append(option.ordinal(), fragment);
		}
	}

	public void loadMenu() {
		mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position != 0) {
					selectItem(position);
				}
			}
		});

		// Items must be generated before the adapter is built, since both the adapter and the
		// click listener read itemList.
		generateMenuListItems();
		AdapterGeneric adapGeneric = new AdapterGeneric(getActivity(), itemList);
		mDrawerListView.setAdapter(adapGeneric);

		// A new adapter does not keep the checked state, so the saved position is set again.
		mDrawerListView.setItemChecked(mCurrentSelectedPosition, true);

		mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Fragment newContent = null;
				// Guards against a position past the list or a row that is not an ItemMenu; either
				// leaves newContent null and the tap is ignored.
				if (itemList != null && itemList.size() > position && itemList.get(position) instanceof ItemMenu) {
					MenuOption.Option option = ((MenuOption) itemList.get(position).getData()).getOption();
					newContent = getNewFragmentToChange(option);
				}

				if (newContent != null) {
					selectItem(position);
					switchFragment(newContent);
				}
			}
		});

	}

	/**
	 * After MainActivity resets, the cached AnotadorFragment stores its current names and reruns
	 * onResume to show the match that MatchManager now returns or a new one; nothing happens there
	 * if that fragment was never cached.
	 */
	private void resetMatch() {
		if (isAdded() && getActivity() != null && getActivity() instanceof MainActivity) {
			((MainActivity)getActivity()).resetMatch();
		}

		if (fragmentsStore.get(MenuOption.Option.ANOTADOR.ordinal()) != null) {
			((AnotadorFragment) fragmentsStore.get(MenuOption.Option.ANOTADOR.ordinal())).guardarDatos();
			fragmentsStore.get(MenuOption.Option.ANOTADOR.ordinal()).onResume();
		}
	}

	/**
	 * Confirmation for starting a new match; only the yes button acts, and no simply closes the
	 * dialog.
	 */
	private void showDialogResetMatch() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.app_name));
		builder.setMessage(getString(R.string.dialog_msg_start_new_match));
		builder.setPositiveButton(R.string.opcion_si, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				resetMatch();
			}
		});
		builder.setNegativeButton(R.string.opcion_no, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		AlertDialog dialog = builder.create();

		dialog.show();

	}

}
