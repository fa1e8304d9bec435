/*
 * Shows one picture of a set at a time, chosen by number buttons, and plays the matching sound.
 * _current indexes both _imatges and _sons and is read by choose and by the picture's click
 * listener. setSoundsImg only stores fields, so to switch sets a caller must follow it with
 * drawNumbers and paintImatges, in that order, as the constructor does. Button listeners call
 * choose, so a subclass that overrides choose and paintImatges, as TabbedPane2 does, changes what
 * a press shows.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The pictures tab: a row of number buttons 1..n over one large picture. Pressing k shows picture
 * k and plays its sound; clicking the picture plays it again.
 */
public class TabbedPane1 extends JPanel
{
    String []     _sons;
    String []     _imatges;
    int           _nbImatges;
    String        _kindOfImg;
    int           _current;

    JPanel        _numbers = new JPanel ();
    JPanel        _dibuix  = new JPanel ();

    public TabbedPane1 (String [] sons, String [] imatges, int nbImatges, String kindOfImg)
    {
	super (new BorderLayout ());
	add (_numbers, BorderLayout.NORTH);
	add (_dibuix, BorderLayout.CENTER);

	setSoundsImg (sons, imatges, nbImatges, kindOfImg);
	drawNumbers ();
	paintImatges ();
    }

    public void setSoundsImg (String [] sons, String [] imatges, int nbImatges, String kindOfImg)
    {
	_sons      = sons;
	_imatges   = imatges;
	_nbImatges = nbImatges;
	_kindOfImg = kindOfImg;
	// Resetting keeps _current inside a new, shorter set: index 4 of five animals would overrun
	// the four colors, whose last index is 3.
	_current   = 0;
    }

    public void drawNumbers ()
    {
	// Without removeAll, a set change would append a second row of buttons.
	_numbers.removeAll ();
	for (int i = 0; i < _nbImatges; i++) {
	    // Each listener keeps its own copy of the index: the third button holds k = 2.
	    final int k = i;
	    JButton button = new JButton (String.valueOf (i + 1));
	    button.addActionListener (new ActionListener ()
	    {
		public void actionPerformed (ActionEvent e)
		{
		    choose (k);
		}
	    });
	    _numbers.add (button);
	}
	// Components added to a panel already on screen appear only after revalidate and repaint.
	_numbers.revalidate ();
	_numbers.repaint ();
    }

    void choose (int k)
    {
	_current = k;
	paintImatges ();
	ImgSoundsLoader.playSound (_sons [k]);
    }

    public void paintImatges ()
    {
	_dibuix.removeAll ();
	JLabel imatge = new JLabel (ImgSoundsLoader.loadImage (_imatges [_current]));
	imatge.addMouseListener (new MouseAdapter ()
	{
	    public void mouseClicked (MouseEvent e)
	    {
		// _current is read at click time; since every repaint builds a new label, it matches the
		// picture shown.
		ImgSoundsLoader.playSound (_sons [_current]);
	    }
	});
	_dibuix.add (imatge);
	_dibuix.revalidate ();
	_dibuix.repaint ();
    }
}
