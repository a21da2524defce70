/*
 * Collects a seat-availability query: train, travel date, from and to stations, quota and class.
 * onCreate binds the views, opens RailDatabase, starts loading an interstitial ad and runs
 * TrainListLoadTask with this activity. setupViews is not called here; it wires the date picker,
 * the train and station validators, the back button and both spinners. The date shown always comes
 * from the calendar field, which updateDateText formats at call time, and reloadAd asks for a
 * fresh interstitial.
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
 * Seat availability search: train, date, stations, quota and class.
 */
public class Sparking_Seat_Availability_Activity extends Activity {

    /**
     * Static, so these values are shared by every instance of this screen and outlive any one of
     * them; nothing in this class writes them.
     */
    static String selectedTrain;
    static String srcStation;
    static String destStation;

    AutoCompleteTextView trainInput;
    EditText dateInput;
    AutoCompleteTextView fromStationInput;
    AutoCompleteTextView toStationInput;
    MaterialSpinner quotaSpinner;
    MaterialSpinner classSpinner;
    Calendar calendar = Calendar.getInstance();
    /**
     * Locale.US keeps the digits ASCII whatever the device locale; the pattern yields two-digit
     * day, two-digit month and four-digit year joined by hyphens.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    /**
     * Built in a field initializer, so the listener exists before onCreate runs and already holds
     * this activity.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new SeatDateSetListener(this);
    RailDatabase dbHelper;
    String[] trainNames;
    // Empty until a train is accepted, so station text typed before that is invalid.
    String[] stationNames = new String[0];
    /**
     * Query values for the search; nothing in this class assigns them, so each stays null until
     * other code does.
     */
    String trainNo;
    String srcCode;
    String destCode;
    String quota;
    String travelClass;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seat_availability);
        dateInput = (EditText) findViewById(R.id.trainfare_et_date);
        fromStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_fromstation);
        toStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_tostation);
        quotaSpinner = (MaterialSpinner) findViewById(R.id.quota_spinner);
        classSpinner = (MaterialSpinner) findViewById(R.id.class_spinner);
        dbHelper = new RailDatabase(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new SeatAvailabilityAdListener(this));
        interstitialAd.loadAd();
        // An empty Void array as the varargs argument, which is the same as calling execute with
        // no arguments.
        new TrainListLoadTask(this).execute(new Void[0]);
    }

    void setupViews() {
        dateInput.setOnClickListener(new SeatDatePickerClickListener(this));
        trainInput.setValidator(new TrainValidator(this));
        trainInput.setOnFocusChangeListener(new TrainNoFocusListener(this));
        // Each station field gets its own StationValidator instance, both bound to this activity.
        fromStationInput.setValidator(new StationValidator(this));
        toStationInput.setValidator(new StationValidator(this));
        findViewById(R.id.seat_back).setOnClickListener(new SeatBackClickListener(this));
        // Spinner entries come from the quota_items and class_items string arrays, each row drawn
        // with the simple_spinner_item layout.
        quotaSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_spinner_item, getResources().getStringArray(R.array.quota_items)));
        classSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_spinner_item, getResources().getStringArray(R.array.class_items)));
    }

    /**
     * Formats whatever date calendar holds at the moment of the call, so calendar must be updated
     * before this runs.
     */
    void updateDateText() {
        dateInput.setText(dateFormat.format(calendar.getTime()));
    }

    /**
     * A shown interstitial cannot be shown again, so a new ad is requested for the next search.
     */
    void reloadAd() {
        interstitialAd.loadAd();
    }
}
