/*
 * Fills and lays out the sale item-entry panel. loadConfig reads preference flags into inherited
 * fields, enables or hides the discount, shipped-quantity, godown, batch and description inputs,
 * and sizes the holder to match. setInventory stores the picked item; loadUnits fills the unit
 * combo from it, and setPrice reads that combo's selection to fill the price, tax, MRP, export
 * duty and stock labels. loadItemDetails runs the inherited setItem, leaves Save enabled and Edit
 * disabled, and moves focus. loadUnits and setPrice dereference inventory, so they need
 * setInventory to have stored a non-null item first.
 */
package px.bottling.pos.entr.parts;

import com.peasx.desktop.conf.Application;

import java.awt.Dimension;

import px.bottling.pos.entr.utils.POSObserver;
import px.bottling.pos.entr.utils.POS_Components;
import px.peasx.db.db.inv.stock.StockSave;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.inv.ViewInventory;

/**
 * purpose of this class is to provide a POS entry layer that
 * can add items in POS data entry grid
 */
public class Layer_ItemEntry_Sale extends Layer_Item_Entry{

    public Layer_ItemEntry_Sale(POS_Components posComponent, POSObserver obs) {
        super(posComponent, obs);
    }

    // <editor-fold defaultstate="collapsed" desc="load config">

    @Override
    public void loadConfig() {

        // Each flag is true only when the stored preference text equals YES exactly, case
        // included; any other value leaves the feature off.
        inclTax = Preference.getValue(2010).equals("YES"); // user has choice of price with or without tax
        discountAllowed = Preference.getValue(2001).equals("YES"); // user can enter item discount manually
        discountInPercentage = Preference.getValue(2002).equals("YES"); // discount is calculated using %age otherwise manually
        different_billed_and_shipped = Preference.getValue(2006).equals("YES"); // provide two columns for qnty ordered and shipped
        allow_duplicate_entry = Preference.getValue(2008).equals("YES"); // allow same item to enter twice in item grid
        multipleGodowns = Preference.getValue(1004).equals("YES"); // enable second layer godown for the business
        enableBatch = Preference.getValue(1003).equals("YES"); //enable second layer of batches of item if batch manufacturing is enabled
        enableItemDescr = Preference.getValue(2012).equals("YES"); // show item description text field to enter detailed description
        enable3rdUnit = Preference.getValue(2013).equals("YES");
        iAmAdmin = Application.ACCESS.equals("ADMIN");


        // removeBatch is true only when batches and multiple godowns are both off; the block
        // further down then hides the godown and batch inputs and takes 30 pixels off the width.
        boolean removeBatch = false;
        if (!enableBatch && !multipleGodowns) {
            removeBatch = true;
        }

        // enable different column according to configurations
        gettf_DiscP().setEnabled(discountAllowed);
        gettf_DiscA().setEnabled(discountAllowed);
        getl_DiscAmount().setEnabled(discountAllowed);

        // These two calls overwrite the state set by the first two calls above. With discounts
        // allowed, only one input stays editable: the percentage field when discountInPercentage
        // is true, the amount field otherwise. The amount label keeps the plain discountAllowed
        // state.
        gettf_DiscP().setEnabled(discountAllowed && discountInPercentage);
        gettf_DiscA().setEnabled(discountAllowed && !discountInPercentage);

        getl_ShippedQnty().setEnabled(different_billed_and_shipped);
        gettf_QntyShipped().setEnabled(different_billed_and_shipped);

        getcbox_Godown().setEnabled(multipleGodowns);
        getl_Godown().setEnabled(multipleGodowns);

        // The batch field is disabled whatever the flags say, while its label follows enableBatch.
        gettf_BatchNo().setEnabled(false);
        getl_BatchNo().setEnabled(enableBatch);

        getTf_Descr().setEnabled(enableItemDescr);
        getL_Descr().setEnabled(enableItemDescr);
        getTf_Descr().setVisible(enableItemDescr);
        getL_Descr().setVisible(enableItemDescr);

        // Base size is 720 by 340. With description and third unit on and batch and godown both
        // off, the width is 720+32+32-30=754 and the height is 340+32=372. The third unit widens
        // the panel but never heightens it.
        int width = 720;
        int height = 340;

        height += enableItemDescr ? 32 : 0;
        width += enableItemDescr ? 32 : 0;

        width += enable3rdUnit ? 32 : 0;

        if (removeBatch) {
            this.getl_Godown().setVisible(false);
            this.getcbox_Godown().setVisible(false);
            this.getl_BatchNo().setVisible(false);
            this.gettf_BatchNo().setVisible(false);
            width = width - 30;
        }

        
        // The holder and this panel are both revalidated and repainted, so the layout picks up the
        // new preferred size and the components hidden above.
        getHolder().setPreferredSize(new Dimension(width, height ));
        getHolder().revalidate();
        getHolder().repaint();
        this.revalidate();
        this.repaint();

    }

