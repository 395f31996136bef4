// Stand-in for EWT's word wrapper: breaks a text at spaces and at newlines.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper implements TextWrapper
{
	private static final WordWrapper SHARED = new WordWrapper();

	public static TextWrapper getTextWrapper()
	{
		return SHARED;
	}

	// A word wider than the width stands alone on its line.
	public List<String> wrap(String text, FontMetrics metrics, int width)
	{
		List<String> lines = new ArrayList<String>();
		for (String paragraph : text.split("\n", -1))
		{
			String line = "";
			for (String word : paragraph.split(" +"))
			{
				String longer = line.isEmpty() ? word : line + " " + word;
				if (!line.isEmpty() && metrics.stringWidth(longer) > width)
				{
					lines.add(line);
					longer = word;
				}
				line = longer;
			}
			lines.add(line);
		}
		return lines;
	}
}
