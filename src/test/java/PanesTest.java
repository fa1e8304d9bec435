/*
 * Checks that every name set resolves to real resources and that the three tab panels show the
 * expected icons, building each panel directly without a frame. shown reads the icons of a row,
 * name cuts an icon's URL down to a class-path path, and press clicks a number button as a user
 * would.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;

import javax.sound.sampled.AudioSystem;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.Test;

public class PanesTest
{
    // The resource names, without the leading "./", of the icons that a row of components shows.
    static String shown (Container row)
    {
	String s = "";
	for (Component c : row.getComponents ()) {
	    // Any component that is not a JLabel is cast to AbstractButton, so another kind throws
	    // ClassCastException.
	    Icon icon = c instanceof JLabel ? ((JLabel) c).getIcon () : ((AbstractButton) c).getIcon ();
	    s += (s.isEmpty () ? "" : " ") + name (icon);
	}
	return s;
    }

    static String name (Icon icon)
    {
	String url = ((ImageIcon) icon).getDescription ();
	// Keeps the text after the last "classes/", whose length is 8: a URL ending in
	// "classes/img/nens/nen.png" gives "img/nens/nen.png". With no "classes/" the cut starts at
	// index 7.
	return url.substring (url.lastIndexOf ("classes/") + 8);
    }

    /**
     * k counts from 1, as the button labels do, so press (pane, 3) clicks the button at index 2.
     */
    static void press (TabbedPane1 pane, int k)
    {
	((AbstractButton) pane._numbers.getComponent (k - 1)).doClick ();
    }

    @Test
    public void everySetResolvesPicturesAndSounds () throws Exception
    {
	// Pictures and sounds alternate, so set s sits at indexes 2s and 2s + 1.
	String [][] sets = {
	    ImgSoundsLoader.getAnimalsImatges (), ImgSoundsLoader.getAnimalsSounds (),
	    ImgSoundsLoader.getFormesImatges (),  ImgSoundsLoader.getFormesSounds (),
	    ImgSoundsLoader.getColorsImatges (),  ImgSoundsLoader.getColorsSounds (),
	    ImgSoundsLoader.getNensImatges (),    ImgSoundsLoader.getNensSounds () };
	int [] sizes = { ImgSoundsLoader.getAnimalsSize (), ImgSoundsLoader.getFormesSize (),
			 ImgSoundsLoader.getColorsSize (), ImgSoundsLoader.getNensSize () };
	ClassLoader loader = getClass ().getClassLoader ();
	for (int s = 0; s < sizes.length; s++) {
	    String [] imatges = sets [2 * s], sons = sets [2 * s + 1];
	    assertEquals (sizes [s], imatges.length);
	    assertEquals (sizes [s], sons.length);
	    for (int i = 0; i < sizes [s]; i++) {
		// The sound name must equal the picture name with folder and extension swapped:
		// "./img/nens/nen.png" becomes "./sons/nens/nen.wav".
		assertEquals (sons [i], imatges [i].replace ("./img/", "./sons/").replace (".png", ".wav"));
		assertNotNull (imatges [i], loader.getResource (imatges [i]));
		// Opening the stream checks the sound is readable audio; it is closed at once.
		AudioSystem.getAudioInputStream (loader.getResource (sons [i])).close ();
	    }
	}
    }

    @Test
    public void picturesTabShowsThePressedPicture ()
    {
	TabbedPane1 pane = new TabbedPane1 (ImgSoundsLoader.getNensSounds (), ImgSoundsLoader.getNensImatges (),
					    ImgSoundsLoader.getNensSize (), "ptigre.png");
	assertEquals ("img/nens/nen.png", shown (pane._dibuix));
	assertEquals (3, pane._numbers.getComponentCount ());
	// Button 3 chooses index 2, so the third nens picture replaces the first; a missing sound
	// device only prints an error.
	press (pane, 3);
	assertEquals ("img/nens/mainatge.png", shown (pane._dibuix));
    }

    @Test
    public void numbersTabShowsKCopiesOfTheSmallPicture ()
    {
	TabbedPane2 pane = new TabbedPane2 (ImgSoundsLoader.getFormesSounds (), ImgSoundsLoader.getFormesImatges (),
					    ImgSoundsLoader.getFormesSize (), "ptriangle.png");
	press (pane, 3);
	// TabbedPane2 loops while i <= _current, so button 3, index 2, paints three copies.
	assertEquals ("img/ptriangle.png img/ptriangle.png img/ptriangle.png", shown (pane._dibuix));
    }

    @Test
    public void handsTabHoldsOneButtonAPicture ()
    {
	TabbedPane3 pane = new TabbedPane3 (ImgSoundsLoader.getNensSounds (), ImgSoundsLoader.getNensImatges (),
					    ImgSoundsLoader.getNensSize (), "ptigre.png");
	// TabbedPane3 adds its buttons to itself, so shown reads the pane directly.
	assertEquals ("img/nens/nen.png img/nens/nena.png img/nens/mainatge.png", shown (pane));
    }
}
