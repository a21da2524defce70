/*
 * Collects a ticket-fare query: train, travel date, from and to stations, quota, class and age.
 * onCreate binds the views, opens RailDatabase, starts loading an interstitial ad and runs
 * TicketFareInitTask with this activity. enableSearch is not called here; it wires the date
 * picker, the train and station validators, the back button and three spinners. The shown date
 * always comes from the calendar field via updateDateText, and afterAd requests a new
 * interstitial.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import sparking.indian.rail.time.table.lions.llc.db.RailDatabase;

/**
 * Ticket fare search: train, date, stations, quota, class and age.
 */
public class Sparking_Ticket_Fare_Activity extends Activity {

    /**
     * Static, so these names are shared by every instance of this screen and outlive it; nothing
     * in this class writes them.
     */
    static String fromStationName;
    static String toStationName;

    AutoCompleteTextView trainNoView;
    EditText dateView;
    AutoCompleteTextView fromStationView;
    AutoCompleteTextView toStationView;
    MaterialSpinner quotaSpinner;
    MaterialSpinner classSpinner;
    MaterialSpinner ageSpinner;
    Calendar calendar = Calendar.getInstance();
    /**
     * Locale.US keeps the digits ASCII whatever the device locale; the pattern gives two-digit day
     * and month and a four-digit year joined by hyphens.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    /**
     * A field initializer, so the listener exists before onCreate and already holds this activity.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new FareDateSetListener(this);
    RailDatabase dataSource;
    String[] trainNames;
    // Empty until a train is accepted, so station text typed before that is invalid.
    String[] stationNames = new String[0];
    /**
     * Query values; nothing in this class assigns them, so each is null until other code does.
     */
    String trainNo;
    String fromCode;
    String toCode;
    String quota;
    String travelClass;
    String age;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fare_main);
        dateView = (EditText) findViewById(R.id.trainfare_et_date);
        fromStationView = (AutoCompleteTextView) findViewById(R.id.trainfare_et_fromstation);
        toStationView = (AutoCompleteTextView) findViewById(R.id.trainfare_et_tostation);
        quotaSpinner = (MaterialSpinner) findViewById(R.id.quota_spinner);
        classSpinner = (MaterialSpinner) findViewById(R.id.class_spinner);
        ageSpinner = (MaterialSpinner) findViewById(R.id.age_spinner);
        dataSource = new RailDatabase(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new TicketFareAdListener(this));
        interstitialAd.loadAd();
        // Called with no arguments, so the task's varargs parameter receives an empty array.
        new TicketFareInitTask(this).execute();
    }

    void enableSearch() {
        dateView.setOnClickListener(new TicketFareDateClickListener(this));
        trainNoView.setValidator(new TicketFareTrainValidator(this));
        trainNoView.setOnFocusChangeListener(new TicketFareTrainFocusListener(this));
        fromStationView.setValidator(new TicketFareStationValidator(this));
        // Each station field gets its own validator instance, both bound to this activity.
        toStationView.setValidator(new TicketFareStationValidator(this));
        findViewById(R.id.fare_back).setOnClickListener(new TicketFareBackClickListener(this));
        quotaSpinner.setAdapter(items(R.array.quota_items));
        classSpinner.setAdapter(items(R.array.class_items));
        // The age spinner is the one extra input compared with the seat-availability form.
        ageSpinner.setAdapter(items(R.array.age_items));
    }

    /**
     * Builds a spinner adapter over the string-array resource with the given id, drawn with
     * simple_spinner_item rows; an unknown id makes getStringArray throw
     * Resources.NotFoundException.
     */
    private ArrayAdapter<String> items(int array) {
        return new ArrayAdapter<String>(this, R.layout.simple_spinner_item, getResources().getStringArray(array));
    }

    /**
     * Formats calendar at call time, so calendar must be set before this runs.
     */
    void updateDateText() {
        dateView.setText(dateFormat.format(calendar.getTime()));
    }

    /**
     * A shown interstitial cannot be shown again, so a fresh one is requested here.
     */
    void afterAd() {
        interstitialAd.loadAd();
    }
}
