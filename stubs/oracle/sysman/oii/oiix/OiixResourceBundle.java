// Stand-in for OUI's string resources: the few keys the panels ask for.
package oracle.sysman.oii.oiix;

import java.util.Map;

public class OiixResourceBundle
{
	private static final Map<String, String> STRINGS = Map.of(
		"S_DEFAULT_FONT", "Dialog",
		"S_INFORMATION_SHORTFORM", "Info",
		"S_INFORMATION", "Information about the selected item");

	public static String getString(String key)
	{
		return key == null ? null : STRINGS.getOrDefault(key, key);
	}
}
