/*
 * Boots the app under Robolectric, follows the package's launch intent to the activity class it
 * names, and starts that activity through its lifecycle. It then checks that the activity stays
 * open and shows the app name as its title, and that the UnityThemeSelector theme, app icon and
 * banner are applied.
 */
package com.ralnoro.dragon.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void hostOpensTheLauncherActivityWithTheAppsNameAndTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.ralnoro.dragon.simulator");
        // The class comes from the manifest's launch intent rather than being hard-coded, and
        // asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, with launch as its intent.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.app_banner, app.getApplicationInfo().banner);
    }
}
