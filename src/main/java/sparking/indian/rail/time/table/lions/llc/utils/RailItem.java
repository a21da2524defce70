package sparking.indian.rail.time.table.lions.llc.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import android.content.Context;

/**
 * An app of the "more apps" lists: its name, its store package id and its icon (an asset address
 * that Glide loads).
 */
public class RailItem {

	private final String name;
	private final String packageId;
	private final String icon;

	public RailItem(String name, String packageId, String icon) {
		this.name = name;
		this.packageId = packageId;
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public String getPackageId() {
		return packageId;
	}

	public String getIcon() {
		return icon;
	}

	/** The app list shipped in the assets (apps.txt: "NAME,PACKAGE ID,ICON" with the icons in apps/). */
	public static ArrayList<RailItem> loadApps(Context context) throws IOException {
		ArrayList<RailItem> apps = new ArrayList<RailItem>();
		try (BufferedReader in = new BufferedReader(
				new InputStreamReader(context.getAssets().open("apps.txt"), "UTF-8"))) {
			for (String line; (line = in.readLine()) != null; ) {
				String[] parts = line.split(",");
				if (parts.length == 3) {
					apps.add(new RailItem(parts[0].trim(), parts[1].trim(), "file:///android_asset/apps/" + parts[2].trim()));
				}
			}
		}
		return apps;
	}
}
