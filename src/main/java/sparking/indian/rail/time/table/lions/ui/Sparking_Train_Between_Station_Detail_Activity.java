/*
 * Lists the trains that run between two stations on a date. onCreate binds the count text, the
 * list and the back button, then builds an API address from the extras src, dest and date and runs
 * BetweenStationTask with this activity. The three dialog methods are not cancelable and differ
 * only in the listener on their single button.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;

/**
 * Results screen of trains between two stations: how many trains, and one row per train.
 */
public class Sparking_Train_Between_Station_Detail_Activity extends Activity {

  TextView trainCountText;
  ListView trainListView;
  List trainList;


  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.train_between_station_detail);
    trainCountText = (TextView) findViewById(R.id.trainbetween_tv_count);
    trainListView = (ListView) findViewById(R.id.trainbetween_lv_trains);
    findViewById(R.id.trainbetween_btn_detail_back).setOnClickListener(new TrainBetweenDetailBackListener(this));
    final Intent intent = getIntent();
    // An absent extra comes back null and is written as the word null in the query.
    new BetweenStationTask(this).execute(NetworkUtils.apiUrl("between?from=" + intent.getStringExtra("src")
        + "&to=" + intent.getStringExtra("dest") + "&date=" + intent.getStringExtra("date")));
  }


  /**
   * String.split reads delimiter as a regular expression, so "|" or "." must be escaped, and
   * trailing empty pieces are dropped: "a,b,," split on "," gives two elements. A null text throws
   * NullPointerException.
   */
  static String[] splitString(final String delimiter, final String text) {
    return text.split(delimiter);
  }


  /**
   * setCancelable(false) stops the back key or an outside tap from closing it, so the button is
   * the only way out; its handler is TrainBetweenDetailExitDialogListener.
   */
  void showErrorDialog(final String title, final String message, final String button) {
    new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(button, new TrainBetweenDetailExitDialogListener(this)).show();
  }


  /**
   * Same non-cancelable dialog, with TrainBetweenDetailFinishDialogListener on the button.
   */
  void showMessageDialog(final String title, final String message, final String button) {
    new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(button, new TrainBetweenDetailFinishDialogListener(this)).show();
  }


  /**
   * Same non-cancelable dialog, with TrainBetweenDetailNoopDialogListener on the button.
   */
  void showRetryDialog(final String title, final String message, final String button) {
    new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(button, new TrainBetweenDetailNoopDialogListener(this)).show();
  }
}
