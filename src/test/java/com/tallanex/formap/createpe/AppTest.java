/*
 * Runs the app's user journeys under Robolectric. Each test starts from the launcher intent,
 * clicks buttons, and runs the main looper so the stubbed ad SDKs deliver their posted answers. It
 * then starts whichever activity the click asked for. The system property ads.fill decides which
 * stub networks fill, so a test sets it before launching anything. Interstitials are read back as
 * the newest AlertDialog, so a test resets ShadowAlertDialog just before the press it checks.
 */
package com.tallanex.formap.createpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The jobs of the app, each followed from the launcher through the activities as they join. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @After
    public void clearFill() {
        // System properties live for the whole JVM, so a fill set by one test would leak into the
        // next without this.
        System.clearProperty("ads.fill");
    }

    /** Starts the activity that the manifest's launcher intent names. */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    private static Activity start(Intent intent) throws Exception {
        // Needs an explicit intent: a null from press, or an intent without a component, throws
        // here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so its layout exists and its
        // ad loads are already posted.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Presses a button, lets the ads answer and returns what it started, or null. */
    private static Intent press(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // Runs what the click posted to the main looper, including the stubs' ad answers, before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next unread started intent, so repeated presses on one activity each read
        // their own.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertBanners(Activity activity, int facebook, int google) {
        assertEquals(facebook, activity.findViewById(R.id.banner_fb).getVisibility());
        assertEquals(google, activity.findViewById(R.id.banner_gg).getVisibility());
    }

    private static String shownInterstitial() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog has been shown since the last reset.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void launcherOpensTheMenuAndEveryScreenFallsBackToTheGoogleBanner() throws Exception {
        Activity menu = launch();
        assertTrue(menu instanceof momegood);
        for (int button : new int[] {R.id.one_bb, R.id.two_bb, R.id.three_bb, R.id.four_bb}) {
            assertEquals(View.VISIBLE, menu.findViewById(button).getVisibility());
        }
        Activity download = start(press(menu, R.id.one_bb));
        // The third screen comes from the download page's dow_load button. With ads.fill unset,
        // neither stub fills, and every screen must still hide the Facebook view and show the
        // Google one.
        for (Activity screen : new Activity[] {menu, download, start(press(download, R.id.dow_load))}) {
            assertBanners(screen, View.GONE, View.VISIBLE);
        }
    }

    @Test
    public void aLoadedFacebookBannerStaysOnEveryScreen() throws Exception {
        System.setProperty("ads.fill", "facebook");
        Activity menu = launch();
        Activity download = start(press(menu, R.id.one_bb));
        for (Activity screen : new Activity[] {menu, download, start(press(download, R.id.dow_load))}) {
            assertBanners(screen, View.VISIBLE, View.GONE);
        }
    }

    @Test
    public void eachMenuButtonOpensTheDownloadPageWithItsKey() throws Exception {
        Activity menu = launch();
        int[] buttons = {R.id.one_bb, R.id.two_bb, R.id.three_bb, R.id.four_bb};
        String[] keys = {"download_one", "download_two", "download_three", "download_four"};
        for (int i = 0; i < buttons.length; i++) {
            Activity download = start(press(menu, buttons[i]));
            assertTrue(download instanceof gameplay);
            // Only the first key of the extras is compared, so the download page is expected to
            // carry just that one key.
            assertEquals(keys[i], download.getIntent().getExtras().keySet().iterator().next());
        }
    }

    @Test
    public void theDownloadPageShowsItsTextAndPassesItsKeyOn() throws Exception {
        Activity download = start(press(launch(), R.id.three_bb));
        assertEquals(download.getString(R.string.Download13),
                ((TextView) download.findViewById(R.id.text_dow)).getText().toString());
        Activity servers = start(press(download, R.id.dow_load));
        assertTrue(servers instanceof loaddingpe);
        assertTrue(servers.getIntent().hasExtra("download_three"));
    }

    @Test
    public void serverFourOpensTheFileForDownloadFour() throws Exception {
        System.setProperty("ads.fill", "facebook");
        // Reads inside out: launch, press four_bb, start the download page, press dow_load, start
        // the server page.
        Activity servers = start(press(start(press(launch(), R.id.four_bb)), R.id.dow_load));
        // The earlier menu and download presses may already have left Facebook dialogs, so only a
        // dialog from the server press counts.
        ShadowAlertDialog.reset();
        Intent view = press(servers, R.id.server_four);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith(".zip"));
        assertTrue(shownInterstitial().startsWith("Facebook"));
    }

    @Test
    public void otherServersAndOtherKeysOpenNothing() throws Exception {
        System.setProperty("ads.fill", "facebook");
        Activity servers = start(press(start(press(launch(), R.id.two_bb)), R.id.dow_load));
        for (int button : new int[] {R.id.server_one, R.id.server_two, R.id.server_three}) {
            ShadowAlertDialog.reset();
            assertNull(press(servers, button));
            assertTrue(shownInterstitial().startsWith("Facebook"));
        }
        ShadowAlertDialog.reset();
        // With download_two passed along, server_four starts nothing and shows no interstitial.
        assertNull(press(servers, R.id.server_four));
        assertNull(shownInterstitial());
    }

    @Test
    public void aMenuPressShowsFacebooksInterstitialThenGooglesThenNone() throws Exception {
        // "facebook,google" fills both networks and Facebook is shown, "google" fills only Google,
        // and "" fills neither, giving null. The stubs' messages begin with the network's name,
        // hence the split on spaces.
        String[] fills = {"facebook,google", "google", ""};
        String[] shown = {"Facebook", "Google", null};
        for (int i = 0; i < fills.length; i++) {
            System.setProperty("ads.fill", fills[i]);
            Activity menu = launch();
            ShadowAlertDialog.reset();
            press(menu, R.id.two_bb);
            String message = shownInterstitial();
            assertEquals(shown[i], message == null ? null : message.split(" ")[0]);
        }
        // A menu closed before its ad answers shows nothing and holds no pending answer.
        System.setProperty("ads.fill", "facebook");
        // Built directly rather than through launch so the controller can destroy it.
        ActivityController<momegood> closed = Robolectric.buildActivity(momegood.class).setup();
        closed.get().findViewById(R.id.two_bb).performClick();
        // Destroyed before the looper idles, so the posted ad answer is still pending and must be
        // dropped.
        closed.destroy();
        ShadowAlertDialog.reset();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownInterstitial());
    }
}
