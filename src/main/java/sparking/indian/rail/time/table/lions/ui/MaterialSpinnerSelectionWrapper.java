/*
 * Wraps a caller's item-selected listener so the spinner's own bookkeeping runs before the caller
 * sees the event. On a selection it refreshes the hint unless suppressed, clears any shown error
 * when the position really changes, records the new position, then forwards the event. On nothing
 * selected it forwards first, then shows the hint if the spinner is suppressed.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;
import android.widget.AdapterView;

class MaterialSpinnerSelectionWrapper implements AdapterView.OnItemSelectedListener {

  final MaterialSpinner spinner;
  private final AdapterView.OnItemSelectedListener listener;


  MaterialSpinnerSelectionWrapper(final MaterialSpinner spinner, final AdapterView.OnItemSelectedListener listener) {
    this.spinner = spinner;
    this.listener = listener;
  }


  @Override
  public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
    // The hint is refreshed only once the spinner has an adapter or items to draw it from, and
    // never while suppressed.
    if (spinner.adapter != null || spinner.items != null) if (!spinner.suppressed) spinner.refreshHint();

    // Picking the same position again keeps the error; this depends on comparing with
    // lastSelectedPosition before the next line overwrites it.
    if (position != spinner.lastSelectedPosition && spinner.errorLabel != null) spinner.setError(null);

    spinner.lastSelectedPosition = position;

    // listener may be null, in which case only the spinner's own work is done.
    if (listener != null) listener.onItemSelected(adapterView, view, position, id);
  }


  @Override
  public void onNothingSelected(final AdapterView<?> adapterView) {
    if (listener != null) listener.onNothingSelected(adapterView);

    if (spinner.suppressed) spinner.showHint();
  }
}
