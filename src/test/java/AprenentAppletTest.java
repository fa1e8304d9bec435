/*
 * Drives AprenentApplet through init only, checking its two tabs, its theme menu, its about dialog
 * and that init leaves a host's security manager in place. Icon names are read through the helpers
 * of AprenentTest and PanesTest.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.security.Permission;

import javax.swing.JDialog;

import org.junit.Assume;
import org.junit.Test;

public class AprenentAppletTest
{
    static AprenentApplet start ()
    {
	// Only init runs; the applet's start is not called.
	AprenentApplet applet = new AprenentApplet ();
	applet.init ();
	return applet;
    }

    @Test
    public void initHoldsTwoTabs ()
    {
	AprenentApplet applet = start ();
	assertEquals ("cap_os.png tab_xifres.png", AprenentTest.tabIcons (applet._allTabs));
	assertEquals (applet._tabbedPane1, applet._allTabs.getComponentAt (0));
	assertEquals (applet._tabbedPane2, applet._allTabs.getComponentAt (1));
    }

    // A host that grants every permission keeps its security manager through init.
    @Test
    public void initKeepsTheHostsSecurityManager ()
    {
	SecurityManager host = new SecurityManager ()
	{
	    // Allowing every check lets init run and lets the finally block reset the manager to null.
	    public void checkPermission (Permission perm) {}
	};
	try {
	    System.setSecurityManager (host);
	} catch (UnsupportedOperationException e) {
	    // Runtimes that refuse a security manager skip this test instead of failing it.
	    Assume.assumeNoException (e);
	}
	try {
	    start ();
	    assertSame (host, System.getSecurityManager ());
	} finally {
	    // Reset so that later tests run with no manager installed.
	    System.setSecurityManager (null);
	}
    }

    @Test
    public void themeMenuSwitchesBothTabs ()
    {
	AprenentApplet applet = start ();
	// The third theme item is expected to switch the first tab to colors and the number tab to the
	// pquadrat picture.
	applet.getJMenuBar ().getMenu (0).getItem (2).doClick ();
	assertEquals ("colors.png tab_xifres.png", AprenentTest.tabIcons (applet._allTabs));
	assertEquals ("img/colors/roge.png", PanesTest.shown (applet._tabbedPane1._dibuix));
	assertEquals ("img/pquadrat.png", PanesTest.shown (applet._tabbedPane2._dibuix));

	// Going back to the first item checks that both tabs return to their starting pictures.
	applet.getJMenuBar ().getMenu (0).getItem (0).doClick ();
	assertEquals ("cap_os.png tab_xifres.png", AprenentTest.tabIcons (applet._allTabs));
	assertEquals ("img/animals/tigre.png", PanesTest.shown (applet._tabbedPane1._dibuix));
	assertEquals ("img/ptigre.png", PanesTest.shown (applet._tabbedPane2._dibuix));
    }

    @Test
    public void aboutOpensItsDialog () throws Exception
    {
	JDialog dialog = AprenentTest.about (start ().getJMenuBar ());
	assertEquals ("Aprenent", dialog.getTitle ());
	assertEquals ("apre2.gif", AprenentTest.aboutIcon (dialog));
	// Closing the dialog keeps it from being found by a later about call.
	dialog.dispose ();
    }
}
