/*
 * Fills and lays out the wastage-consumption item-entry panel. loadConfig reads the same
 * preference keys as the sale layer, sets the enabled and visible inputs, and sizes the holder.
 * setInventory stores the item and loadUnits fills the unit combo. Unlike the other layers,
 * setPrice derives alternate-unit figures itself by dividing base prices and export duty by the
 * item's unit conversion. It then fills the price labels only for a new line, and always fills
 * MRP, stock and the discount percentage. loadItemDetails runs setItem, enables Save, disables
 * Edit and picks the focus target.
 */
package px.bottling.pos.entr.parts;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.Dimension;
import java.math.BigDecimal;
import java.math.RoundingMode;

import px.bottling.pos.entr.utils.POSObserver;
import px.bottling.pos.entr.utils.POS_Components;
import px.peasx.db.db.inv.stock.StockSave;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.inv.ViewInventory;

/**
 * purpose of this class is to provide a POS entry layer that
 * can add items in POS data entry grid
 */
public class Layer_ItemEntry_Wastage_Consumption extends Layer_Item_Entry {

    public Layer_ItemEntry_Wastage_Consumption(POS_Components posComponent,POSObserver obs) {
        super(posComponent,obs);
    }

    // <editor-fold defaultstate="collapsed" desc="load config">
    @Override
    public void loadConfig() {

        // Each flag is true only when the preference text equals YES exactly.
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


        // removeBatch is true only when batches and godowns are both off; it hides those inputs
        // below and takes 30 off the width.
        boolean removeBatch = false;
        if (!enableBatch && !multipleGodowns) {
            removeBatch = true;
        }

        // enable different column according to configurations
        gettf_DiscP().setEnabled(discountAllowed);
        gettf_DiscA().setEnabled(discountAllowed);
        getl_DiscAmount().setEnabled(discountAllowed);

        // These override the calls above, so with discounts allowed only one of the percentage and
        // amount inputs stays editable.
        gettf_DiscP().setEnabled(discountAllowed && discountInPercentage);
        gettf_DiscA().setEnabled(discountAllowed && !discountInPercentage);

        getl_ShippedQnty().setEnabled(different_billed_and_shipped);
        gettf_QntyShipped().setEnabled(different_billed_and_shipped);

        getcbox_Godown().setEnabled(multipleGodowns);
        getl_Godown().setEnabled(multipleGodowns);
        
        // Unlike the sale layer, the batch field follows enableBatch.
        gettf_BatchNo().setEnabled(enableBatch);
        getl_BatchNo().setEnabled(enableBatch);

        getTf_Descr().setEnabled(enableItemDescr);
        getL_Descr().setEnabled(enableItemDescr);
        getTf_Descr().setVisible(enableItemDescr);
        getL_Descr().setVisible(enableItemDescr);

        // Base size is 720 by 340. With description and third unit on and batch and godown both
        // off, the width is 720+32+32-30=754 and the height is 372. The third unit adds width
        // only.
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
       

        // Revalidate and repaint apply the new preferred size and the hidden components.
        getHolder().setPreferredSize(new Dimension(width, height));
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
        // setItem runs before the buttons switch, leaving Save enabled and Edit disabled.
        setItem();
        this.Btn_Save.setEnabled(true);
        this.Btn_Edit.setEnabled(false);

        // Focus goes to godown when godowns are in use, otherwise to quantity.
        if (multipleGodowns) {
            getcbox_Godown().grabFocus();
        } else {
            getTF_Qnty().grabFocus();
        }

    }
    // </editor-fold>

    @Override
    public void loadUnits() {
        // After clearing, index 0 is the primary unit, and index 1 is added only when the
        // alternate unit differs.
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

        // These values are built before any check, so inventory must be non-null on every call.
        BigDecimal priceInclTax = new BigDecimal(inventory.getPriceWithTax());
        BigDecimal priceExclTax = new BigDecimal(inventory.getPriceWithoutTax());
        BigDecimal exportDuty = new BigDecimal(inventory.getExportDuty());
        
        // Any index above 0 divides by the unit conversion at scale 6 with HALF_EVEN rounding; for
        // example 100 divided by 3 gives 33.333333. A zero conversion makes divide throw
        // ArithmeticException. Index 0, and -1 on an empty combo, keep the base values.
        if (getcbox_Unit().getSelectedIndex() > 0 ){
            priceInclTax = priceInclTax.divide(new BigDecimal(inventory.getUnitConversion()), 6, RoundingMode.HALF_EVEN);
            priceExclTax = priceExclTax.divide(new BigDecimal(inventory.getUnitConversion()), 6, RoundingMode.HALF_EVEN);
            exportDuty = exportDuty.divide(new BigDecimal(inventory.getUnitConversion()), 6, RoundingMode.HALF_EVEN);

        }
        
        // Labels and the editable price are set only when editIndex is -1, so an edited line keeps
        // its price.
        if (editIndex == -1) {
            
            String priceWithTaxText = Decimals.get2(priceInclTax);
            String priceWithoutTaxText = Decimals.get2(priceExclTax);
            String exportDutyText = Decimals.get2(exportDuty);
            getl_Price_With_Tax().setText(priceWithTaxText);
            getl_Price_Without_Tax().setText(priceWithoutTaxText);
            getl_TaxPercentage().setText(Decimals.get2(inventory.getTaxPercentage()));

            // inclTax picks which formatted price goes into the editable field; selectAll lets
            // typing replace it.
            gettf_Price().setText(inclTax ? priceWithTaxText : priceWithoutTaxText);
            gettf_Price().selectAll();
            getL_exportDuty().setText(exportDutyText);
        }

        
        // These run on every call, including edits, so the discount percentage field is
        // overwritten with the item's sale discount each time.
        getl_MRP().setText(Decimals.get2(inventory.getMRP()));
        getl_Stock().setText(inventory.getStrStock());
        gettf_DiscP().setText(Decimals.get2(inventory.getSaleDisc()));

        // Stock is checked for the item, its batch, and the godown id mapped from the godown
        // combo's selection.
        new StockSave().checkIfStockExists(inventory.getItemId(), inventory.getBatchNo(), posComponent.getGodownId(getcbox_Godown().getSelectedIndex()));

    }
}
