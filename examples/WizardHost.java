// Does OUI's part for one wizard panel: creates it, pushes values through its
// setters, shows it, and on Next prints its answers.
// java WizardHost <PanelClass> [setX=value ...] [markX ...]
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;

public class WizardHost
{
	public static void main(String[] args) throws Exception
	{
		// The panel class needs a public no-argument constructor and must be a Component.
		Component panel = (Component) Class.forName(args[0]).getConstructor().newInstance();
		for (int i = 1; i < args.length; i++)
		{
			// The argument is split at the first '=', so a value may itself contain '='. An
			// argument without '=' names a public no-argument method, which is called as is.
			int equals = args[i].indexOf('=');
			if (equals < 0)
			{
				panel.getClass().getMethod(args[i]).invoke(panel);
			}
			else
			{
				set(panel, args[i].substring(0, equals), args[i].substring(equals + 1));
			}
		}

		Frame frame = new Frame(args[0]);
		frame.add(panel, BorderLayout.CENTER);
		Button next = new Button("Next");
		next.addActionListener(e ->
		{
			printAnswers(panel);
			System.exit(0);
		});
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(next);
		frame.add(buttons, BorderLayout.SOUTH);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		frame.setSize(640, 480);
		frame.setVisible(true);
	}

	// Calls the one-argument setter that takes a String, or a String[] split at commas.
	private static void set(Object panel, String name, String value) throws Exception
	{
		// If a class has both a String and a String[] setter of this name, which one runs depends
		// on getMethods order, and that order is not fixed.
		for (Method method : panel.getClass().getMethods())
		{
			if (method.getName().equals(name) && method.getParameterCount() == 1)
			{
				Class<?> type = method.getParameterTypes()[0];
				if (type == String.class)
				{
					method.invoke(panel, value);
					return;
				}
				if (type == String[].class)
				{
					// The limit -1 keeps trailing empty items, so "a,,b," gives [a, , b, ]. The
					// cast passes the array as the single argument rather than as varargs.
					method.invoke(panel, (Object) value.split(",", -1));
					return;
				}
			}
		}
		throw new NoSuchMethodException(name + "(String) or " + name + "(String[])");
	}

	// Every public no-argument get* of the panel's own class that answers a String or String[].
	private static void printAnswers(Object panel)
	{
		// Only declared methods are read, so getters inherited from a superclass are never
		// printed. They are sorted because getDeclaredMethods returns them in no fixed order.
		Method[] methods = panel.getClass().getDeclaredMethods();
		Arrays.sort(methods, Comparator.comparing(Method::getName));
		for (Method method : methods)
		{
			Class<?> type = method.getReturnType();
			if (Modifier.isPublic(method.getModifiers()) && method.getName().startsWith("get")
				&& method.getParameterCount() == 0 && (type == String.class || type == String[].class))
			{
				try
				{
					Object value = method.invoke(panel);
					System.out.println(method.getName() + " = "
						+ (value instanceof String[] ? Arrays.toString((String[]) value) : value));
				}
				catch (ReflectiveOperationException e)
				{
					// The exception is unchecked so that the Next listener, which cannot throw
					// checked exceptions, can call this.
					throw new IllegalStateException(method.getName(), e);
				}
			}
		}
	}
}
