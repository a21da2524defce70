package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sparking.indian.rail.time.table.lions.llc.model.Availability;

//Our custom ArrayAdapter Class
class SeatRowAdapter extends ArrayAdapter { 		 
	
	final Sparking_Seat_Availability_Detail_Activitty activity; 
	// Records elements will be assigned to this list object
	List items = new ArrayList();
	int layoutRes;
	Context context;
	
	
	/**
	 * context must be an Activity, because getView casts it to inflate rows.
	 */
	public SeatRowAdapter(Sparking_Seat_Availability_Detail_Activitty seat_availability_detail_activitty ,Context context, int layoutResource, List objects) { 
		
		super(context, layoutResource, objects);
		activity=seat_availability_detail_activitty;
		layoutRes = layoutResource;
		this.context = context;
		items = objects;

		
	}
	
	@Override 
	public View getView(int position, View convertView, ViewGroup parent) { 
		View row = convertView;
		 // checks whether its going to be the first time our listView displayed
		 // if yes, then layout is inflated accordingly and views from the holder are set
		 if(row == null) { 
			
			 LayoutInflater inflater = ((Activity)context).getLayoutInflater();
			 row = inflater.inflate(layoutRes, parent, false);
			 
			 // The holder lives in an activity field and is overwritten on every call. It is valid
			 // only within one getView.
			 activity.rowHolder = new SeatRowHolder();
			 activity.rowHolder.dateView = (TextView)row.findViewById(R.id.date_row); 
			 activity.rowHolder.statusView = (TextView)row.findViewById(R.id.seat_status_row); 
			
			 row.setTag(activity.rowHolder);
			 
		 } else {
			 
			 // Recycled rows carry their holder in the tag, so no view lookups are needed.
			 activity.rowHolder = (SeatRowHolder)row.getTag();
		 }
		 
		 // Items come from the list passed at construction, not from the activity field.
		 Availability railobject = (Availability)items.get(position);
		 
		 activity.rowHolder.dateView.setText(railobject.getDate());
		 activity.rowHolder.statusView.setText(railobject.getStatus());

		 
		 return row;
	} 
	

}
