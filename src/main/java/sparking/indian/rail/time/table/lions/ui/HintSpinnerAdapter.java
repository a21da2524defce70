/*
 * Wraps another SpinnerAdapter so a MaterialSpinner can show its hint as an extra first entry.
 * Every position-based call moves the position down by one while spinner.hint is non-null, turning
 * the hint's slot into -1. The hint then gets its own freshly inflated view, and all other
 * positions are served by the wrapped adapter. The hint is read from the spinner on every call, so
 * setting or clearing it changes the count without rebuilding this adapter.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

class HintSpinnerAdapter extends BaseAdapter {
    private static final int HINT_POSITION = -1;

    final MaterialSpinner spinner ;
    private SpinnerAdapter adapter;
    private Context context;

    public HintSpinnerAdapter(MaterialSpinner spinner, SpinnerAdapter wrapped, Context context) {
        this.spinner = spinner ;
        adapter = wrapped;
        this.context = context;
    }

    final SpinnerAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public int getCount() {
        int count = adapter.getCount();
        // With a hint and three wrapped items the count is 4; getItem(0) maps to -1 and returns
        // the hint, and getItem(2) returns wrapped item 1.
        return spinner.hint != null ? count + 1 : count;
    }

    // With a hint set, position 0 is the hint and the wrapped items are shifted by one.
    @Override
    public Object getItem(int position) {
        if (spinner.hint != null) {
            position--;
        }
        return position == HINT_POSITION ? spinner.hint : adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        if (spinner.hint != null) {
            position--;
        }
        return position == HINT_POSITION ? 0 : adapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (spinner.hint != null) {
            position--;
        }
        return position == HINT_POSITION ? AdapterView.ITEM_VIEW_TYPE_IGNORE : adapter.getItemViewType(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return getViewInternal(position, view, parent, false);
    }

    @Override
    public int getViewTypeCount() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 1 : adapter.getViewTypeCount();
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return getViewInternal(position, view, parent, true);
    }

    private View getViewInternal(int position, View view, ViewGroup parent, boolean isDropDown) {
        // The hint's view type is AdapterView.ITEM_VIEW_TYPE_IGNORE, which equals -1, so this test
        // picks out the hint position.
        if (getItemViewType(position) == HINT_POSITION) {
            return getHintView(view, parent, isDropDown);
        } else {
            // a recycled hint view must not be handed to the wrapped adapter
            if (view != null && ((view.getTag() == null || !(view.getTag() instanceof Integer)) || (Integer) view.getTag() == HINT_POSITION)) {
                view = null;
            }
            if (spinner.hint != null) {
                position--;
            }
            return isDropDown ? adapter.getDropDownView(position, view, parent) : adapter.getView(position, view, parent);
        }
    }

    private View getHintView(View view, ViewGroup parent, boolean isDropDown) {
        TextView hintView = (TextView) LayoutInflater.from(context).inflate(isDropDown ? android.R.layout.simple_spinner_dropdown_item : android.R.layout.simple_spinner_item, parent, false);
        hintView.setText(spinner.hint);
        // Uses hintTextColor while the spinner is enabled and disabledColor otherwise; the passed
        // view is never reused, and a new one is inflated each time.
        hintView.setTextColor(spinner.isEnabled() ? spinner.hintTextColor : spinner.disabledColor);
        // Tagging the hint view with -1 lets getViewInternal recognise it when it comes back as a
        // recycled view.
        hintView.setTag(HINT_POSITION);
        return hintView;
    }
}
