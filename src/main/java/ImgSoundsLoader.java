/*
 * Builds class-path resource names for four fixed sets of pictures and sounds, loads a picture as
 * an icon, and plays a sound without waiting for it to end. Each getter builds a fresh array
 * through names, and a set's picture and sound arrays come from the same name array, so index i of
 * one always matches index i of the other. playSound takes a new clip for each call, closes it
 * from a listener once it stops, and catches every failure itself, so callers need no error
 * handling.
 */
import java.net.URL;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.swing.ImageIcon;

/**
 * The four sets of pictures and sounds. Picture i and sound i of a set name the same thing, as
 * class-path resources ./img/SET/NAME.png and ./sons/SET/NAME.wav.
 */
public class ImgSoundsLoader
{
    static final String [] _animals = { "tigre", "leon", "gat", "can", "vaca" };
    static final String [] _formes  = { "triangle", "quadrat", "cercle", "rectangle" };
    static final String [] _colors  = { "roge", "blau", "verd", "jaune" };
    static final String [] _nens    = { "nen", "nena", "mainatge" };

    /**
     * Joins folder, name and extension for each entry in order: ("./img/animals/", _animals,
     * ".png") gives "./img/animals/tigre.png" at index 0. The array is new on each call, so a
     * caller that changes it leaves the static arrays untouched.
     */
    static String [] names (String folder, String [] noms, String ext)
    {
	String [] names = new String [noms.length];
	for (int i = 0; i < noms.length; i++)
	    names [i] = folder + noms [i] + ext;
	return names;
    }

    /**
     * Each size equals the length of both arrays of its set, which the panes use as their button
     * count.
     */
    public static int       getAnimalsSize    () { return _animals.length; }
    public static String [] getAnimalsImatges () { return names ("./img/animals/", _animals, ".png"); }
    public static String [] getAnimalsSounds  () { return names ("./sons/animals/", _animals, ".wav"); }

    public static int       getFormesSize    () { return _formes.length; }
    public static String [] getFormesImatges () { return names ("./img/formes/", _formes, ".png"); }
    public static String [] getFormesSounds  () { return names ("./sons/formes/", _formes, ".wav"); }

    public static int       getColorsSize    () { return _colors.length; }
    public static String [] getColorsImatges () { return names ("./img/colors/", _colors, ".png"); }
    public static String [] getColorsSounds  () { return names ("./sons/colors/", _colors, ".wav"); }

    public static int       getNensSize    () { return _nens.length; }
    public static String [] getNensImatges () { return names ("./img/nens/", _nens, ".png"); }
    public static String [] getNensSounds  () { return names ("./sons/nens/", _nens, ".wav"); }

    // Names are looked up from the class-path root, as Aprenent::makeIcon does.
    public static ImageIcon loadImage (String name)
    {
	// The icon's description is the resource URL as text, which the tests cut down to a path.
	return new ImageIcon (ImgSoundsLoader.class.getClassLoader ().getResource (name));
    }

    // Without a sound device the error is printed and the program goes on, silent.
    public static void playSound (String name)
    {
	try {
	    URL url = ImgSoundsLoader.class.getClassLoader ().getResource (name);
	    final Clip clip = AudioSystem.getClip ();
	    // Closing on STOP frees the line after playback; the listener is added before start so the
	    // event cannot be missed.
	    clip.addLineListener (new LineListener ()
	    {
		public void update (LineEvent e)
		{
		    if (e.getType () == LineEvent.Type.STOP)
			clip.close ();
		}
	    });
	    clip.open (AudioSystem.getAudioInputStream (url));
	    // start returns at once and the clip plays on in the background.
	    clip.start ();
	} catch (Exception e) {
	    e.printStackTrace ();
	}
    }
}
