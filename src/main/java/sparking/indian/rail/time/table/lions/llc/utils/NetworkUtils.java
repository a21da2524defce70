package sparking.indian.rail.time.table.lions.llc.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtils {

	/**
	 * The railway web API's base address, the app's one setting: the system property
	 * "railway.api.base", else this machine.
	 */
	public static String baseUrl = System.getProperty("railway.api.base", "http://127.0.0.1:8080/");

	/** The address of an API path with its query, e.g. apiUrl("pnr?pnr=1234567890"). */
	public static String apiUrl(String pathAndQuery) {
		return baseUrl + pathAndQuery;
	}

	/**
	 * GETs the address. Returns the body on 200, a text starting "Connection Error:" on any other
	 * status; throws IOException when the server can't be reached.
	 */
	public static String fetchUrl(String address) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		try {
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(15000);
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				return "Connection Error: " + status + " " + connection.getResponseMessage();
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
