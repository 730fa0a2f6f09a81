package px.bottling.pos.entr.ui;

import px.bottling.pos.entr.actions.UIActions_JRNL;
import px.bottling.pos.entr.parts.Layer_ItemEntry_StockJournal;
import px.bottling.pos.entr.utils.POS_Print;

/**
 * Production (group 11): stock in, no posting, lines at cost; any item.
 */
public class Entr_Production extends Entr_Base {

    public Entr_Production(long id) {
        super("PRODUCTION", id, 11, null, "I", 0, POS_Print.PRODUCTION, f -> new UIActions_JRNL(f, ""), Layer_ItemEntry_StockJournal::new);
    }
}
