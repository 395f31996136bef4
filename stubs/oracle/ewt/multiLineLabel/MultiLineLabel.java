// Stand-in for EWT's multi-line label: a lightweight label whose text wraps to its width.
package oracle.ewt.multiLineLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.util.List;

import oracle.ewt.textWrapper.TextWrapper;

public class MultiLineLabel extends Component
{
	// Widest the label asks to be; wider space is filled and the text wraps to it.
	private static final int PREFERRED_WIDTH = 360;
	private static final Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 12);

	private TextWrapper wrapper;
	private String text;
	private float aspectRatio;

	public MultiLineLabel(TextWrapper wrapper, String text)
	{
		this.wrapper = wrapper;
		this.text = text;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
		invalidate();
		repaint();
	}

	// 0 ("increase wrapping"), which every caller passes, wraps to the width given.
	public void setPreferredAspectRatio(float ratio)
	{
		aspectRatio = ratio;
	}

	public Dimension getPreferredSize()
	{
		FontMetrics metrics = getFontMetrics(font());
		int width = Math.min(PREFERRED_WIDTH, metrics.stringWidth(text == null ? "" : text));
		return new Dimension(width, heightAt(getWidth() > 0 ? getWidth() : width));
	}

	public Dimension getMinimumSize()
	{
		return new Dimension(0, getPreferredSize().height);
	}

	// Once the layout gives a new width, the wrapped height changes: lay out again.
	public void setBounds(int x, int y, int width, int height)
	{
		boolean resized = width != getWidth();
		super.setBounds(x, y, width, height);
		if (resized && heightAt(width) != height)
		{
			EventQueue.invokeLater(() ->
			{
				invalidate();
				Component top = this;
				while (top.getParent() != null)
				{
					top = top.getParent();
				}
				top.validate();
			});
		}
	}

	public void paint(Graphics g)
	{
		if (isBackgroundSet())
		{
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		g.setFont(font());
		g.setColor(!isEnabled() ? SystemColor.textInactiveText
			: getForeground() == null ? SystemColor.windowText : getForeground());
		FontMetrics metrics = g.getFontMetrics();
		int y = metrics.getAscent();
		for (String line : lines(getWidth()))
		{
			g.drawString(line, 0, y);
			y += metrics.getHeight();
		}
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		repaint();
	}

	public void setBackground(Color color)
	{
		super.setBackground(color);
		repaint();
	}

	private Font font()
	{
		return getFont() == null ? DEFAULT_FONT : getFont();
	}

	private List<String> lines(int width)
	{
		return wrapper.wrap(text == null ? "" : text, getFontMetrics(font()), width);
	}

	private int heightAt(int width)
	{
		return lines(width).size() * getFontMetrics(font()).getHeight();
	}
}