    // </editor-fold>
    
    
    @Override
    public void setInventory(ViewInventory pickedInv) {
        inventory = pickedInv;
    }

    // <editor-fold defaultstate="collapsed" desc="load item details">
    @Override
    public void loadItemDetails() {
        // The inherited setItem runs first, and then Save becomes the only enabled action of the
        // two buttons for the loaded item.
        setItem();
        this.Btn_Save.setEnabled(true);
        this.Btn_Edit.setEnabled(false);

        // Focus goes to the godown combo when godowns are in use; otherwise it skips straight to
        // quantity.
        if (multipleGodowns) {
            getcbox_Godown().grabFocus();
        } else {
            getTF_Qnty().grabFocus();
        }
        
        

    }
    // </editor-fold>

    @Override
    public void loadUnits() {
        // Old entries are cleared first so units from a previously picked item do not linger.
        if (getcbox_Unit().getItemCount() > 0) {
            getcbox_Unit().removeAllItems();
        }

        getcbox_Unit().addItem(inventory.getUnit());

        // The combo holds the primary unit at index 0, plus the alternate unit at index 1 only
        // when the two differ. A single-unit item therefore gives one entry. Calling equals on
        // getUnit() means a null primary unit throws NullPointerException.
        if (!inventory.getUnit().equals(inventory.getAltUnit())) {
            getcbox_Unit().addItem(inventory.getAltUnit());
        }
        
       
    }

    @Override
    public void setPrice() {
        // Price fields are filled only when editIndex is -1; otherwise they keep their current
        // text. The stock label and the stock check below run in both cases.
        if (editIndex == -1){
            getl_MRP().setText(df.format(inventory.getMRP()));
            // Index 0 uses the base-unit getters. Any other index, including -1 from an empty
            // combo, uses the SU getters.
            if (this.getcbox_Unit().getSelectedIndex() == 0) {
                String priceWithTaxText = df.format(inventory.getPriceWithTax());
                String priceWithoutTaxText = df.format(inventory.getPriceWithoutTax());

                getl_Price_With_Tax().setText(priceWithTaxText);
                getl_Price_Without_Tax().setText(priceWithoutTaxText);
                getl_TaxPercentage().setText(df.format(inventory.getTaxPercentage()));

                // Both formatted prices are shown in labels, and inclTax picks which one goes into
                // the editable field. selectAll lets typed input replace it.
                gettf_Price().setText(inclTax ? priceWithTaxText : priceWithoutTaxText);

                getL_exportDuty().setText(df.format(inventory.getExportDuty()));

                gettf_Price().selectAll();
            } else {
                String priceWithTaxText = df.format(inventory.getPriceWithTaxSU());
                String priceWithoutTaxText = df.format(inventory.getPriceWithoutTaxSU());

                getl_Price_With_Tax().setText(priceWithTaxText);
                getl_Price_Without_Tax().setText(priceWithoutTaxText);
                getl_TaxPercentage().setText(df.format(inventory.getTaxPercentage()));

                gettf_Price().setText(inclTax ? priceWithTaxText : priceWithoutTaxText);
                getL_exportDuty().setText(df.format(inventory.getExportDutySu()));
                gettf_Price().selectAll();
            }
        }
        
        getl_Stock().setText(inventory.getStrStock());
        
        // Checks stock for the item's id and batch in the godown whose id posComponent maps from
        // the godown combo's selected index.
        new StockSave().checkIfStockExists(inventory.getItemId(), inventory.getBatchNo(), posComponent.getGodownId(getcbox_Godown().getSelectedIndex()));        
        
    }
    
    
   

}
