/*
 * List adapter for the between-stations results. It binds each TrainSchedule in activity.trainList
 * to a row showing number and name, departure and arrival times, up to eight classes, and one
 * running-day icon per weekday. The list is read from the activity field on every call, and a null
 * list counts as zero rows.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import sparking.indian.rail.time.table.lions.llc.model.TrainSchedule;

public class TrainSearchAdapter extends ArrayAdapter {

    final Sparking_Train_Between_Station_Detail_Activity activity ;

    public TrainSearchAdapter(Sparking_Train_Between_Station_Detail_Activity activity) {
        super(activity, R.layout.itemview_train_search,activity.trainList);
        this.activity = activity;
    }

    /**
     * Returns null while the list is null; otherwise returns the item at pos, cast to
     * TrainSchedule.
     */
    public TrainSchedule getTrain(int pos){
        if(activity.trainList != null){
            return (TrainSchedule) activity.trainList.get(pos) ;
        }
        return null ;
    }

    @Override
    public int getCount() {
        if(activity.trainList != null){
            return activity.trainList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return getTrain(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.itemview_train_search, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.nameTxt);
        TextView dept = (TextView) convertView.findViewById(R.id.dept);
        TextView arr = (TextView) convertView.findViewById(R.id.arrives);
        TextView clsses = (TextView) convertView.findViewById(R.id.clsses);
        // Marquee text only scrolls on a selected, single-line view, so both labels are selected,
        // ellipsized with MARQUEE and set to a single line.
        clsses.setSelected(true);
        clsses.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        clsses.setSingleLine(true);
        TrainSchedule train = (TrainSchedule) activity.trainList.get(position) ;
        // For number 12345 and name X the text is " 12345 / X ", padded with a space at each end.
        name.setText(" "+train.getTrainNumber()+" / "+train.getTrainName()+" ");
        name.setSelected(true);
        name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        name.setSingleLine(true);
        dept.setText(train.getDepartureTime());
        arr.setText(train.getArrivalTime());
        // Any exception while building the class label is printed, and the label then keeps
        // whatever text the recycled row held.
        try {
            // Shows at most the first eight comma-separated parts. With "a,b,c,d,e,f,g,h,i" the
            // label reads "class : a,b,c,d,e,f,g,h", and with "a,b" it reads "class : a,b".
            String str[] = Sparking_Train_Between_Station_Detail_Activity.splitString(",", train.getClasses()) ;
            clsses.setText("class : "+TextUtils.join(",", Arrays.copyOf(str, Math.min(8, str.length))));
        } catch (Exception e){
            e.printStackTrace();
        }
        try {
            // one tick or cross per weekday, Monday to Sunday
            ImageView img[] = {(ImageView) convertView.findViewById(R.id.MONI),
                    (ImageView) convertView.findViewById(R.id.TUEI),
                    (ImageView) convertView.findViewById(R.id.WEDI),
                    (ImageView) convertView.findViewById(R.id.THUI),
                    (ImageView) convertView.findViewById(R.id.FRII),
                    (ImageView) convertView.findViewById(R.id.SATI),
                    (ImageView) convertView.findViewById(R.id.SUNI)} ;
            // Each entry of r sets the image at the same index, a tick for true and a cross for
            // false; for example, true at index 0 ticks Monday. Any exception in this block is
            // swallowed silently and leaves the icons unchanged.
            boolean r[] = train.getRunningDays() ;
            for(int j=0;j<r.length;j++){
                if(r[j]){
                    img[j].setBackgroundResource(R.drawable.tick);
                }
                else{img[j].setBackgroundResource(R.drawable.cross);}
            }
        } catch (Exception e){
        }
        return convertView;
    }
}
