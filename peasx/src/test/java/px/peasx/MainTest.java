/*
 * Starts the program's database in memory, checks that setting it up twice leaves each reference
 * row once, then builds the menu bar and clicks every menu item, counting that each click adds
 * exactly one frame to the desktop.
 */
package px.peasx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

import px.peasx.db.db.inv.godown.Godowns;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherType;
import uiAction.win.WindowOpener;

class MainTest {

    /** The start builds the database with its reference rows, and every menu item opens its screen. */
    @Test
    void startBuildsTheDatabaseAndMenusOpenEveryScreen() {
        // The in-memory Derby URL with create=true gives this run a fresh database of its own.
        System.setProperty("peasx.db.url", "jdbc:derby:memory:main;create=true");
        Main.checkDatabase();
        // The second run must add nothing: the exact list below would fail on any repeated voucher
        // type.
        Main.checkDatabase();
        List<String> types = new ArrayList<>();
        for (int group : new int[] {3, 10, 7, 11, 12, 31}) {
            VoucherSetup.getList(group).stream().map(InvVoucherType::getVoucherName).forEach(types::add);
        }
        // Names come in the order of the groups looped above, then in getList's order within each
        // group.
        assertEquals(List.of("PURCHASE", "PURCHASE ORDER", "CHALLAN", "PRODUCTION", "CONSUMPTION", "PUR-WASTAGE", "PROD-WASTAGE", "CONS-WASTAGE"), types);
        assertEquals(1, Godowns.getList().get(0).getId());

        JDesktopPane desktop = new JDesktopPane();
        WindowOpener.setDesktop(desktop);
        JMenuBar bar = Main.buildMenus();
        int items = 0;
        for (int m = 0; m < bar.getMenuCount(); m++) {
            JMenu menu = bar.getMenu(m);
            for (int i = 0; i < menu.getItemCount(); i++) {
                JMenuItem item = menu.getItem(i);
                // Swing's getItem gives null for a separator, which is skipped and not counted.
                if (item != null) {
                    item.doClick();
                    items++;
                    // The frame count is cumulative, so an item that opens two frames or none
                    // fails here, with its text as the message.
                    assertEquals(items, desktop.getAllFrames().length, item.getText());
                }
            }
        }
        assertEquals(List.of("Entry", "Reports", "Tax", "Inventory", "Voucher types"), menus(bar));
    }

    static List<String> menus(JMenuBar bar) {
        List<String> names = new ArrayList<>();
        for (int m = 0; m < bar.getMenuCount(); m++) {
            names.add(bar.getMenu(m).getText());
        }
        return names;
    }
}
