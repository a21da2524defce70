/*
 * Maps a trains-between-stations JSON answer into TrainBetweenStations objects, one per "trains"
 * entry in array order, after storing the response code statically. Each object holds number,
 * name, start time, type and "name (code)" labels for source and destination.
 */
package sparking.indian.rail.time.table.lions.llc.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sparking.indian.rail.time.table.lions.llc.model.TrainBetweenStations;

public class TrainsBetweenStationsParser {
	
	/**
	 * Replaced on each call, so it holds only the latest answer's trains.
	 */
	static List trainsBetweenStations = new ArrayList();
	
	public static List parseTrainsBetweenStations(String json){
		// A new list per call leaves lists returned earlier unchanged; after a JSONException,
		// trains parsed before it are still returned.
		trainsBetweenStations = new ArrayList();
		try {
			JSONObject obj = new JSONObject(json);
			TrainBetweenStations.responseCode = obj.getInt("response_code");
			JSONArray jsonTrains = obj.getJSONArray("trains");
			for(int i=0; i<jsonTrains.length() ; i++) {
				TrainBetweenStations train = new TrainBetweenStations();
				JSONObject jsonTrain = jsonTrains.getJSONObject(i);
				train.setNumber(jsonTrain.getString("number"));
				train.setName(jsonTrain.getString("name"));
				train.setStartTime(jsonTrain.getString("start_time"));
				train.setType(jsonTrain.getString("type"));
				// Name "Pune" with code "PUNE" gives "Pune (PUNE)"; the source label below follows
				// the same pattern.
				train.setDestination(jsonTrain.getJSONObject("dest").getString("name")+" ("+jsonTrain.getJSONObject("dest").getString("code")+")");
				train.setSource(jsonTrain.getJSONObject("source").getString("name")+" ("+jsonTrain.getJSONObject("source").getString("code")+")");
				
				trainsBetweenStations.add(train);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return trainsBetweenStations;
	}
}
