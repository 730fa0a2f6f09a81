/*
 * Stand-in for the maker's desktop library (uiAction.win), which no registry serves:
 * only what this program calls. Opens child windows on the main window's JDesktopPane.
 */
package uiAction.win;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

/**
 * Opens a JInternalFrame on the desktop that the program's start sets once through
 * {@link #setDesktop}; without one, on the desktop that holds the opener. Works headless: the
 * desktop need not be in a visible window.
 */
public class WindowOpener {

    static JDesktopPane desktop;

    /** Set once by the program's start (or by a test) to the main window's desktop. */
    public static void setDesktop(JDesktopPane pane) {
        desktop = pane;
    }

    /** The window the child is opened from: the opener itself or the internal frame holding it. */
    JInternalFrame opener;

    public WindowOpener(Component opener) {
        this.opener = opener instanceof JInternalFrame ? (JInternalFrame) opener
                : (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, opener);
    }

    /** Opens the child centred on the desktop. */
    public void Open(JInternalFrame child) {
        JDesktopPane pane = pane();
        add(pane, child);
        child.setLocation(Math.max(0, (pane.getWidth() - child.getWidth()) / 2),
                Math.max(0, (pane.getHeight() - child.getHeight()) / 2));
        show(child);
    }

    /** Opens the child a step down and right of the window it is opened from, as a cascade. */
    public void OpenDown(JInternalFrame child) {
        if (opener == null || opener.getParent() == null) {
            Open(child);
            return;
        }
        JDesktopPane pane = pane();
        add(pane, child);
        int x = opener.getX() + 24;
        int y = opener.getY() + 24;
        if (pane.getWidth() > 0 && x + child.getWidth() > pane.getWidth()) {
            x = Math.max(0, pane.getWidth() - child.getWidth());
        }
        if (pane.getHeight() > 0 && y + child.getHeight() > pane.getHeight()) {
            y = Math.max(0, pane.getHeight() - child.getHeight());
        }
        child.setLocation(x, y);
        show(child);
    }

    JDesktopPane pane() {
        if (desktop != null) {
            return desktop;
        }
        if (opener != null && opener.getDesktopPane() != null) {
            return opener.getDesktopPane();
        }
        throw new IllegalStateException("No desktop: WindowOpener.setDesktop was not called");
    }

    static void add(JDesktopPane pane, JInternalFrame child) {
        if (child.getWidth() == 0 || child.getHeight() == 0) {
            child.pack();
        }
        if (child.getParent() != pane) {
            pane.add(child);
        }
    }

    static void show(JInternalFrame child) {
        child.setVisible(true);
        child.toFront();
        try {
            child.setSelected(true);
        } catch (PropertyVetoException e) {
            // the frame refused the selection: it stays open, unselected
        }
    }
}
