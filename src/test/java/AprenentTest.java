/*
 * Tests the Aprenent frame built but not shown: its four tabs in order, a theme menu that changes
 * only the pictures and numbers tabs, and its about dialog. tabIcons, about and aboutIcon are
 * shared with AprenentAppletTest, and each test disposes of the windows it makes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class AprenentTest
{
    // As createAndShowGUI builds the window, short of showing it.
    static Aprenent build ()
    {
	Aprenent frame = new Aprenent ("Aprenem !");
	// The menu bar is set before the components are added, in the same order as the frame's own
	// setup.
	frame.setJMenuBar (frame.createMenuBar ());
	frame.addComponentsToPane (frame.getContentPane ());
	return frame;
    }

    static String tabIcons (JTabbedPane tabs)
    {
	// Names are joined with single spaces and no leading one: icons img/a.png and img/b.png give
	// "img/a.png img/b.png"; no tabs gives an empty string.
	String s = "";
	for (int i = 0; i < tabs.getTabCount (); i++)
	    s += (i == 0 ? "" : " ") + PanesTest.name (tabs.getIconAt (i));
	return s;
    }

    // Clicks the About item as a user does and returns the dialog that opens; the caller closes it.
    static JDialog about (JMenuBar bar) throws Exception
    {
	// The first item of the second menu is About.
	JMenuItem item = bar.getMenu (1).getItem (0);
	// The click is posted to the event thread, leaving this thread free to look for the dialog
	// while the click is handled.
	SwingUtilities.invokeLater (() -> item.doClick ());
	// Scans all windows up to 100 times, sleeping 100 ms after each empty scan, so the test fails
	// after about 10 seconds; the first showing JDialog found is returned.
	for (int tries = 0; tries < 100; tries++, Thread.sleep (100))
	    for (Window w : Window.getWindows ())
		if (w instanceof JDialog && w.isShowing ())
		    return (JDialog) w;
	throw new AssertionError ("no dialog opened");
    }

    static String aboutIcon (JDialog dialog)
    {
	// A content pane without a JOptionPane first fails the test with a ClassCastException.
	JOptionPane pane = (JOptionPane) dialog.getContentPane ().getComponent (0);
	return PanesTest.name (pane.getIcon ());
    }

    @Test
    public void startHoldsFourTabsInOrder ()
    {
	Aprenent frame = build ();
	JTabbedPane tabs = frame._allTabs;
	// Tab order is pictures, hands, numbers, then the nens tab, as the component checks below
	// confirm.
	assertEquals ("img/cap_os.png img/tab_mans.png img/tab_xifres.png img/tab_nens.png", tabIcons (tabs));
	assertEquals (frame._tabbedPane1, tabs.getComponentAt (0));
	assertEquals (frame._tabbedPane3, tabs.getComponentAt (1));
	assertEquals (frame._tabbedPane2, tabs.getComponentAt (2));
	assertEquals (frame._tabbedPane4, tabs.getComponentAt (3));
	assertEquals ("img/animals/tigre.png", PanesTest.shown (frame._tabbedPane1._dibuix));
	assertEquals ("img/nens/nen.png", PanesTest.shown (frame._tabbedPane4._dibuix));
	frame.dispose ();
    }

    @Test
    public void themeMenuChangesTabsZeroAndTwoOnly ()
    {
	Aprenent frame = build ();
	// Recorded before any theme change to prove afterwards that the hands tab kept its pictures.
	String hands = PanesTest.shown (frame._tabbedPane3);

	frame.getJMenuBar ().getMenu (0).getItem (1).doClick ();
	// The trailing space makes startsWith check the first tab's icon name whole.
	assertTrue (tabIcons (frame._allTabs).startsWith ("img/formes.png "));
	assertEquals ("img/formes/triangle.png", PanesTest.shown (frame._tabbedPane1._dibuix));
	assertEquals ("img/ptriangle.png", PanesTest.shown (frame._tabbedPane2._dibuix));

	frame.getJMenuBar ().getMenu (0).getItem (2).doClick ();
	assertTrue (tabIcons (frame._allTabs).startsWith ("img/colors.png "));
	assertEquals ("img/colors/roge.png", PanesTest.shown (frame._tabbedPane1._dibuix));
	assertEquals ("img/pquadrat.png", PanesTest.shown (frame._tabbedPane2._dibuix));
	// Colors has four names, so drawNumbers has rebuilt four buttons in place of the five for
	// animals.
	assertEquals (4, frame._tabbedPane2._numbers.getComponentCount ());

	assertEquals (hands, PanesTest.shown (frame._tabbedPane3));
	// The hands tab still shows the animals set it was built with.
	assertTrue (hands.startsWith ("img/animals/tigre.png "));
	assertEquals ("img/nens/nen.png", PanesTest.shown (frame._tabbedPane4._dibuix));
	frame.dispose ();
    }

    @Test
    public void aboutOpensItsDialog () throws Exception
    {
	Aprenent frame = build ();
	JDialog dialog = about (frame.getJMenuBar ());
	assertEquals ("Aprenem !", dialog.getTitle ());
	assertEquals ("img/apre2.gif", aboutIcon (dialog));
	dialog.dispose ();
	frame.dispose ();
    }
}
