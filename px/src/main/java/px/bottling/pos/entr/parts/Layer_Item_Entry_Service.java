package px.bottling.pos.entr.parts;

import javax.swing.JComponent;

import px.bottling.pos.entr.utils.POSObserver;
import px.bottling.pos.entr.utils.POS_Components;

/**
 * The item layer for services: a service has no stock, godown, batch or shipped quantity, so
 * those rows and the price and stock figures are not shown; the rest is Layer_Item_Entry's.
 */
public abstract class Layer_Item_Entry_Service extends Layer_Item_Entry {

    public Layer_Item_Entry_Service(POS_Components posComponent, POSObserver obs) {
        super(posComponent, obs);
        for (JComponent c : new JComponent[]{l_ShippedQnty, tf_QntyShipped, l_Godown, cbox_Godown, l_BatchNo, tf_BatchNo, info}) {
            c.setVisible(false);
        }
    }

    @Override
    public void loadItemDetails() {
        setItem();
        Btn_Save.setEnabled(true);
        Btn_Edit.setEnabled(false);
        getTF_Qnty().grabFocus();
    }
}
