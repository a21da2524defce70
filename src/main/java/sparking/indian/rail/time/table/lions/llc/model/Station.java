/*
 * Holds a station's code and name, plus a label set through setLabel; responseCode is static,
 * shared by every instance.
 */
package sparking.indian.rail.time.table.lions.llc.model;

public class Station {

	public static int responseCode;

	private String code;
	private String name;
	private String label;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
