/*
 * Checks the app's start and home flows under Robolectric. The splash screen starts the home
 * screen once, and the home grid shows three app cells whose Yes answer opens a Play Store market
 * link. Back leads to a screen listing apps that can return home, and each home button starts its
 * own screen. Helpers build the home screen and wait for its grid, or gather the texts of shown
 * views, which the first test prints.
 */
package sparking.indian.rail.time.table.lions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sparking.indian.rail.time.table.lions.TestSupport;
import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Also the README's start command: prints the screen the app reaches and the texts on it. */
    @Test
    public void startOpensHomeOnce() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Advances the main looper clock by six seconds so the splash screen's delayed start of
        // the home screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Sparking_MainActivity.class.getName(), next.getComponent().getClassName());
        // A second pending start would mean home was opened twice.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        Sparking_MainActivity home = startHome(next);
        List<String> texts = new ArrayList<String>();
        collectTexts(home.getWindow().getDecorView(), texts);
        System.out.println("Screen reached: " + home.getClass().getSimpleName() + "\nTexts: " + texts);
        assertTrue(texts.contains("PNR Status"));
    }

    @Test
    public void gridShowsThreeAppsAndYesOpensTheStore() throws Exception {
        Sparking_MainActivity home = startHome(new Intent());
        // The home screen picks three apps into randomApps for its grid.
        assertEquals(3, home.randomApps.size());
        ViewGroup grid = home.findViewById(R.id.app_grid);
        // Grid cells follow the order of randomApps, so cell 2 shows app 2.
        View cell = grid.getChildAt(2);
        RailItem app = home.randomApps.get(2);
        assertEquals(app.getName(), ((TextView) cell.findViewById(R.id.bottom_name)).getText().toString());
        ImageView icon = cell.findViewById(R.id.bottom_icon);
        TestSupport.waitFor(() -> icon.getDrawable() != null);

        // Clicking the cell's layout asks for confirmation before leaving the app.
        cell.findViewById(R.id.app_lay).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to open " + app.getName() + " in Google Play Store?",
                shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets queued main-thread tasks run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The intent's data is a market URI with the app's package id.
        assertEquals("market://details?id=" + app.getPackageId(),
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void backScreenListsAppsAndReturnsHome() throws Exception {
        Sparking_MainActivity home = startHome(new Intent());
        // Back on the home screen starts the back screen.
        home.onBackPressed();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Sparking_Back_Activity.class.getName(), next.getComponent().getClassName());

        Sparking_Back_Activity back = Robolectric.buildActivity(Sparking_Back_Activity.class, next).setup().get();
        ListView primary = back.findViewById(R.id.primary_list);
        ListView secondary = back.findViewById(R.id.secondary_list);
        TestSupport.waitFor(() -> primary.getAdapter() != null && secondary.getAdapter() != null);
        assertEquals(6, primary.getAdapter().getCount());
        assertEquals(2, secondary.getAdapter().getCount());

        RailItem app = back.randomApps.get(1);
        // Clicking row 1 of the secondary list prompts for randomApps entry 1, with the dialog
        // titled by its name.
        secondary.performItemClick(null, 1, 1);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getName(), shadowOf(prompt).getTitle().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + app.getPackageId(),
                shadowOf(back).getNextStartedActivity().getDataString());

        // The home button starts the home screen and finishes the back screen.
        back.findViewById(R.id.home).performClick();
        assertEquals(Sparking_MainActivity.class.getName(),
                shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        Sparking_MainActivity home = startHome(new Intent());
        // buttons and screens are parallel arrays: entry i of one must match entry i of the other.
        int[] buttons = { R.id.pnr_status, R.id.live_status, R.id.seat_availability, R.id.ticket_fare,
                R.id.trains_between, R.id.train_route, R.id.cancelled_trains, R.id.rescheduled_trains,
                R.id.upcoming_trains, R.id.policy };
        Class<?>[] screens = { Sparking_PNR_Status.class, Sparking_Train_Live_Status_Activity.class,
                Sparking_Seat_Availability_Activity.class, Sparking_Ticket_Fare_Activity.class,
                Sparking_Train_Between_Station_Activity.class, Sparking_Train_Route_Activity.class,
                Sparking_Train_Cancelled.class, Sparking_Rescheduled_Trains.class,
                Sparking_Upcoming_Train_Activity.class, Activity_Policy.class };
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity takes the intent off the queue, so each loop pass sees only
            // the start caused by its own click.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The policy screen is built on its own, and its first shown text must start with "Privacy
        // Policy".
        Activity policy = Robolectric.buildActivity(Activity_Policy.class).setup().get();
        List<String> texts = new ArrayList<String>();
        collectTexts(policy.getWindow().getDecorView(), texts);
        assertTrue(texts.get(0).startsWith("Privacy Policy"));
    }

    private static Sparking_MainActivity startHome(Intent intent) throws Exception {
        Sparking_MainActivity home = Robolectric.buildActivity(Sparking_MainActivity.class, intent).setup().get();
        GridView grid = home.findViewById(R.id.app_grid);
        // Waits for the three cells to exist before any test reads grid children.
        TestSupport.waitFor(() -> grid.getChildCount() == 3);
        return home;
    }

    /**
     * Walks the view tree depth first and adds the text of each shown TextView, including buttons
     * since they extend TextView. Groups are searched through their children, so the list order is
     * layout order.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
