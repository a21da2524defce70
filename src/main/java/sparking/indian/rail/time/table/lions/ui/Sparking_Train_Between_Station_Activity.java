/*
 * Search form for trains running between two stations on a date. onCreate binds the date and
 * station fields, opens RailDatabase, wires the date picker, search and back buttons, starts
 * loading an interstitial ad and runs TrainBetweenStationLoadTask. Each helper is handed this
 * activity, so it can reach the package-private fields. refreshDate writes the calendar's date
 * into the date field, and afterAd requests a new interstitial.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import sparking.indian.rail.time.table.lions.llc.db.RailDatabase;

/**
 * Search screen of trains between two stations: a date and the from and to stations.
 */
public class Sparking_Train_Between_Station_Activity extends Activity {

  /**
   * Static, so these names are shared across instances of this screen; nothing in this class
   * writes them.
   */
  static String fromStationName;
  static String toStationName;

  EditText dateView;
  AutoCompleteTextView fromStationView;
  AutoCompleteTextView toStationView;
  /**
   * final fixes the reference only; the Calendar's date can still change, and refreshDate reads
   * it.
   */
  final Calendar calendar = Calendar.getInstance();
  final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
  /**
   * Assigned in onCreate, before the date field's click listener is set, so the picker never sees
   * it null.
   */
  DatePickerDialog.OnDateSetListener dateSetListener;
  RailDatabase dataSource;
  /**
   * Null until other code assigns it; this class never does.
   */
  String[] stationNames;
  String fromCode;
  String toCode;
  String date;
  InterstitialAd interstitialAd;


  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.content_trainbetween);
    dateView = (EditText) findViewById(R.id.trainbetween_et_date);
    fromStationView = (AutoCompleteTextView) findViewById(R.id.trainbetween_et_fromstation);
    toStationView = (AutoCompleteTextView) findViewById(R.id.trainbetween_et_tostation);
    dataSource = new RailDatabase(this);
    dateSetListener = new TrainBetweenDateSetListener(this);
    dateView.setOnClickListener(new TrainBetweenDateClickListener(this));
    findViewById(R.id.trainbetween_btn_search).setOnClickListener(new TrainBetweenSearchClickListener(this));
    findViewById(R.id.trainbetween_btn_back).setOnClickListener(new TrainBetweenBackClickListener(this));
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdListener(new TrainBetweenAdListener(this));
    interstitialAd.loadAd();
    // Started after every listener is set, so the buttons are wired before the task runs.
    new TrainBetweenStationLoadTask(this).execute();
  }


  /**
   * Shows calendar's current date as two-digit day and month and four-digit year joined by
   * hyphens.
   */
  void refreshDate() {
    dateView.setText(dateFormat.format(calendar.getTime()));
  }


  /**
   * A shown interstitial cannot be reused, so a new one is loaded.
   */
  void afterAd() {
    interstitialAd.loadAd();
  }
}
