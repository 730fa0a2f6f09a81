package px.bottling;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.accounts.v3.models.Ledgers;
import px.bottling.pos.entr.parts.Layer_Item_Entry;
import px.bottling.pos.entr.parts.OnLedgerPicked;
import px.bottling.pos.entr.ui.Entr_Base;
import px.peasx.db.db.inv.master.InventoryList;
import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.schema.check.PEASxRows;
import px.peasx.db.schema.check.PEASxTables;
import px.peasx.db.schema.check.PEASxTriggers;
import px.peasx.db.schema.check.PEASxViews;

/** An in-memory Derby database set up as the program's start sets it up, and rows made through the code. */
public class PosDb {

    public static void open(String name) {
        System.setProperty("peasx.db.url", "jdbc:derby:memory:" + name + ";create=true");
        new PEASxTables().check();
        new PEASxViews().check();
        new PEASxTriggers().check();
        new PEASxRows().check();
        sql("INSERT INTO INVENTORY_CATEGORY (ID, P_ID, CATEGORY_NAME) VALUES (1, 0, 'GENERAL')");
    }

    public static int sql(String sql, Object... values) {
        DbUpdater u = new DbUpdater().setQuery(sql);
        for (Object v : values) {
            u.bindParam(v);
        }
        return u.execute();
    }

    /** The rows of a query, each row's columns joined by '|'. */
    public static List<String> rows(String sql, Object... values) {
        List<String> out = new ArrayList<>();
        DbLoader l = new DbLoader().setQuery(sql);
        for (Object v : values) {
            l.bindParam(v);
        }
        l.load(rs -> {
            try {
                while (rs.next()) {
                    List<String> row = new ArrayList<>();
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        row.add(rs.getString(i));
                    }
                    out.add(String.join("|", row));
                }
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        });
        return out;
    }

    /** A party of the sundry creditors' group in the given state. */
    public static Ledgers party(long id, String name, String state) {
        sql("INSERT INTO LEDGER_MASTER (ID, LEDGER_NAME, PARENT_GROUP_ID, CHILD_GROUP_ID) VALUES (?, ?, 2, 25)", id, name);
        sql("INSERT INTO ADDRESS_BOOK (ID, LEDGER_ID, STATE, PHONE_NO) VALUES (?, ?, ?, ?)", id, id, state, "98" + id);
        return new LedgerLoader().getLedger(id);
    }

    /** A GOODS item priced 100 without tax at the tax rate, with its stock row in godown 1. */
    public static ViewInventory item(long id, String name, double tax, double opening) {
        InvMaster m = new InvMaster();
        m.setId(id);
        m.setItemName(name);
        m.setItemCode("C" + id);
        m.setSupplyType("GOODS");
        m.setGroupId(1);
        m.setCategoryId(1);
        m.setUnit("PCS");
        m.setAltUnit("PCS");
        InvPrice p = new InvPrice();
        p.setId(id + 1);
        p.setInvId(id);
        p.setTaxPercentage(tax);
        p.setCostWithoutTax(100);
        p.setCostWithoutTaxSU(100);
        p.setPriceWithoutTax(100);
        p.setPriceWithoutTaxSU(100);
        InvStock s = new InvStock();
        s.setId(id + 2);
        s.setInvId(id);
        s.setPricingId(id + 1);
        s.setGodownId(1);
        s.setOpeningStock(opening);
        new InventorySave().createNew(m, p, s);
        return new InventoryList().searchPOS(name, false, true).get(0);
    }

    /** Presses a key on a component as Swing would: its own, its ancestors' and its window's bindings. */
    public static void press(JComponent c, int key, int modifiers) {
        KeyStroke ks = KeyStroke.getKeyStroke(key, modifiers);
        for (JComponent at = c; at != null; at = at.getParent() instanceof JComponent ? (JComponent) at.getParent() : null) {
            for (int when : new int[] {JComponent.WHEN_FOCUSED, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, JComponent.WHEN_IN_FOCUSED_WINDOW}) {
                Object name = at.getInputMap(when).get(ks);
                if (name != null && (at == c || when != JComponent.WHEN_FOCUSED)) {
                    at.getActionMap().get(name).actionPerformed(new ActionEvent(at, ActionEvent.ACTION_PERFORMED, ""));
                    return;
                }
            }
        }
        throw new AssertionError("no binding for " + ks);
    }

    /** The windows open on the desktop, newest first, of the given type. */
    public static <T> List<T> opened(JDesktopPane desktop, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JInternalFrame f : desktop.getAllFrames()) {
            if (type.isInstance(f)) {
                out.add(type.cast(f));
            }
        }
        return out;
    }

    /** On an entry screen: the party picked, then each item picked into the layer with its quantity and saved. */
    public static Entr_Base enter(Entr_Base s, Ledgers party, Object... itemsAndQnty) {
        ((OnLedgerPicked) s.actions).process(party);
        for (int i = 0; i < itemsAndQnty.length; i += 2) {
            s.actions.showLayer((ViewInventory) itemsAndQnty[i]);
            Layer_Item_Entry layer = (Layer_Item_Entry) s.layer;
            layer.getTF_Qnty().setText((String) itemsAndQnty[i + 1]);
            layer.getSaveButton().doClick();
        }
        return s;
    }

    /** Clicks the button of that text inside a window, as the user would. */
    public static void click(Component c, String text) {
        AbstractButton b = button(c, text);
        if (b == null) {
            throw new AssertionError("no button " + text);
        }
        b.doClick();
    }

    /** The first component of that type inside a window. */
    public static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        T found = null;
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                found = found != null ? found : find(child, type);
            }
        }
        return found;
    }

    static AbstractButton button(Component c, String text) {
        if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
            return (AbstractButton) c;
        }
        AbstractButton found = null;
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                found = found != null ? found : button(child, text);
            }
        }
        return found;
    }

    /** Waits until no executor thread ("pool-N-thread-M") is left: a screen's finished load keeps none alive. */
    public static void noExecutorThreadLeft() {
        eventually("[]", () -> Thread.getAllStackTraces().keySet().stream().map(Thread::getName)
                .filter(name -> name.startsWith("pool-")).collect(Collectors.toList()).toString());
    }

    /** Waits for what the background threads of an entry write. */
    public static void eventually(String expected, Supplier<String> actual) {
        for (int i = 0; i < 50 && !expected.equals(actual.get()); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(expected, actual.get());
    }
}
