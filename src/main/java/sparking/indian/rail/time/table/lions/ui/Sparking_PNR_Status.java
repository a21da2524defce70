/*
 * PNR entry screen: onCreate loads the saved PNRs from PnrStore, newest first, and shows them
 * through PnrHistoryAdapter, while the check button calls pnrStatusCheck. That method reads and
 * trims the typed number, builds its API address, and then either shows the interstitial ad, if
 * one is loaded, or launches the display screen with "url" and "pnr" extras and closes itself.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import sparking.indian.rail.time.table.lions.llc.db.PnrStore;
import sparking.indian.rail.time.table.lions.llc.model.ListItemText;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;

/**
 * PNR entry and the saved-PNR history. A check opens Sparking_PNR_Display and closes this screen;
 * the display reopens it on Back.
 */
public class Sparking_PNR_Status extends Activity {

    String pnr;
    String url;
    EditText pnrNumberInput;
    List<ListItemText> pnrHistory;
    PnrStore pnrStore;
    InterstitialAd interstitialAd;
    ListView pnrHistoryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_pnrstatus);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new StatusAdListener(this));
        interstitialAd.loadAd();

        pnrNumberInput = (EditText) findViewById(R.id.pnrNumberInput);
        findViewById(R.id.checkButton).setOnClickListener(new StatusCheckClickListener(this));
        findViewById(R.id.backButton).setOnClickListener(new StatusBackClickListener(this));

        pnrStore = new PnrStore(this);
        // The history is read once, here; rows saved later don't appear until this screen is
        // created again.
        pnrHistory = pnrStore.getPnrHistory();
        pnrHistoryView = (ListView) findViewById(R.id.pnrHistoryList);
        pnrHistoryView.setAdapter(new PnrHistoryAdapter(this));
    }

    /** Opens the result for the typed PNR; an empty field starts no search. */
    void pnrStatusCheck() {
        // Trimmed, so "  123 " becomes "123" and a field of spaces counts as empty.
        pnr = pnrNumberInput.getText().toString().trim();
        if (pnr.length() == 0) {
            pnrNumberInput.setError("Enter the PNR number");
            return;
        }
        // For "1234567890" this gives NetworkUtils.baseUrl followed by "pnr?pnr=1234567890".
        url = NetworkUtils.apiUrl("pnr?pnr=" + pnr);

        if (interstitialAd.isLoaded()) {
            // With an ad loaded, this branch only shows it: no display screen is started from this
            // method, and pnr and url stay in the fields.
            interstitialAd.show();
        } else {
            Intent pnrDisplayActivity = new Intent(this, Sparking_PNR_Display.class);
            pnrDisplayActivity.putExtra("url", url);
            pnrDisplayActivity.putExtra("pnr", pnr);
            startActivity(pnrDisplayActivity);
            finish();
        }
    }
}
