package px.bottling.pos.entr.ui;

import px.bottling.pos.entr.actions.UIActions_JRNL;
import px.bottling.pos.entr.parts.Layer_ItemEntry_Wastage_Consumption;
import px.bottling.pos.entr.utils.POS_Print;

/**
 * Wastage in consumption (group 31, type CONS-WASTAGE): stock out, no posting, lines at item prices.
 */
public class Entr_Wastage_Consumption extends Entr_Base {

    public Entr_Wastage_Consumption(long id) {
        super("CONSUMPTION WASTAGE", id, 31, "CONS-WASTAGE", "O", 0, POS_Print.CONSUMPTION, f -> new UIActions_JRNL(f, ""), Layer_ItemEntry_Wastage_Consumption::new);
    }
}
