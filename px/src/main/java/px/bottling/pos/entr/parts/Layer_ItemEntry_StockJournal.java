/*
 * Fills and lays out the stock-journal item-entry panel, which shows cost figures where the sale
 * layer shows prices. loadConfig reads flags from its own preference keys plus the shared godown
 * and batch keys, always enables shipped quantity, and sizes the holder. setInventory stores the
 * picked item and loadUnits fills the unit combo. setPrice then reads the combo's selected index
 * to choose base-unit or SU cost, and updates stock. loadItemDetails runs setItem, enables Save,
 * disables Edit and moves focus to the godown combo or to quantity.
 */
package px.bottling.pos.entr.parts;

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
public class Layer_ItemEntry_StockJournal extends Layer_Item_Entry{

    public Layer_ItemEntry_StockJournal(POS_Components posComponent,POSObserver obs) {
        super(posComponent,obs);
    }

    // <editor-fold defaultstate="collapsed" desc="load config">

    @Override
    public void loadConfig() {

        // Each flag is true only when the preference text equals YES exactly.
        inclTax = Preference.getValue(3010).equals("YES"); // user has choice of price with or without tax
        discountAllowed = Preference.getValue(3001).equals("YES"); // user can enter item discount manually
        discountInPercentage = Preference.getValue(3002).equals("YES"); // discount is calculated using %age otherwise manually
        different_billed_and_shipped = Preference.getValue(3005).equals("YES"); // provide two columns for qnty ordered and shipped
        allow_duplicate_entry = Preference.getValue(3007).equals("YES"); // allow same item to enter twice in item grid
        multipleGodowns = Preference.getValue(1004).equals("YES");
        enableBatch = Preference.getValue(1003).equals("YES");
        
        enableItemDescr = Preference.getValue(3011).equals("YES"); // show item description text field to enter detailed description
        enable3rdUnit = Preference.getValue(3012).equals("YES");
        // removeBatch is true only when batches and multiple godowns are both off; it later hides
        // those inputs and narrows the panel by 30.
        boolean removeBatch = false;
        if (!enableBatch && !multipleGodowns) {
            removeBatch = true;
        }

        // enable different column according to configurations
        gettf_DiscP().setEnabled(discountAllowed);
        gettf_DiscA().setEnabled(discountAllowed);
        getl_DiscAmount().setEnabled(discountAllowed);

        // These override the two calls above, leaving only the percentage or only the amount input
        // editable when discounts are allowed.
        gettf_DiscP().setEnabled(discountAllowed && discountInPercentage);
        gettf_DiscA().setEnabled(discountAllowed && !discountInPercentage);

        // Shipped quantity is enabled unconditionally here; the different_billed_and_shipped flag
        // read above does not affect it.
        getl_ShippedQnty().setEnabled(true);
        gettf_QntyShipped().setEnabled(true);
        
        getcbox_Godown().setEnabled(multipleGodowns);
        getl_Godown().setEnabled(multipleGodowns);
        
        gettf_BatchNo().setEnabled(enableBatch);
        getl_BatchNo().setEnabled(enableBatch);

        getTf_Descr().setEnabled(enableItemDescr);
        getL_Descr().setEnabled(enableItemDescr);
        getTf_Descr().setVisible(enableItemDescr);
        getL_Descr().setVisible(enableItemDescr);

        // Base size is 780 by 340. With description and third unit on and batch and godown both
        // off, the width is 780+30+30-30=810 and the height is 340+30+30=400.
        int width = 780;
        int height = 340;

        height += enableItemDescr ? 30 : 0;
        height += enable3rdUnit ? 30 : 0;
        
        width += enableItemDescr ? 30 : 0;
        width += enable3rdUnit ? 30 : 0;

        if (removeBatch) {
            this.getl_Godown().setVisible(false);
            this.getcbox_Godown().setVisible(false);
            this.getl_BatchNo().setVisible(false);
            this.gettf_BatchNo().setVisible(false);
            width = width - 30;
        }
        
        
        // Revalidate and repaint let the new preferred size and the hidden inputs take effect.
        getHolder().setPreferredSize(new Dimension(width, height ));
        getHolder().revalidate();
        getHolder().repaint();
        this.revalidate();
        this.repaint();

    }

    // </editor-fold>

    @Override
    public void setInventory(ViewInventory pickedInv) {
        this.inventory = pickedInv;
    }

    // <editor-fold defaultstate="collapsed" desc="load item details">
    @Override
    public void loadItemDetails() {
        // setItem runs before the buttons switch, leaving Save enabled and Edit disabled.
        setItem();
        this.Btn_Save.setEnabled(true);
        this.Btn_Edit.setEnabled(false);
        
        // Focus goes to godown first when godowns are in use, otherwise to quantity.
        if (multipleGodowns) {
            getcbox_Godown().grabFocus();
        } else {
            getTF_Qnty().grabFocus();
        }


    }
    // </editor-fold>

    @Override
    public void loadUnits() {
        // After clearing, index 0 is the primary unit, and index 1 exists only when the alternate
        // unit differs.
        if (getcbox_Unit().getItemCount() > 0) {
            getcbox_Unit().removeAllItems();
        }

        getcbox_Unit().addItem(inventory.getUnit());

        if (!inventory.getUnit().equals(inventory.getAltUnit())) {
            getcbox_Unit().addItem(inventory.getAltUnit());
        }
    }

    @Override
    public void setPrice() {
        // Cost fields are filled only when editIndex is -1; stock is updated either way.
        if (editIndex == -1) {
            // Index 0 takes base-unit costs; any other index, including -1 on an empty combo,
            // takes the SU costs.
            if (this.getcbox_Unit().getSelectedIndex() == 0) {
                String costWithTaxText = df.format(inventory.getCostWithTax());
                String costWithoutTaxText = df.format(inventory.getCostWithoutTax());

                getl_Price_With_Tax().setText(costWithTaxText);
                getl_Price_Without_Tax().setText(costWithoutTaxText);
                getl_TaxPercentage().setText(df.format(inventory.getTaxPercentage()));

                // inclTax picks which formatted cost goes into the editable field; both costs are
                // shown in labels.
                gettf_Price().setText(inclTax ? costWithTaxText : costWithoutTaxText);
                getL_exportDuty().setText(df.format(inventory.getExportDuty()));
                gettf_Price().selectAll();
                
            } else {

                String costWithTaxText = df.format(inventory.getCostWithTaxSU());
                String costWithoutTaxText = df.format(inventory.getCostWithoutTaxSU());

                getl_Price_With_Tax().setText(costWithTaxText);
                getl_Price_Without_Tax().setText(costWithoutTaxText);
                getl_TaxPercentage().setText(df.format(inventory.getTaxPercentage()));

                gettf_Price().setText(inclTax ? costWithTaxText : costWithoutTaxText);
                getL_exportDuty().setText(df.format(inventory.getExportDutySu()));
                gettf_Price().selectAll();

            }

            
        }
        
        getl_Stock().setText(inventory.getStrStock());

        // Stock is checked for the item, its batch, and the godown id that posComponent maps from
        // the godown combo's selected index.
        new StockSave().checkIfStockExists(inventory.getItemId(), inventory.getBatchNo(), posComponent.getGodownId(getcbox_Godown().getSelectedIndex()));
        
       
                 
    }
    
}
