package px.bottling.pos.entr.ui;

import px.bottling.pos.entr.actions.UIActions_POS;
import px.bottling.pos.entr.parts.Layer_ItemEntry_StockJournal;
import px.bottling.pos.entr.utils.POS_Print;

/**
 * Purchase (group 3): stock in, posted as a purchase, lines at cost; any item.
 */
public class Purchase extends Entr_Base {

    public Purchase(long id) {
        super("PURCHASE", id, 3, null, "I", 3, POS_Print.PURCHASE_INVOICE, f -> new UIActions_POS(f, ""), Layer_ItemEntry_StockJournal::new);
    }
}
