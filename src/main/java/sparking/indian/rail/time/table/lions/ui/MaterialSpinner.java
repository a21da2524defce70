package sparking.indian.rail.time.table.lions.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * A Spinner that can put a hint row at position 0 (HintSpinnerAdapter) and mark its selected row
 * with an error. Without a hint, getSelectedItem() is the picked item itself.
 */
public class MaterialSpinner extends Spinner {

    CharSequence hint;
    int hintTextColor = Color.GRAY;
    int disabledColor = Color.LTGRAY;
    HintSpinnerAdapter adapter;
    SpinnerAdapter items;
    /** When set, a selection leaves the shown row as it is and no selection brings back the hint. */
    boolean suppressed;
    int lastSelectedPosition = -1;
    CharSequence errorLabel;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(SpinnerAdapter items) {
        this.items = items;
        adapter = new HintSpinnerAdapter(this, items, getContext());
        super.setAdapter(adapter);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(new MaterialSpinnerSelectionWrapper(this, listener));
    }

    /** Rebuilds the shown row (hint colours included) by re-applying the position after layout. */
    void refreshHint() {
        post(new SpinnerShakeRunnable(this, getSelectedItemPosition()));
    }

    void setError(CharSequence error) {
        errorLabel = error;
        View view = getSelectedView();
        if (view instanceof TextView) {
            ((TextView) view).setError(error);
        }
    }

    void showHint() {
        updatePosition(0);
    }

    void updatePosition(int position) {
        setSelection(position);
    }
}
