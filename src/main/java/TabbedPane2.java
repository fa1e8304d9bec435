import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * The numbers tab: the number buttons of TabbedPane1, but pressing k shows k copies of the theme's
 * small picture (img/_kindOfImg), for a child to count.
 */
public class TabbedPane2 extends TabbedPane1
{
    public TabbedPane2 (String [] sons, String [] imatges, int nbImatges, String kindOfImg)
    {
	super (sons, imatges, nbImatges, kindOfImg);
    }

    void choose (int k)
    {
	_current = k;
	paintImatges ();
    }

    public void paintImatges ()
    {
	_dibuix.removeAll ();
	ImageIcon icon = ImgSoundsLoader.loadImage ("./img/" + _kindOfImg);
	for (int i = 0; i <= _current; i++)
	    _dibuix.add (new JLabel (icon));
	_dibuix.revalidate ();
	_dibuix.repaint ();
    }
}
