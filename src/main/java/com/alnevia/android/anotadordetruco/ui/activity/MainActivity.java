/*
 * Hosts the scorekeeping screen inside a navigation drawer. onCreate inflates the layout, finds
 * the drawer, places the menu fragment in the left drawer, sets up the rate prompt and the
 * interstitial ad, then shows the scorer fragment and tells the menu that it is the current one.
 * Navigation goes through switchContent, openMenu and resetMatch, which share the drawer and the
 * current content fragment. onResume reapplies the keep-screen-on and keyguard window flags from
 * the settings each time the activity returns.
 */
package com.alnevia.android.anotadordetruco.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import com.alnevia.android.anotadordetruco.ActivityBase;
import com.alnevia.android.anotadordetruco.R;
import com.alnevia.android.anotadordetruco.data.MatchManager;
import com.alnevia.android.anotadordetruco.entities.MenuOption;
import com.alnevia.android.anotadordetruco.ui.fragment.AnotadorFragment;
import com.alnevia.android.anotadordetruco.ui.fragment.MenuFragment;
import com.alnevia.android.anotadordetruco.util.AdsManager;
import com.alnevia.android.anotadordetruco.util.Constants;
import com.alnevia.android.anotadordetruco.util.Settings;
import com.tjeannin.apprate.AppRate;

public class MainActivity extends ActivityBase {

    private DrawerLayout mDrawerLayout;
    private MenuFragment menuFragment;
    /**
     * Fragment currently shown in the content frame; switchContent compares against it by
     * reference to avoid replacing the same instance.
     */
    private Fragment content = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        // Order matters: switchContent below needs the drawer found by initToolbar, and
        // setMainFragment needs the menu fragment created by initMenuFragment.
        this.initToolbar();
        this.initMenuFragment();
        this.initRateApp();
        
        AdsManager.initIntersticialAd(this);
        
        if (this.content == null) {
            switchContent(new AnotadorFragment());
            menuFragment.setMainFragment(content, MenuOption.Option.ANOTADOR);
        }
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag is either added or cleared, so a setting changed while the activity was paused
        // takes effect when it returns.
        if(Settings.screenTurnOffEnabled) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        
        if(Settings.screenLockEnabled){
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does it fall through to
        // the default handling. Exceptions are printed instead of being propagated.
        try {
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawers();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void switchContent(Fragment main) {
        // Passing the instance already shown only closes the drawer, so picking the current menu
        // option does not reload it. A different instance always triggers a fade replacement.
        if (content == main) {
            this.mDrawerLayout.closeDrawers();
        } else {
            content = main;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            ft.replace(R.id.content_frame, content).commit();
            this.mDrawerLayout.closeDrawers();
        }
    }

    private void initToolbar() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    }

    /**
     * Init del fragment con el menu.
     */
    private void initMenuFragment() {
        menuFragment = new MenuFragment();
        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction transaction = ft.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // replace leaves this menu fragment as the only fragment in the left drawer container.
        transaction.replace(R.id.left_drawer, menuFragment).commit();
    }

    public void initToolbarMenu(int menuId, Toolbar.OnMenuItemClickListener menuItemClickListener) {
    }

    public void clearMenu() {
    }

    public void openMenu() {
        if (this.mDrawerLayout != null) {
            this.mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    private void initRateApp() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.rateTitulo))
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(getString(R.string.rateMensaje))
                .setPositiveButton(getString(R.string.ratePositivo), null)
                .setNegativeButton(getString(R.string.rateNegativo), null)
                .setNeutralButton(getString(R.string.rateNeutral), null);

        // The prompt waits for both a minimum number of days and a minimum number of launches, is
        // skipped after a crash, and uses the custom dialog built above.
        new AppRate(this)
                .setCustomDialog(dialogBuilder)
                .setShowIfAppHasCrashed(false)
                .setMinDaysUntilPrompt(Constants.RATE_APP_MIN_DAYS)
                .setMinLaunchesUntilPrompt(Constants.RATE_APP_MIN_LAUNCHES)
                .init();
    }

    /**
     * Resets the persisted match through MatchManager, which sets both teams back to the bads with
     * zero score, recomputes the match score from the settings and saves the match. If no match
     * exists, nothing is reset. The drawer is then closed if it is open.
     */
    public void resetMatch() {
        MatchManager.getInstance(this).resetMatch();
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawers();
        }
    }
}
