// Stand-in for EWT's text wrapper type: breaks a text into lines no wider than a width.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.List;

public interface TextWrapper
{
	List<String> wrap(String text, FontMetrics metrics, int width);
}
