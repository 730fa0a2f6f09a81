package px.bottling.pos.entr.ui;

import px.bottling.pos.entr.actions.UIActions_POS;
import px.bottling.pos.entr.parts.Layer_ItemEntry_StockJournal;
import px.bottling.pos.entr.utils.POS_Print;

/**
 * Purchase order (group 10): no stock, no posting, lines at cost; any item.
 */
public class Entr_PurchaseO extends Entr_Base {

    public Entr_PurchaseO(long id) {
        super("PURCHASE ORDER", id, 10, null, "N/A", 0, POS_Print.PURCHASE_ORDER, f -> new UIActions_POS(f, ""), Layer_ItemEntry_StockJournal::new);
    }
}
