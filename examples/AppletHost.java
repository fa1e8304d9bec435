// Stand-in for an applet host: creates AprenentApplet, calls init() and start(), and shows it in a
// window. Run after the build: java -cp target/classes examples/AppletHost.java
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class AppletHost
{
    public static void main (String args [])
    {
	SwingUtilities.invokeLater (new Runnable ()
	{
	    public void run ()
	    {
		AprenentApplet applet = new AprenentApplet ();
		applet.init ();
		applet.start ();

		JFrame frame = new JFrame ("AprenentApplet");
		frame.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
		frame.add (applet);
		frame.setSize (1400, 600);
		frame.setVisible (true);
	    }
	});
    }
}
