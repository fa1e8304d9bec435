import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The hands tab: every picture of the set at once, each a button that plays its sound.
 */
public class TabbedPane3 extends JPanel
{
    public TabbedPane3 (String [] sons, String [] imatges, int nbImatges, String kindOfImg)
    {
	for (int i = 0; i < nbImatges; i++) {
	    final String son = sons [i];
	    JButton button = new JButton (ImgSoundsLoader.loadImage (imatges [i]));
	    button.addActionListener (new ActionListener ()
	    {
		public void actionPerformed (ActionEvent e)
		{
		    ImgSoundsLoader.playSound (son);
		}
	    });
	    add (button);
	}
    }
}
