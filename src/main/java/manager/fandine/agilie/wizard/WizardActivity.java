/*
 * Runs a seven-step setup wizard in a ViewPager, one fragment per step, with previous and next
 * action-bar items moving between steps. The static currentIndex is shared by the page listener,
 * the menu handlers and the title lookup, and is reset to 0 only when the launching intent carries
 * START_FROM_INTENT as true. Moving forward is gated by checkIfShouldGoNext, which reads
 * completion flags held on FanDineApplication and StaffListFragment. Going back from the first
 * step or forward from the last leaves the wizard for MainDrawerActivity.
 */
package manager.fandine.agilie.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.activity.main.BaseManagementActivity;
import manager.fandine.agilie.activity.profile.ProfileManagementFragment;
import manager.fandine.agilie.activity.restaurant.ContractFragment;
import manager.fandine.agilie.activity.restaurant.EulaFragment;
import manager.fandine.agilie.activity.settings.SettingsFragment;
import manager.fandine.agilie.activity.staff.StaffListFragment;
import manager.fandine.agilie.fragment.BaseFragment;

public class WizardActivity extends BaseManagementActivity {

	/**
	 * Intent extra key; a caller sets it true to start the wizard at the first step.
	 */
	public static String START_FROM_INTENT = "START_FROM_INTENT";
	private ViewPager pager;
	private MyPagerAdapter myPagerAdapter;
	/**
	 * Static, so the step outlives this activity instance; it must stay within 0..6 because
	 * updateTitle uses it to index page_title.
	 */
	private static int currentIndex = 0;

	/**
	 * It's for wizard title, please keep follow order to the fragments
	 * 
	 */
	private final int INVITERLISTFRAGMENT = 0;
	private final int EULAFRAGMENT = 1;
	private final int PROFILEMANAGEMENTFRAGMENT = 2;
	private final int SETTINGSFRAGMENT = 3;
	private final int STAFFLISTFRAGMENT = 4;
	private final int CONTRACTFRAGMENT = 5;
	private final int CHECKLISTFRAGMENT = 6;

	/**
	 * Indexed by the step constants, so entries must stay in the same order as the cases in
	 * MyPagerAdapter.getItem.
	 */
	private final int[] page_title = new int[] { R.string.select_inviter, R.string.accept_eula, R.string.profile, R.string.settings, R.string.staff,
			R.string.sign_contract, R.string.check_list };

	/**
	 * 7 pages
	 */
	private final int COUNT = 7;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean isStartFromIntent = getIntent().getBooleanExtra(START_FROM_INTENT, false);

		// reset current index
		if (isStartFromIntent) {
			currentIndex = 0;
			// Clears the flag on this intent so the reset is read only once.
			getIntent().putExtra(START_FROM_INTENT, false);
		}

		setContentView(R.layout.activity_layout_wizard);
		pager = (ViewPager) findViewById(R.id.viewPager);
		myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
		pager.setAdapter(myPagerAdapter);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// A swipe moves the step too, so the title, the menu and the gate check follow the
				// selected page.
				currentIndex = position;
				updateTitle();
				invalidateOptionsMenu();

				if (position == CHECKLISTFRAGMENT) {
					// Entering the checklist step refreshes its checks, passing the staff-list
					// step index.
					CheckListFragment.CheckIsStaffList(STAFFLISTFRAGMENT);
					CheckListFragment.CheckIsSignContract();
				}

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The staff step shows the staff list's own menu; every other step inflates the wizard
		// menu.
		if (currentIndex == STAFFLISTFRAGMENT) {
			StaffListFragment.createOptionMenuForMenu(menu, false);
		} else {
			getMenuInflater().inflate(R.menu.menu_wizard, menu);
		}

