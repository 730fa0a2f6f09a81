/*
 * Stand-in for the maker's desktop library (uiAction.win), which no registry serves:
 * only what this program calls. A panel shown as a layer over an internal frame's content.
 */
package uiAction.win;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * A layer panel that is hidden until {@link #showLayer} and hidden again by {@link #hideLayer}.
 * A panel that no container holds yet is laid over the frame's content on its layered pane,
 * centred at its preferred size. Escape in the frame hides a showing layer; with none showing it
 * closes the frame when built with closeFrameOnEscape.
 */
public class LayerManager {

    /** Runs after the layer has been shown, to fill it. */
    public interface OnLayerActive {
        void onActive();
    }

    /** Runs after the layer has been hidden. */
    public interface OnLayerHide {
        void onHide();
    }

    protected JInternalFrame frame;
    protected JPanel layer;

    public LayerManager(JInternalFrame frame) {
        this.frame = frame;
    }

    public LayerManager build(JPanel layerPanel, boolean closeFrameOnEscape) {
        this.layer = layerPanel;
        layer.setVisible(false);
        if (layer.getParent() == null) {
            JLayeredPane lp = frame.getLayeredPane();
            lp.add(layer, JLayeredPane.MODAL_LAYER);
            place();
            lp.addComponentListener(new ComponentAdapter() {
                @Override
                public void componentResized(ComponentEvent e) {
                    place();
                }
            });
        }
        KeyStroke esc = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        frame.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(esc, "LayerManager ESCAPE");
        frame.getRootPane().getActionMap().put("LayerManager ESCAPE", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (isVisible()) {
                    hideLayer(null);
                } else if (closeFrameOnEscape) {
                    frame.dispose();
                }
            }
        });
        return this;
    }

    public boolean isVisible() {
        return layer != null && layer.isVisible();
    }

    /**
     * Shows the layer and puts focus on its first input, then runs onActive, whose own focus
     * request, made later, wins.
     */
    public void showLayer(OnLayerActive onActive) {
        place();
        layer.setVisible(true);
        layer.revalidate();
        layer.repaint();
        Component first = firstFocusable(layer);
        if (first != null) {
            first.requestFocusInWindow();
        }
        if (onActive != null) {
            onActive.onActive();
        }
    }

    public void hideLayer(OnLayerHide onHide) {
        layer.setVisible(false);
        if (onHide != null) {
            onHide.onHide();
        }
    }

    /** Centres a layer that sits on the frame's layered pane; a layer placed by its screen stays. */
    void place() {
        if (layer == null || layer.getParent() != frame.getLayeredPane()) {
            return;
        }
        JLayeredPane lp = frame.getLayeredPane();
        Dimension pref = layer.getPreferredSize();
        int w = lp.getWidth() > 0 ? Math.min(pref.width, lp.getWidth()) : pref.width;
        int h = lp.getHeight() > 0 ? Math.min(pref.height, lp.getHeight()) : pref.height;
        layer.setBounds(Math.max(0, (lp.getWidth() - w) / 2), Math.max(0, (lp.getHeight() - h) / 2), w, h);
        layer.validate();
    }

    static Component firstFocusable(Container c) {
        for (Component child : c.getComponents()) {
            boolean input = child instanceof javax.swing.text.JTextComponent || child instanceof javax.swing.JComboBox
                    || child instanceof javax.swing.AbstractButton || child instanceof javax.swing.JTable
                    || child instanceof javax.swing.JList;
            if (input && child.isVisible() && child.isEnabled() && child.isFocusable()) {
                return child;
            }
            if (child instanceof Container) {
                Component f = firstFocusable((Container) child);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
