/*
 * Applet version of the same learning program, with two tabs instead of four, the same three-theme
 * menu and an about menu. The applet container calls init, which loads the animal theme into the
 * shared fields and then builds the menu bar and tabs through createAndShowGUI. The theme
 * listeners overwrite the shared fields and push them into both panels, so they rely on the tabs
 * built during init. Resource names here sit at the classpath root rather than under an img
 * folder.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class AprenentApplet extends JApplet {
    JTabbedPane _allTabs;
    TabbedPane1 _tabbedPane1;
    TabbedPane2 _tabbedPane2;

    String[] _sons;
    String[] _imatges;

    int _nbImatges;
    String _kindOfImg;

    /**
     * Called by the applet container before the applet runs; the null check only logs, so a null
     * image array is still passed on to the panels.
     */
    @Override
    public void init() throws NullPointerException {
        _nbImatges = ImgSoundsLoader.getAnimalsSize();
        _imatges = ImgSoundsLoader.getAnimalsImatges();
        _sons = ImgSoundsLoader.getAnimalsSounds();

        _kindOfImg = "ptigre.png";

        if (_imatges == null)
            System.err.println("AprenentApplet::init() Null pointer _imatges");

        // Has to come after the fields are loaded, because addComponentsToPane passes them to the
        // panel constructors.
        createAndShowGUI();
    }

    /**
     * Each theme listener reloads the theme's count, images and sounds, sets the matching
     * _kindOfImg, swaps tab 0's icon, then calls setSoundsImg, drawNumbers and paintImatges on
     * both panels in that order so they redraw with the new data.
     */
    public JMenuBar createMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu("Canviar el tema");
        menu.setMnemonic(KeyEvent.VK_C);
        menu.getAccessibleContext().setAccessibleDescription("Pots triar entre 3 temes");
        menuBar.add(menu);

        ImageIcon icon = makeIcon("./cap_os.png");
        JMenuItem menuItem;
        if (icon != null) {
            menuItem = new JMenuItem("Animals", icon);
        } else {
            System.err.println("Resource not found: ./cap_os.png");
            menuItem = new JMenuItem("Animals");
        }

        menuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _nbImatges = ImgSoundsLoader.getAnimalsSize();
                _imatges = ImgSoundsLoader.getAnimalsImatges();
                _sons = ImgSoundsLoader.getAnimalsSounds();

                _kindOfImg = "ptigre.png";

                ImageIcon icon = makeIcon("./cap_os.png");
                // Tab 0 is _tabbedPane1, the first tab added; a missing icon leaves the previous
                // one in place.
                if (icon != null) {
                    _allTabs.setIconAt(0, icon);
                }

                _tabbedPane1.setSoundsImg(_sons, _imatges, _nbImatges, _kindOfImg);
                _tabbedPane2.setSoundsImg(_sons, _imatges, _nbImatges, _kindOfImg);

                _tabbedPane1.drawNumbers();
                _tabbedPane2.drawNumbers();

                _tabbedPane1.paintImatges();
                _tabbedPane2.paintImatges();
            }
        });
        menu.add(menuItem);

        ImageIcon icon2 = makeIcon("./formes.png");
        JMenuItem menuItem2;
        if (icon2 != null) {
            menuItem2 = new JMenuItem("Formes", icon2);
        } else {
            System.err.println("Resource not found: ./formes.png");
            menuItem2 = new JMenuItem("Formes");
        }

        menuItem2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _nbImatges = ImgSoundsLoader.getFormesSize();
                _imatges = ImgSoundsLoader.getFormesImatges();
                _sons = ImgSoundsLoader.getFormesSounds();

                _kindOfImg = "ptriangle.png";

                ImageIcon icon2 = makeIcon("./formes.png");
                if (icon2 != null)
                    _allTabs.setIconAt(0, icon2);

                _tabbedPane1.setSoundsImg(_sons, _imatges, _nbImatges, _kindOfImg);
                _tabbedPane2.setSoundsImg(_sons, _imatges, _nbImatges, _kindOfImg);

                _tabbedPane1.drawNumbers();
                _tabbedPane2.drawNumbers();

                _tabbedPane1.paintImatges();
                _tabbedPane2.paintImatges();
            }
        });
        menu.add(menuItem2);

        ImageIcon icon3 = makeIcon("./colors.png");
        JMenuItem menuItem3;
        if (icon3 != null) {
            menuItem3 = new JMenuItem("Colors", icon3);
        } else {
            System.err.println("Resource not found: ./colors.png");
            menuItem3 = new JMenuItem("Colors");
        }

        menuItem3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _nbImatges = ImgSoundsLoader.getColorsSize();
                _imatges = ImgSoundsLoader.getColorsImatges();
                _sons = ImgSoundsLoader.getColorsSounds();

                _kindOfImg = "pquadrat.png";

                ImageIcon icon3 = makeIcon("./colors.png");
                if (icon3 != null)
                    _allTabs.setIconAt(0, icon3);

                _tabbedPane1.setSoundsImg(_sons, _imatges, _nbImatges, _kindOfImg);
                _tabbedPane2.setSoundsImg(_sons, _imatges, _nbImatges, _kindOfImg);

                _tabbedPane1.drawNumbers();
                _tabbedPane2.drawNumbers();

                _tabbedPane1.paintImatges();
                _tabbedPane2.paintImatges();
            }
        });
        menu.add(menuItem3);

        // about menu
        JMenu menuBout = new JMenu("?");
        JMenuItem menuItemA = new JMenuItem("<html> Qu&egrave; &eacute;s? </html>");
        menuItemA.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The temporary frame parents the modal dialog and is disposed once the dialog
                // closes.
                JFrame frame = new JFrame("Aprenent");
                frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

                // Each newline-separated chunk becomes its own dialog line and is rendered as HTML
                // because it starts with <html>.
                String s =
                        "<html> AprenentCAT &eacute;s un programa per la mainada desenvolupat </html> \n" +
                                "<html> sota les condicions de la Llic&egrave;ncia p&uacute;blica general de GNU. </html> \n\n";

                s += "<html> <i> Programador: Pau Soler </i> </html> \n";
                s += "<html> <i> Veu: Laia Puig </i> </html>";

                JOptionPane.showMessageDialog(frame, s, "Aprenent", JOptionPane.INFORMATION_MESSAGE,
                        new ImageIcon(getClass().getResource(
                                "./apre2.gif")));
                frame.dispose();
            }
        });
        menuBout.add(menuItemA);
        menuBar.add(menuBout);

        return menuBar;
    }

    /**
     * Resolves the name from the classpath root through the class loader and returns null when it
     * is absent; callers fall back to a text-only item or an icon-less tab.
     */
    ImageIcon makeIcon(String filename) {
        URL url = getClass().getClassLoader().getResource(filename);
        ImageIcon icon = null;

        if (url != null)
            icon = new ImageIcon(url);
        else
            System.err.println("Aprenent::makeIcon() Resource icon not found: " + filename);

        return icon;
    }

    // Builds the tabbed panes and adds them to the given container
    public void addComponentsToPane(Container pane) {
        // Double buffering is off for the wrapper panel; _tabbedPane1 is added first so it sits at
        // index 0, the index the theme listeners change.
        JPanel newContentPane = new JPanel(false);
        _allTabs = new JTabbedPane();

        _tabbedPane1 = new TabbedPane1(_sons, _imatges, _nbImatges, _kindOfImg);
        _tabbedPane2 = new TabbedPane2(_sons, _imatges, _nbImatges, _kindOfImg);

        ImageIcon icon = makeIcon("./cap_os.png");
        ImageIcon icon2 = makeIcon("./tab_xifres.png");

        if (icon != null)
            _allTabs.addTab("", icon, _tabbedPane1);
        else
            _allTabs.addTab("", _tabbedPane1);

        if (icon2 != null)
            _allTabs.addTab("", icon2, _tabbedPane2);
        else
            _allTabs.addTab("", _tabbedPane2);

        newContentPane.add(_allTabs);
        pane.add(newContentPane);
    }

    // create and show GUI
    public void createAndShowGUI() {
        // The menu bar is attached first; its listeners only read the tabs when an item is chosen,
        // after addComponentsToPane has set them.
        setJMenuBar(createMenuBar());
        addComponentsToPane(getContentPane());

        setSize(new Dimension(1400, 600));
        setVisible(true);
    }
}
