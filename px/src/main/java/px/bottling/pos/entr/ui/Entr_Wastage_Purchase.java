package px.bottling.pos.entr.ui;

import px.bottling.pos.entr.actions.UIActions_JRNL;
import px.bottling.pos.entr.parts.Layer_ItemEntry_Wastage_Production;
import px.bottling.pos.entr.utils.POS_Print;

/**
 * Wastage of purchased goods (group 31, type PUR-WASTAGE): stock out, no posting, lines at cost.
 */
public class Entr_Wastage_Purchase extends Entr_Base {

    public Entr_Wastage_Purchase(long id) {
        super("PURCHASE WASTAGE", id, 31, "PUR-WASTAGE", "O", 0, POS_Print.CONSUMPTION, f -> new UIActions_JRNL(f, ""), Layer_ItemEntry_Wastage_Production::new);
    }
}
