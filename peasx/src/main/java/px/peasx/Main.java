/*
 * Starts the program: main runs checkDatabase on the launching thread, then builds the window on
 * the Swing event thread. The constructor registers the desktop with WindowOpener before any menu
 * can be clicked. buildMenus wires each item to a Supplier through item, so a screen is only
 * constructed when its item is chosen and each click builds a fresh one. The four check classes
 * prepare the database in a fixed order before any screen exists.
 */
package px.peasx;

import com.peasx.desktop.conf.Application;

import java.util.function.Supplier;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.bottling.pos.entr.ui.Entr_Consumption;
import px.bottling.pos.entr.ui.Entr_Production;
import px.bottling.pos.entr.ui.Entr_PurchaseO;
import px.bottling.pos.entr.ui.Entr_Wastage_Consumption;
import px.bottling.pos.entr.ui.Entr_Wastage_Production;
import px.bottling.pos.entr.ui.Entr_Wastage_Purchase;
import px.bottling.pos.entr.ui.Purchase;
import px.bottling.pos.challan.ui.C_Datewise;
import px.bottling.pos.challan.ui.C_ItemSummary;
import px.bottling.pos.challan.ui.C_MonthlySummary;
import px.bottling.pos.consumption.ui.Consum_Datewise;
import px.bottling.pos.consumption.ui.Consum_MonthlySummary;
import px.bottling.pos.production.ui.Prod_Datewise;
import px.bottling.pos.production.ui.Prod_ItemSummary;
import px.bottling.pos.production.ui.Prod_MonthlySummary;
import px.bottling.pos.purchase.ui.P_Datewise;
import px.bottling.pos.purchase.ui.P_ItemSummary;
import px.bottling.pos.purchase.ui.P_MonthlySummary;
import px.bottling.pos.purchase.ui.P_PartySummary;
import px.bottling.pos.purchase.ui.P_Party_Summary;
import px.bottling.pos.purchaseO.ui.PO_Datewise;
import px.bottling.pos.wastage.ui.Wastage_Consum_Datewise;
import px.bottling.pos.wastage.ui.Wastage_Prod_Datewise;
import px.bottling.pos.wastage.ui.Wastage_Pur_Datewise;
import px.bottling.finishedGoods.ui.FG_Price_List;
import px.bottling.finishedGoods.ui.FG_Stock_Summary;
import px.bottling.finishedGoods.ui.List_of_FG_Items;
import px.peasx.ui.pos.vchType.Vch_Type_Consumption;
import px.peasx.ui.pos.vchType.Vch_Type_Production;
import px.peasx.ui.pos.vchType.Vch_Type_Purchase;
import px.peasx.ui.pos.vchType.Vch_Type_Wastage_Consum;
import px.peasx.ui.pos.vchType.Vch_Type_Wastage_Produc;
import px.xrpts.inv.lists.ListOf_Mnf_Company;
import px.peasx.db.schema.check.PEASxRows;
import px.peasx.db.schema.check.PEASxTables;
import px.peasx.db.schema.check.PEASxTriggers;
import px.peasx.db.schema.check.PEASxViews;
import px.peasx.cst.ui.CST_Challan;
import px.peasx.cst.ui.CST_Purchase;
import px.peasx.duty.ui.ExImDuty_Challan;
import px.peasx.duty.ui.ExImDuty_Purchase;
import px.peasx.tax.ui.TaxSummary_Challan;
import px.peasx.tax.ui.TaxSummary_Purchase;
import px.peasx.tcs.ui.TCS_Challan;
import px.peasx.tcs.ui.TCS_Purchase;

import uiAction.win.WindowOpener;

/**
 * The program's start: builds or checks the database, then shows the main window, whose menus
 * open the screens on its desktop through WindowOpener.
 */
public class Main extends JFrame {

    /**
     * Serves as both the content pane and the desktop handed to WindowOpener, so screens opened
     * from the menus appear inside this window.
     */
    public final JDesktopPane desktop = new JDesktopPane();

    public Main() {
        super("BOTTLING " + Application.getCompany().getName());
        // Set before the menus are built because every menu listener opens its screen through
        // WindowOpener, which needs this desktop at click time.
        WindowOpener.setDesktop(desktop);
        setJMenuBar(buildMenus());
        setContentPane(desktop);
        // Closing the main window ends the program, including any internal frames still open.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(1200, 760);
        // A null reference centres the window on the screen.
        setLocationRelativeTo(null);
    }