		// On the last page (position 6 of 7) the next item is relabelled as finish.
		if (pager.getCurrentItem() == myPagerAdapter.getCount() - 1) {
			MenuItem mi = menu.findItem(R.id.wizard_next);
			mi.setTitle(R.string.finish);
			mi.setIcon(R.drawable.finish72);
		}
		return true;
	}

	/**
	 * Sets the index and title before scrolling; onPageSelected then sets both again for the same
	 * position.
	 */
	public void gotoPage(int index) {
		currentIndex = index;
		updateTitle();
		pager.setCurrentItem(index, true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isHandle;
		switch (item.getItemId()) {
		case R.id.wizard_previous:
			// Example: at step 0 the index becomes -1, is clamped back to 0, the activity finishes
			// and the main drawer starts; updateTitle then still reads page_title[0].
			currentIndex--;
			if (currentIndex < 0) {
				currentIndex = 0;
				finish();
				Intent mainIntent = new Intent(this, MainDrawerActivity.class);
				startActivity(mainIntent);
			}
			updateTitle();
			pager.setCurrentItem(currentIndex, true);
			isHandle = true;

			break;
		case R.id.wizard_next:

			// A true result means the step is blocked and a toast was already shown, so nothing
			// moves.
			if (!checkIfShouldGoNext()) {

				// Forward from step 6 leaves for the main drawer instead of advancing.
				if (pager.getCurrentItem() == myPagerAdapter.getCount() - 1) {
					Intent mainIntent = new Intent(this, MainDrawerActivity.class);
					startActivity(mainIntent);
					finish();
				} else {
					currentIndex++;
					if (currentIndex > COUNT) {
						currentIndex = CHECKLISTFRAGMENT;
					}
					updateTitle();
					pager.setCurrentItem(currentIndex, true);
				}

			}
			isHandle = true;
			break;
		default:
			isHandle = super.onOptionsItemSelected(item);
			break;
		}

		return isHandle;
	}

	/**
	 * Returns true to block the next step. Steps 0 to 5 each test one completion flag; step 6 has
	 * no check and always passes. Example: at step 4 with isIsCheckedStaffList false, a toast
	 * shows and true is returned.
	 */
	private boolean checkIfShouldGoNext() {
		boolean isShouldLimit = true;
		if (currentIndex == INVITERLISTFRAGMENT) {
			if (!FanDineApplication.CheckList_Select_Inviter) {
				Toast.makeText(this, R.string.please_finish_page, Toast.LENGTH_LONG).show();

				return isShouldLimit;
			}
		} else if (currentIndex == EULAFRAGMENT) {
			if (!FanDineApplication.CheckList_Accept_Term_Use) {
				Toast.makeText(this, R.string.please_finish_page, Toast.LENGTH_LONG).show();

				return isShouldLimit;
			}
		} else if (currentIndex == PROFILEMANAGEMENTFRAGMENT) {
			if (!FanDineApplication.CheckList_Profile) {
				Toast.makeText(this, R.string.please_finish_page, Toast.LENGTH_LONG).show();

				return isShouldLimit;
			}
		} else if (currentIndex == SETTINGSFRAGMENT) {
			if (!FanDineApplication.CheckList_Settings) {
				Toast.makeText(this, R.string.please_finish_page, Toast.LENGTH_LONG).show();

				return isShouldLimit;
			}
		} else if (currentIndex == STAFFLISTFRAGMENT) {
			if (!StaffListFragment.isIsCheckedStaffList()) {
				Toast.makeText(this, R.string.please_finish_page, Toast.LENGTH_LONG).show();

				return isShouldLimit;
			}
		} else if (currentIndex == CONTRACTFRAGMENT) {
			if (!FanDineApplication.CheckList_Sign_Contract) {
				Toast.makeText(this, R.string.please_finish_page, Toast.LENGTH_LONG).show();

				return isShouldLimit;
			}
		}

		return false;
	}

	@SuppressWarnings("deprecation")
	private void updateTitle() {

		getActionBar().setTitle(page_title[currentIndex]);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the title on return, since the static index may have changed while this
		// activity was in the background.
		updateTitle();
	}

	/**
	 * FragmentPagerAdapter calls getItem only when no fragment for that position is already held
	 * by the FragmentManager, so a swipe back reuses the existing fragment.
	 */
	private class MyPagerAdapter extends FragmentPagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);

		}

		@Override
		public Fragment getItem(int pos) {
			BaseFragment fragment;
			switch (pos) {
			case INVITERLISTFRAGMENT:
				fragment = InviterListFragment.newInstance();
				break;
			case EULAFRAGMENT:
				fragment = EulaFragment.newInstance(WizardActivity.this);
				break;
			case PROFILEMANAGEMENTFRAGMENT:
				fragment = ProfileManagementFragment.newInstance();
				break;
			case SETTINGSFRAGMENT:
				fragment = SettingsFragment.newInstance();
				break;
			case STAFFLISTFRAGMENT:
				fragment = StaffListFragment.newInstance();
				break;
			case CONTRACTFRAGMENT:
				fragment = ContractFragment.newInstance(WizardActivity.this);
				break;
			case CHECKLISTFRAGMENT:
				fragment = CheckListFragment.newInstance();
				break;
			// getCount limits positions to 0..6, so this branch only covers a position outside
			// that range.
			default:
				fragment = InviterListFragment.newInstance();
			}

			return fragment;
		}

		@Override
		public int getCount() {
			return COUNT;
		}
	}

}
