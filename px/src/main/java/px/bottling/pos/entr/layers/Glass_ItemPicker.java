package px.bottling.pos.entr.layers;

import java.awt.event.KeyEvent;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import px.bottling.pos.entr.parts.GlassPicker;
import px.bottling.pos.entr.parts.OnItemPicked;
import px.peasx.db.models.inv.ViewInventory;

/**
 * Lists the items that match what is typed in the item search field and hands the picked one to the
 * OnItemPicked callback: process on Enter, processUi on a click, onBlankHit on Enter with no list.
 * The subclasses differ only by the query of their list.
 */
public abstract class Glass_ItemPicker extends GlassPicker<ViewInventory> {

    /** The supply type the list is kept to; "" for all. */
    protected String supplyType;
    OnItemPicked action;

    public Glass_ItemPicker(JTextField field, JInternalFrame frame, String supplyType) {
        super(field, frame, "CODE", "ITEM", "UNIT", "STOCK");
        this.supplyType = supplyType == null ? "" : supplyType;
    }

    public void setAction(OnItemPicked action) {
        this.action = action;
    }

    @Override
    protected Object[] cells(ViewInventory i) {
        return new Object[]{i.getItemCode(), i.getItemName(), i.getUnit(), i.getCurrentStock()};
    }

    @Override
    protected void picked(ViewInventory i, boolean byMouse) {
        if (action == null) {
            return;
        }
        if (byMouse) {
            action.processUi(i);
        } else {
            action.process(i);
        }
    }

    @Override
    protected void onBlank() {
        if (action != null) {
            action.onBlankHit(KeyEvent.VK_ENTER, field.getText());
        }
    }
}
