/*
 * Runnable that, when run, calls updatePosition on the given MaterialSpinner with the position
 * captured at construction.
 */
package sparking.indian.rail.time.table.lions.ui;

class SpinnerShakeRunnable implements Runnable {
	final MaterialSpinner spinner;
	
    private final int position;
    
    SpinnerShakeRunnable(MaterialSpinner materialSpinner, int i) {
		spinner = materialSpinner;
		position = i;
	}

	@Override
	public void run() {
        spinner.updatePosition(position);
    }

   

}
