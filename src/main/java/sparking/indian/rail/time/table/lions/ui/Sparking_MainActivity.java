/*
 * Home screen: wires each feature button to its own click listener, starts loading an interstitial
 * ad up front, and starts MainRandomLoadTask for the app grid. onAdEvent loads the next ad, and
 * onFeatureLaunched shows one only once it has loaded, so a tap before then shows no ad.
 * MainHandler and the load task are handed this activity; loadAppList fills appList and
 * refreshMainList puts a list into the grid. Back replaces home with the back screen.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

/**
 * Home: the feature buttons, the privacy policy, and a grid of three apps picked from the app
 * list. Back opens the back screen.
 */
public class Sparking_MainActivity extends Activity {

    /**
     * Raw list, filled with RailItem entries by loadAppList; empty until then.
     */
    ArrayList appList = new ArrayList();
    ArrayList<RailItem> randomApps = new ArrayList<RailItem>();
    ArrayList<Integer> randomIndexes = new ArrayList<Integer>();
    MainHandler handler;
    AppHolder holder;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new MainAdListener(this));
        // Loading starts at creation, so an ad can be ready by the first feature tap.
        interstitialAd.loadAd();

        findViewById(R.id.pnr_status).setOnClickListener(new PnrStatusClickListener(this));
        findViewById(R.id.live_status).setOnClickListener(new TrainLiveStatusClickListener(this));
        findViewById(R.id.seat_availability).setOnClickListener(new SeatAvailabilityClickListener(this));
        findViewById(R.id.ticket_fare).setOnClickListener(new TicketFareClickListener(this));
        findViewById(R.id.trains_between).setOnClickListener(new TrainBetweenStationClickListener(this));
        findViewById(R.id.train_route).setOnClickListener(new TrainRouteClickListener(this));
        findViewById(R.id.cancelled_trains).setOnClickListener(new TrainCancelledClickListener(this));
        findViewById(R.id.rescheduled_trains).setOnClickListener(new RescheduledTrainsClickListener(this));
        findViewById(R.id.upcoming_trains).setOnClickListener(new UpcomingClickListener(this));
        findViewById(R.id.policy).setOnClickListener(new PolicyClickListener(this));

        handler = new MainHandler(this);
        new MainRandomLoadTask(this).execute();
    }

    void loadAppList() throws IOException {
        // When apps.txt can't be read, the IOException leaves before the assignment, so appList
        // keeps its earlier list.
        appList = RailItem.loadApps(this);
    }

    void refreshMainList(ArrayList list) {
        GridView grid = (GridView) findViewById(R.id.app_grid);
        // Each call builds a new adapter over the given list, replacing what the grid showed.
        grid.setAdapter(new AppGridAdapter(this, this, R.layout.row_grid, list));
    }

    /** The shown interstitial was closed: loads the next one. */
    void onAdEvent() {
        interstitialAd.loadAd();
    }

    void onFeatureLaunched() {
        // With no ad loaded, nothing happens here.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Sparking_Back_Activity.class));
        // finish removes this home instance, so it does not stay under the back screen in the
        // task.
        finish();
    }
}
