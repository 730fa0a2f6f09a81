/*
 * Subclasses LayerManager for a JInternalFrame: build and hideLayer pass straight to the
 * superclass, while the showLayer override runs no code of its own.
 */
package px.bottling.pos.entr.utils;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

import uiAction.win.LayerManager;

public class EntryLayer extends LayerManager {

    public EntryLayer(JInternalFrame frame) {
        super(frame);
    }

    @Override
    public LayerManager build(JPanel layerPanel, boolean closeFrameOnEscape) {
        return super.build(layerPanel, closeFrameOnEscape);
    }

    @Override
    public void showLayer(OnLayerActive onActive) {
    }

    @Override
    public void hideLayer(OnLayerHide onHide) {
        super.hideLayer(onHide);
    }
}
