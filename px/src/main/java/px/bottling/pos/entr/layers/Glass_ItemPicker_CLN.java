package px.bottling.pos.entr.layers;

import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import px.peasx.db.db.inv.master.InventoryList;
import px.peasx.db.models.inv.ViewInventory;

/**
 * Item picker of the challan: GOODS that have stock to send out.
 */
public class Glass_ItemPicker_CLN extends Glass_ItemPicker {

    public Glass_ItemPicker_CLN(JTextField field, JInternalFrame frame, String supplyType) {
        super(field, frame, supplyType);
    }

    @Override
    protected ArrayList<ViewInventory> list(String keyword) {
        return new InventoryList().search_Goods(keyword, false);
    }
}
