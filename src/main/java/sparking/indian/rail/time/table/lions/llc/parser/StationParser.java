/*
 * Reads a station-list JSON answer into Station objects in array order, storing the response code
 * statically and returning a new list that keeps entries parsed before any JSONException.
 */
package sparking.indian.rail.time.table.lions.llc.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sparking.indian.rail.time.table.lions.llc.model.Station;

public class StationParser {
	
	/**
	 * Replaced on each call, so it holds only the latest answer's stations.
	 */
	static List stations = new ArrayList();
	
	public static List parseStations(String json){
		stations = new ArrayList();
		try {
			JSONObject obj = new JSONObject(json);
			Station.responseCode = obj.getInt("response_code");
			JSONArray jsonStations = obj.getJSONArray("stations");
			for(int i=0; i<jsonStations.length() ; i++) {
				Station station = new Station();
				JSONObject jsonStation = jsonStations.getJSONObject(i);
				station.setCode(jsonStation.getString("code"));
				station.setName(jsonStation.getString("name"));
				// The label is built from the values just set, name then code: "Pune" and "PUNE"
				// give "Pune-PUNE".
				station.setLabel(station.getName()+"-"+station.getCode());
				stations.add(station);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return stations;
	}
}
