/*
 * Launches MainActivity and checks which screen it starts before finishing itself, depending on
 * SPUtil's first-run flag. The started intent is then used to build the target activity, so the
 * test also fails if that screen cannot be set up.
 */
package com.norvivex.kjdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.LoginActivity;
import com.norvivex.kjdr.fragment.HomeFragment;
import com.norvivex.kjdr.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher routes a first run to login and a logged-in user to the home tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Intent startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The launcher finishes itself during setup, once it has chosen where to go.
        assertTrue(main.isFinishing());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensLogin() {
        Intent next = startMain();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, next).setup();
    }

    @Test
    public void loggedInUserOpensHomeWithHomeFragment() {
        // Clearing the first-run flag is what a finished login leaves behind, so here the launcher
        // picks home.
        SPUtil.setIsFirst(RuntimeEnvironment.getApplication(), false);
        Intent next = startMain();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Idling the main looper lets the transaction that adds the home tab commit before
        // rl_container is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.rl_container) instanceof HomeFragment);
    }
}
