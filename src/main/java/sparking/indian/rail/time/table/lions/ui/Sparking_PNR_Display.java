/*
 * Result screen for one PNR: onCreate binds the views and the two buttons, takes the query address
 * and PNR from the launching intent's "url" and "pnr" extras, and starts PnrFetchTask with that
 * address. The train, passenger and summary fields and pnrStore are not set in this class. Back
 * starts a fresh PNR entry screen and closes this one.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import sparking.indian.rail.time.table.lions.llc.db.PnrStore;

/** The PNR result, filled by PnrFetchTask; Back reopens PNR entry, Close just closes. */
public class Sparking_PNR_Display extends Activity {

    String url;
    String pnr;
    String trainName;
    String trainNumber;
    String journeyDate;
    int responseCode;
    List passengers;
    int pendingPassengers;
    boolean summaryDone;
    /**
     * Created with the activity, so each display starts with an empty summary.
     */
    StringBuilder statusSummary = new StringBuilder();
    PnrStore pnrStore;

    ListView passengerList;
    TextView trainNumberText;
    TextView trainNameText;
    TextView journeyDateText;
    TextView travelClassText;
    TextView fromStationText;
    TextView toStationText;
    TextView boardingPointText;
    TextView reservationUptoText;
    TextView passengerCountText;
    TextView chartStatusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_pnr_display);

        passengerList = (ListView) findViewById(R.id.passengerList);
        trainNumberText = (TextView) findViewById(R.id.trainNumberText);
        trainNameText = (TextView) findViewById(R.id.trainNameText);
        journeyDateText = (TextView) findViewById(R.id.journeyDateText);
        travelClassText = (TextView) findViewById(R.id.travelClassText);
        fromStationText = (TextView) findViewById(R.id.fromStationText);
        toStationText = (TextView) findViewById(R.id.toStationText);
        boardingPointText = (TextView) findViewById(R.id.boardingPointText);
        reservationUptoText = (TextView) findViewById(R.id.reservationUptoText);
        passengerCountText = (TextView) findViewById(R.id.passengerCountText);
        chartStatusText = (TextView) findViewById(R.id.chartStatusText);
        findViewById(R.id.backButton).setOnClickListener(new DisplayBackClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new DisplayFinishClickListener(this));

        // getStringExtra gives null when the extra is missing, so a launch without "url" hands the
        // task a null address.
        url = getIntent().getStringExtra("url");
        pnr = getIntent().getStringExtra("pnr");
        // Started only after every view is found, so the task's work can write into them.
        new PnrFetchTask(this).execute(url);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Sparking_PNR_Status.class));
        // Closing this screen keeps only the new entry screen, instead of leaving this result
        // under it.
        finish();
    }
}
