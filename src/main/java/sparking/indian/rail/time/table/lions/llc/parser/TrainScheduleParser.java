/*
 * Parses a train-schedule JSON answer into TrainSchedule objects, storing response code and train
 * count statically. Each train gets number, name, departure and arrival times, seven running-day
 * flags and its class codes; the returned list keeps trains parsed before any JSONException.
 */
package sparking.indian.rail.time.table.lions.llc.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sparking.indian.rail.time.table.lions.llc.model.TrainSchedule;

public class TrainScheduleParser {
	
	/**
	 * Replaced on each call, so it holds only the latest answer's schedules.
	 */
	static List trains = new ArrayList();
	
	@SuppressWarnings("unchecked")
	public static List parseTrainSchedules(String json){
		trains = new ArrayList();
		try {
			JSONObject obj = new JSONObject(json);
			TrainSchedule.responseCode = obj.getInt("response_code");
			TrainSchedule.total = obj.getInt("total");
			// Bounded by "total", not the array size, and "trains" is fetched again each pass; a
			// total beyond the array ends parsing with a JSONException.
			for(int i=0; i<TrainSchedule.total ; i++) {
				TrainSchedule train = new TrainSchedule();
				JSONObject schedule = obj.getJSONArray("trains").getJSONObject(i);
				train.setNumber(schedule.getString("number"));
				train.setName(schedule.getString("name"));
				train.setDestArrivalTime(schedule.getString("dest_arrival_time"));
				train.setSrcDepartureTime(schedule.getString("src_departure_time"));
				
				boolean[] runOn = new boolean[7];
				JSONArray days = schedule.getJSONArray("days");
				// one entry per day of the week
				for(int j=0; j<7; j++) {
					// Fewer than seven "days" entries throw JSONException here, dropping this
					// train and all later ones.
					JSONObject day = days.getJSONObject(j);
					if(day.getString("runs").equals("Y")) {
						runOn[j] = true;
					} else {
						runOn[j] = false;
					}
					train.setRuns(runOn);
				}
				
				JSONArray classes = schedule.getJSONArray("classes");
				// One slot per class entry, and setClasses receives the same array each pass; with
				// no classes it is never called.
				String[] classCodes = new String[classes.length()];
				for(int k=0; k<classes.length(); k++) {
					JSONObject aClass = classes.getJSONObject(k);
					classCodes[k] = aClass.getString("code");
					train.setClasses(classCodes);
				}
				trains.add(train);
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return trains;
	}
}
