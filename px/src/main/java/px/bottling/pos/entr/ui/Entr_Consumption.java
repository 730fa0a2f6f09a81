package px.bottling.pos.entr.ui;

import px.bottling.pos.entr.actions.UIActions_JRNL;
import px.bottling.pos.entr.parts.Layer_ItemEntry_StockJournal;
import px.bottling.pos.entr.utils.POS_Print;

/**
 * Consumption (group 12): stock out, no posting, lines at cost; any item.
 */
public class Entr_Consumption extends Entr_Base {

    public Entr_Consumption(long id) {
        super("CONSUMPTION", id, 12, null, "O", 0, POS_Print.CONSUMPTION, f -> new UIActions_JRNL(f, ""), Layer_ItemEntry_StockJournal::new);
    }
}
