/*
 * Service variant of the item-entry panel. loadConfig changes nothing, so inclTax and the other
 * flags keep whatever values the inherited layer holds. setInventory stores the picked item,
 * loadUnits fills the unit combo with one or two units, and setPrice sets only the editable price
 * field.
 */
package px.bottling.pos.entr.parts;

import com.peasx.desktop.utils.xtra.Decimals;

import java.math.BigDecimal;

import px.bottling.pos.entr.utils.POSObserver;
import px.bottling.pos.entr.utils.POS_Components;
import px.peasx.db.models.inv.ViewInventory;

/**
 * purpose of this class is to provide a POS entry layer that
 * can add items in POS data entry grid
 */
public class Layer_ItemEntry_Srvc extends Layer_Item_Entry_Service{

    public Layer_ItemEntry_Srvc(POS_Components posComponent,POSObserver obs) {
        super(posComponent,obs);
       
    }

    // <editor-fold defaultstate="collapsed" desc="load config">

    @Override
    public void loadConfig() {
       
    }

    // </editor-fold>

    @Override
    public void setInventory(ViewInventory pickedInv) {
        this.inventory = pickedInv;
    }

    @Override
    public void setPrice() {
        
        // The BigDecimals are built before the editIndex check, so inventory must be non-null even
        // when an existing line is being edited.
        BigDecimal priceInclTax = new BigDecimal(inventory.getPriceWithTax());
        BigDecimal priceExclTax = new BigDecimal(inventory.getPriceWithoutTax());
        if (editIndex == -1){
            String priceWithTaxText = Decimals.get2(priceInclTax);
            String priceWithoutTaxText = Decimals.get2(priceExclTax);
            // The unit selection is not consulted, so the alternate unit gets the same price as
            // the primary unit.
            gettf_Price().setText(inclTax ? priceWithTaxText : priceWithoutTaxText);
            gettf_Price().selectAll();
        }
        
    }
    

    @Override
    public void loadUnits() {
         // Clears the combo, then adds the primary unit, and adds the alternate unit only when it
         // differs. A null primary unit throws at the equals call.
         if (getcbox_Unit().getItemCount() > 0) {
            getcbox_Unit().removeAllItems();
        }

        getcbox_Unit().addItem(inventory.getUnit());

        if (!inventory.getUnit().equals(inventory.getAltUnit())) {
            getcbox_Unit().addItem(inventory.getAltUnit());
        }
        
    }

}
