package px.bottling.pos.entr.utils;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.peasx.db.models.inv.ViewInventory;

/**
 * The item layer of an entry screen, as UIActions drives it: the panel shown as the layer, its
 * quantity field, save and update buttons and closer, and the calls that fill it.
 */
public interface Pos_EntryUI {

    public JPanel getGlassPanel();

    public JTextField getTF_Qnty();

    public JButton getSaveButton();

    public JButton getUpdateButton();

    public JLabel getL_LayerCloser();

    /**
     * Reads the configuration again, e.g. after the price-includes-tax switch changed.
     */
    public void resetConfig();

    /**
     * Fills the layer with the voucher's line at the index, to be updated on save.
     */
    public void loadForEdit(int index);

    public void setInventory(ViewInventory inventory);

    /**
     * Fills the layer with the item given to setInventory, for a new line.
     */
    public void loadItemDetails();
}
