/*
 * Converts a rescheduled-trains JSON answer into RescheduledTrain objects, one per "trains" entry
 * in array order, after storing the response code in the class's static field. Each train carries
 * number, name, both end stations, new date, new time and time difference as strings.
 */
package sparking.indian.rail.time.table.lions.llc.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sparking.indian.rail.time.table.lions.llc.model.RescheduledTrain;

public class RescheduledTrainParser {
	
	/**
	 * Replaced on each call, so it holds only the latest answer's trains.
	 */
	static List rescheduledTrains = new ArrayList<RescheduledTrain>();
	
	public static List parseRescheduledTrains(String json){
		// Each call starts a new list, so a list returned earlier is not emptied later; after a
		// JSONException the trains parsed before it are still returned.
		rescheduledTrains = new ArrayList();
		try {
			JSONObject obj = new JSONObject(json);
			RescheduledTrain.responseCode = obj.getInt("response_code");
			JSONArray jsonTrains = obj.getJSONArray("trains");
			for(int i=0; i<jsonTrains.length() ; i++) {
				RescheduledTrain resTrain = new RescheduledTrain();
				JSONObject jsonResTrain = jsonTrains.getJSONObject(i);
				resTrain.setNumber(jsonResTrain.getString("number"));
				resTrain.setName(jsonResTrain.getString("name"));
				// Builds "name (code)": name "Pune" and code "PUNE" give "Pune (PUNE)"; the
				// destination is built the same way.
				resTrain.setFromStation(jsonResTrain.getJSONObject("from_station").getString("name")+" ("+jsonResTrain.getJSONObject("from_station").getString("code")+")");
				resTrain.setToStation(jsonResTrain.getJSONObject("to_station").getString("name")+" ("+jsonResTrain.getJSONObject("to_station").getString("code")+")");
				resTrain.setRescheduledDate(jsonResTrain.getString("rescheduled_date"));
				resTrain.setRescheduledTime(jsonResTrain.getString("rescheduled_time"));
				resTrain.setTimeDiff(jsonResTrain.getString("time_diff"));
				rescheduledTrains.add(resTrain);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rescheduledTrains;
	}
}
