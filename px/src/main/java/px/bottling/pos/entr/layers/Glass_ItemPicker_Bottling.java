package px.bottling.pos.entr.layers;

import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import px.peasx.db.db.inv.master.InventoryList;
import px.peasx.db.models.inv.ViewInventory;

/**
 * Item picker of the purchase screens: items of the supply type whatever their stock.
 */
public class Glass_ItemPicker_Bottling extends Glass_ItemPicker {

    public Glass_ItemPicker_Bottling(JTextField field, JInternalFrame frame, String supplyType) {
        super(field, frame, supplyType);
    }

    @Override
    protected ArrayList<ViewInventory> list(String keyword) {
        return new InventoryList().search_supply_type(keyword, supplyType);
    }
}
