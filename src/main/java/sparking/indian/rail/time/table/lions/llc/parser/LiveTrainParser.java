/*
 * Builds LiveTrainStatus objects from a live-trains JSON answer, storing the response code and
 * train count in the class's static fields; the count, not the array length, bounds the loop.
 */
package sparking.indian.rail.time.table.lions.llc.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sparking.indian.rail.time.table.lions.llc.model.LiveTrainStatus;

public class LiveTrainParser {
	
	@SuppressWarnings("unchecked")
	public static List parseLiveTrains(String json) {
		try {
			List<LiveTrainStatus> liveTrains = new ArrayList<LiveTrainStatus>();
			JSONObject obj = new JSONObject(json);
			LiveTrainStatus.responseCode = obj.getInt("response_code");
			LiveTrainStatus.total = obj.getInt("total");
			JSONArray trains = obj.getJSONArray("trains");
			// If "total" exceeds the array's entries, getJSONObject throws JSONException at the
			// first missing index and the method returns null; a smaller total skips trailing
			// entries.
			for(int i=0; i< LiveTrainStatus.total ; i++) {
				LiveTrainStatus liveTrain = new LiveTrainStatus();
				JSONObject train = trains.getJSONObject(i);
				liveTrain.setName(train.getString("name"));
				liveTrain.setNumber(train.getString("number"));
				liveTrain.setScheduledArrival(train.getString("scharr"));
				liveTrain.setScheduledDeparture(train.getString("schdep"));
				liveTrain.setActualArrival(train.getString("actarr"));
				liveTrain.setActualDeparture(train.getString("actdep"));
				liveTrain.setArrivalDelay(train.getString("delayarr"));
				liveTrain.setDepartureDelay(train.getString("delaydep"));
				liveTrains.add(liveTrain);
			}
			return liveTrains;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only after a JSONException, so callers get null rather than partial results.
		return null;
	}
}
