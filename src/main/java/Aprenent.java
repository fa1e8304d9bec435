/*
 * Builds and launches the desktop window of a learning program: a frame with four icon-only tabs
 * of image-and-sound panels, a menu that switches the theme shown in the first and third tabs, and
 * an about menu. main sets the Metal look and feel, then queues createAndShowGUI on the
 * event-dispatching thread. createAndShowGUI creates the frame, whose constructor loads the animal
 * theme and the children set from ImgSoundsLoader, then installs the menu bar and builds the tabs.
 * The theme listeners rewrite the shared fields and push them into _tabbedPane1 and _tabbedPane2,
 * so they rely on addComponentsToPane having run before any item is chosen.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Aprenent extends JFrame
{
    /**
     * Tabs are added in the order 1, 3, 2, 4, so index 0 is _tabbedPane1; the theme listeners use
     * that index to swap the first tab's icon.
     */
    JTabbedPane   _allTabs;
    TabbedPane1   _tabbedPane1;
    TabbedPane2   _tabbedPane2;
    TabbedPane3   _tabbedPane3;
    /**
     * Uses the TabbedPane1 type but is fed the children arrays, and no theme listener touches it.
     */
    TabbedPane1   _tabbedPane4;
    String []     _sons;
    String []     _imatges;

    /**
     * This initializer runs during construction before the constructor body, so the animal count
     * matches the animal arrays loaded there; each theme listener later replaces it with the size
     * of the chosen theme.
     */
    int           _nbImatges = ImgSoundsLoader.getAnimalsSize ();
    /**
     * An image file name tied to the current theme, handed to the panels together with the arrays.
     */
    String        _kindOfImg;

    int           _nbNens;
    String []     _nensImg;
    String []     _nensSon;

    /**
     * Loads the animal theme as the starting content and the separate children set for the fourth
     * tab; a null image array is only reported on stderr and construction continues.
     */
    Aprenent  (String title)
    {
	super (title);

	_imatges = ImgSoundsLoader.getAnimalsImatges ();
	_sons    = ImgSoundsLoader.getAnimalsSounds  ();
	_kindOfImg = "ptigre.png";

	if (_imatges == null)
	    System.err.println ("Aprenent::Aprenent() Null pointer _imatges"); 

	_nbNens  = ImgSoundsLoader.getNensSize   ();
	_nensImg = ImgSoundsLoader.getNensImatges ();
	_nensSon = ImgSoundsLoader.getNensSounds  ();
    }

    /**
     * Every theme listener below follows the same sequence: reload the count, images and sounds,
     * set the matching _kindOfImg, swap tab 0's icon, then call setSoundsImg, drawNumbers and
     * paintImatges on the first two panels, so each panel holds the new data before it redraws.
     */
    public JMenuBar createMenuBar ()
    {
	JMenuBar menuBar = new JMenuBar ();
	JMenu menu = new JMenu ("Cambiar lo tema");
	menu.setMnemonic (KeyEvent.VK_C);
	menu.getAccessibleContext ().setAccessibleDescription
	    ("<html> Que s'i p&ograve;t causir au miei de tres t&egrave;mas </html>");
	menuBar.add (menu);

	// A missing icon only drops the picture; the item is still created with its text label.
	ImageIcon icon = makeIcon ("./img/cap_os.png");
        JMenuItem menuItem;
        if (icon != null) {
            menuItem = new JMenuItem ("Animals", icon);
	} else { 
	    System.err.println ("Resource not found: ./img/cap_os.png");
            menuItem = new JMenuItem ("Animals");
        }
    
	menuItem.addActionListener (new ActionListener ()
	{
	    public void actionPerformed (ActionEvent e)
	    {	
		_nbImatges = ImgSoundsLoader.getAnimalsSize ();
		_imatges = ImgSoundsLoader.getAnimalsImatges ();
		_sons    = ImgSoundsLoader.getAnimalsSounds  ();

		_kindOfImg = "ptigre.png";

		ImageIcon icon = makeIcon ("./img/cap_os.png");

		// When the icon can't be found, tab 0 keeps whatever icon it had before.
		if (icon != null) {
        	    _allTabs.setIconAt (0, icon);
		}

		// _tabbedPane3 gets no setSoundsImg call, so it keeps the arrays it was constructed with.
		_tabbedPane1.setSoundsImg (_sons, _imatges, _nbImatges, _kindOfImg);
		_tabbedPane2.setSoundsImg (_sons, _imatges, _nbImatges, _kindOfImg);

		_tabbedPane1.drawNumbers  ();
		_tabbedPane2.drawNumbers  ();

		_tabbedPane1.paintImatges ();
		_tabbedPane2.paintImatges ();
	    }	
	});
	menu.add (menuItem);

	ImageIcon icon2 = makeIcon ("./img/formes.png");
        JMenuItem menuItem2;
        if (icon2 != null) {
            menuItem2 = new JMenuItem ("Formes", icon2);
	} else { 
	    System.err.println ("Resource not found: ./img/formes.png");
            menuItem2 = new JMenuItem ("Formes");
        }
    
	menuItem2.addActionListener (new ActionListener ()
	{
	    public void actionPerformed (ActionEvent e)
	    {	
		_nbImatges = ImgSoundsLoader.getFormesSize ();
		_imatges = ImgSoundsLoader.getFormesImatges ();
		_sons    = ImgSoundsLoader.getFormesSounds  ();

		_kindOfImg = "ptriangle.png";

		ImageIcon icon2 = makeIcon ("./img/formes.png");
		if (icon2 != null)
        	    _allTabs.setIconAt (0, icon2);

		_tabbedPane1.setSoundsImg (_sons, _imatges, _nbImatges, _kindOfImg);
		_tabbedPane2.setSoundsImg (_sons, _imatges, _nbImatges, _kindOfImg);

		_tabbedPane1.drawNumbers ();
		_tabbedPane2.drawNumbers ();

		_tabbedPane1.paintImatges ();
		_tabbedPane2.paintImatges ();
	    }	
	});
	menu.add (menuItem2);

	ImageIcon icon3 = makeIcon ("./img/colors.png");
        JMenuItem menuItem3;
        if (icon3 != null) {
            menuItem3 = new JMenuItem ("Colors", icon3);
	} else { 
	    System.err.println ("Resource not found: ./img/colors.png");
            menuItem3 = new JMenuItem ("Colors");
        }
    
	menuItem3.addActionListener (new ActionListener ()
	{
	    public void actionPerformed (ActionEvent e)
	    {	
		_nbImatges = ImgSoundsLoader.getColorsSize ();
		_imatges = ImgSoundsLoader.getColorsImatges ();
		_sons    = ImgSoundsLoader.getColorsSounds  ();

		_kindOfImg = "pquadrat.png";

		ImageIcon icon3 = makeIcon ("./img/colors.png");
		if (icon3 != null)
        	    _allTabs.setIconAt (0, icon3);

		_tabbedPane1.setSoundsImg (_sons, _imatges, _nbImatges, _kindOfImg);
		_tabbedPane2.setSoundsImg (_sons, _imatges, _nbImatges, _kindOfImg);

		_tabbedPane1.drawNumbers ();
		_tabbedPane2.drawNumbers ();

		_tabbedPane1.paintImatges ();
		_tabbedPane2.paintImatges ();
	    }	
	});
	menu.add (menuItem3);

        // about menu
        JMenu menuBout = new JMenu ("?");
        JMenuItem menuItemA = new JMenuItem ("<html> Qu'ei aqu&ograve; ? </html>");
        menuItemA.addActionListener (new ActionListener ()
        {
            public void actionPerformed (ActionEvent e)
            {   
                // The throwaway frame only parents the dialog; showMessageDialog is modal, so
                // dispose runs after the user closes it.
                JFrame frame = new JFrame ("Aprenent");
                frame.setDefaultCloseOperation (JFrame.DISPOSE_ON_CLOSE);

		// JOptionPane shows a String message as one line per newline-separated chunk, and each
		// chunk beginning with <html> is rendered as HTML, which is why every line carries its own
		// tags.
		String s =
		    "<html> Aprenem ! qu'ei un programa taus mainats desvolopat </html> \n" +
		    "<html> dab las condicions de la Lic&eacute;ncia Generau Publica de GNU. </html> \n\n";

		s += "<html> <i> Version 1.0.0 </i> </html> \n";
		s += "<html> <i> Votz : Marta Vidal (Ostal Sonor www.ostalsonor.example) </i> </html> \n";
		s += "<html> <i> Programaire: Pau Soler </i> </html>";

                // getClass().getResource resolves a relative name against this class's package,
                // while makeIcon goes through the class loader from the classpath root.
                JOptionPane.showMessageDialog (frame, s, "Aprenem !",
                                               JOptionPane.INFORMATION_MESSAGE,
                                               new ImageIcon (getClass ().getResource ("./img/apre2.gif")));
                frame.dispose ();
            }   
        });
        menuBout.add (menuItemA);
        menuBar.add (menuBout);

	return menuBar;
    }

    /**
     * Returns null when the class loader can't find the name; every caller checks for null and
     * falls back to a text-only item, an icon-less tab or no window icon.
     */
    ImageIcon makeIcon (String filename)
    {
	URL url = getClass ().getClassLoader ().getResource (filename); 
	ImageIcon icon = null;

	if (url != null) 
	    icon = new ImageIcon (url);
	else
	    System.err.println ("Aprenent::makeIcon() Resource icon not found: " + filename);

	return icon;
    }

    // Builds the tabbed panes and adds them to the given container
    public void addComponentsToPane (Container pane)
    {
        // JPanel(false) turns off double buffering for this wrapper panel.
        JPanel newContentPane = new JPanel (false);
	_allTabs = new JTabbedPane ();

	// The three theme panels start from the animal arrays loaded in the constructor; the fourth
	// gets the children arrays but the same _kindOfImg.
	_tabbedPane1 = new TabbedPane1 (_sons, _imatges, _nbImatges, _kindOfImg);
	_tabbedPane2 = new TabbedPane2 (_sons, _imatges, _nbImatges, _kindOfImg);
	_tabbedPane3 = new TabbedPane3 (_sons, _imatges, _nbImatges, _kindOfImg);
	_tabbedPane4 = new TabbedPane1 (_nensSon, _nensImg, _nbNens, _kindOfImg);

	ImageIcon icon = makeIcon ("./img/cap_os.png");
	ImageIcon icon2 = makeIcon ("./img/tab_xifres.png");
	ImageIcon icon3 = makeIcon ("./img/tab_mans.png");
	ImageIcon icon4 = makeIcon ("./img/tab_nens.png");

	// Tab titles are empty, so a tab whose icon is missing shows neither text nor picture.
	if (icon != null)
	    _allTabs.addTab ("", icon, _tabbedPane1);
	else
	    _allTabs.addTab ("", _tabbedPane1);

	if (icon3 != null)
	    _allTabs.addTab ("", icon3, _tabbedPane3);
	else
	    _allTabs.addTab ("", _tabbedPane3);

	if (icon2 != null)
	    _allTabs.addTab ("", icon2, _tabbedPane2);
	else
	    _allTabs.addTab ("", _tabbedPane2);

	if (icon4 != null)
	    _allTabs.addTab ("", icon4, _tabbedPane4);
	else
	    _allTabs.addTab ("", _tabbedPane4);

	newContentPane.add (_allTabs);
        pane.add (newContentPane);
    }

    //Create the GUI and show it.  For thread safety,
    //this method should be invoked from the
    //event-dispatching thread.
    private static void createAndShowGUI ()
    {
        Aprenent frame = new Aprenent ("Aprenem !");
        // Closing the main window ends the program, unlike the about frame, which only disposes
        // itself.
        frame.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);

        ImageIcon icon = frame.makeIcon ("./img/apre.gif");
        if (icon != null)
            frame.setIconImage (icon.getImage ());
	else
	    System.err.println ("Aprenent::createAndShowGUI() Resource not found: ./img/apre.gif");

	// The menu bar is built before the tabs exist; this works because its listeners only read
	// _allTabs and the panels when an item is chosen, after addComponentsToPane below has set
	// them.
	frame.setJMenuBar (frame.createMenuBar ());
        //Set up the content pane.
        frame.addComponentsToPane (frame.getContentPane ());

        //Display the window.
        frame.pack ();
        // Calling setSize after pack overrides the packed size with a fixed 1400 by 700 window.
        frame.setSize (new Dimension (1400, 700));
        frame.setVisible (true);
    }

    public static void main (String args [])
    {
        try {
            // The look and feel is set before any component is created so all of them pick it up;
            // each failure is only printed and the default look and feel stays in place.
            UIManager.setLookAndFeel ("javax.swing.plaf.metal.MetalLookAndFeel");
        } catch (UnsupportedLookAndFeelException e) {
            e.printStackTrace ();
        } catch (IllegalAccessException e) {
            e.printStackTrace ();
        } catch (InstantiationException e) {
            e.printStackTrace ();
        } catch (ClassNotFoundException e) {
            e.printStackTrace ();
        }
        // Turns off the bold fonts that Metal uses by default.
        UIManager.put ("swing.boldMetal", Boolean.FALSE); 

                //Schedule a job for event-dispatching thread:
                //creating and showing this application's GUI.
                SwingUtilities.invokeLater (new Runnable ()
                {
                    public void run ()
                    {
                        createAndShowGUI ();
                    }
                });
            }
}
