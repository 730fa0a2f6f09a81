package px.bottling.pos.entr.ui;

import px.bottling.pos.entr.actions.UIActions_JRNL;
import px.bottling.pos.entr.parts.Layer_ItemEntry_Wastage_Production;
import px.bottling.pos.entr.utils.POS_Print;

/**
 * Wastage in production (group 31, type PROD-WASTAGE): stock out, no posting, lines at cost.
 */
public class Entr_Wastage_Production extends Entr_Base {

    public Entr_Wastage_Production(long id) {
        super("PRODUCTION WASTAGE", id, 31, "PROD-WASTAGE", "O", 0, POS_Print.CONSUMPTION, f -> new UIActions_JRNL(f, ""), Layer_ItemEntry_Wastage_Production::new);
    }
}
