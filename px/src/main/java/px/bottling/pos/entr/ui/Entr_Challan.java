package px.bottling.pos.entr.ui;

import px.bottling.pos.entr.actions.UIActions_CLN;
import px.bottling.pos.entr.parts.Layer_ItemEntry_Sale;
import px.bottling.pos.entr.utils.POS_Print;

/**
 * Delivery challan (group 7): stock out, posted as a sale, lines at sale prices; GOODS items.
 */
public class Entr_Challan extends Entr_Base {

    public Entr_Challan(long id) {
        super("CHALLAN", id, 7, null, "O", 1, POS_Print.CHALLAN, f -> new UIActions_CLN(f, "GOODS"), Layer_ItemEntry_Sale::new);
    }
}
