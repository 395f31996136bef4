// Stand-in for OUI's description of one choice: its name and description.
package oracle.sysman.oii.oiif.oiifm;

public class OiifmInfo
{
	public String name;
	public String desc;

	public String getDisplayName()
	{
		return name;
	}
}