    /** The menus; each item opens its screen on the desktop set through WindowOpener.setDesktop. */
    public static JMenuBar buildMenus() {
        // Entry screens are built through lambdas that pass 0 to their constructors; the report
        // screens below use constructor references to no-argument constructors.
        JMenu entry = new JMenu("Entry");
        entry.add(item("Purchase", () -> new Purchase(0)));
        entry.add(item("Purchase Order", () -> new Entr_PurchaseO(0)));
        entry.add(item("Challan", () -> new Entr_Challan(0)));
        entry.add(item("Production", () -> new Entr_Production(0)));
        entry.add(item("Consumption", () -> new Entr_Consumption(0)));
        entry.addSeparator();
        entry.add(item("Purchase Wastage", () -> new Entr_Wastage_Purchase(0)));
        entry.add(item("Production Wastage", () -> new Entr_Wastage_Production(0)));
        entry.add(item("Consumption Wastage", () -> new Entr_Wastage_Consumption(0)));

        // Menus appear in the order they are added, so Entry is leftmost, followed by Reports,
        // Tax, Inventory and Voucher types.
        JMenuBar bar = new JMenuBar();
        bar.add(entry);

        JMenu reports = new JMenu("Reports");
        reports.add(item("Purchase Datewise", P_Datewise::new));
        reports.add(item("Purchase Order Datewise", PO_Datewise::new));
        reports.add(item("Challan Datewise", C_Datewise::new));
        reports.add(item("Production Datewise", Prod_Datewise::new));
        reports.add(item("Consumption Datewise", Consum_Datewise::new));
        reports.add(item("Purchase Wastage Datewise", Wastage_Pur_Datewise::new));
        reports.add(item("Production Wastage Datewise", Wastage_Prod_Datewise::new));
        reports.add(item("Consumption Wastage Datewise", Wastage_Consum_Datewise::new));
        reports.addSeparator();
        reports.add(item("Purchase Monthly Summary", P_MonthlySummary::new));
        reports.add(item("Challan Monthly Summary", C_MonthlySummary::new));
        reports.add(item("Production Monthly Summary", Prod_MonthlySummary::new));
        reports.add(item("Consumption Monthly Summary", Consum_MonthlySummary::new));
        reports.addSeparator();
        reports.add(item("Purchase Item Summary", P_ItemSummary::new));
        reports.add(item("Challan Item Summary", C_ItemSummary::new));
        reports.add(item("Production Item Summary", Prod_ItemSummary::new));
        reports.addSeparator();
        reports.add(item("Purchase Party Summary", P_PartySummary::new));
        reports.add(item("Purchase Party Summary (Filter, XLS)", P_Party_Summary::new));
        bar.add(reports);

        JMenu tax = new JMenu("Tax");
        tax.add(item("CST Challan", CST_Challan::new));
        tax.add(item("CST Purchase", CST_Purchase::new));
        tax.add(item("TCS Challan", TCS_Challan::new));
        tax.add(item("TCS Purchase", TCS_Purchase::new));
        tax.add(item("Export/Import Duty Challan", ExImDuty_Challan::new));
        tax.add(item("Export/Import Duty Purchase", ExImDuty_Purchase::new));
        tax.addSeparator();
        tax.add(item("Tax Summary Challan", TaxSummary_Challan::new));
        tax.add(item("Tax Summary Purchase", TaxSummary_Purchase::new));
        bar.add(tax);

        JMenu inventory = new JMenu("Inventory");
        inventory.add(item("Finished Goods Items", List_of_FG_Items::new));
        inventory.add(item("Stock Summary", FG_Stock_Summary::new));
        inventory.add(item("Price List", FG_Price_List::new));
        inventory.add(item("Manufacturers", ListOf_Mnf_Company::new));
        bar.add(inventory);

        JMenu vchTypes = new JMenu("Voucher types");
        // Each voucher type screen takes a number; the two wastage screens both receive 31.
        vchTypes.add(item("Purchase", () -> new Vch_Type_Purchase(3)));
        vchTypes.add(item("Production", () -> new Vch_Type_Production(11)));
        vchTypes.add(item("Consumption", () -> new Vch_Type_Consumption(12)));
        vchTypes.add(item("Consumption Wastage", () -> new Vch_Type_Wastage_Consum(31)));
        vchTypes.add(item("Production Wastage", () -> new Vch_Type_Wastage_Produc(31)));
        bar.add(vchTypes);
        return bar;
    }

    /** Builds or checks the tables, views and triggers, and puts in the reference rows when missing. */
    public static void checkDatabase() {
        // Tables are checked first because views and triggers are defined over them; the reference
        // rows come last, once the triggers exist.
        new PEASxTables().check();
        new PEASxViews().check();
        new PEASxTriggers().check();
        new PEASxRows().check();
    }

    static JMenuItem item(String name, Supplier<JInternalFrame> screen) {
        JMenuItem item = new JMenuItem(name);
        // The Supplier is evaluated inside the listener, so construction happens on the event
        // thread at click time and a new instance opens for each click; the menu item is passed to
        // WindowOpener as its source.
        item.addActionListener(e -> new WindowOpener(item).Open(screen.get()));
        return item;
    }

    public static void main(String[] args) {
        // If a check throws, invokeLater is never reached and no window opens.
        checkDatabase();
        // The frame is constructed and shown on the event dispatch thread, as Swing requires for
        // component creation.
        SwingUtilities.invokeLater(() -> new Main().setVisible(true));
    }
}
