package px.bottling.pos.entr.parts;

import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import px.accounts.v3.db.ledger.LedgerList__POS;
import px.accounts.v3.models.Ledgers;

/**
 * Lists the ledgers whose name, alias or phone matches what is typed in the ledger field, and hands
 * the picked one to the OnLedgerPicked callback.
 */
public class Glass_LedgerPicker extends GlassPicker<Ledgers> {

    OnLedgerPicked action;

    public Glass_LedgerPicker(JTextField field, JInternalFrame frame) {
        super(field, frame, "LEDGER", "ADDRESS", "STATE", "PHONE");
    }

    public void AddAction(OnLedgerPicked action) {
        this.action = action;
    }

    @Override
    protected ArrayList<Ledgers> list(String keyword) {
        return new LedgerList__POS().search(keyword);
    }

    @Override
    protected Object[] cells(Ledgers l) {
        return new Object[]{l.getLedgerName(), l.getAddress(), l.getState(), l.getPhoneNo()};
    }

    @Override
    protected void picked(Ledgers l, boolean byMouse) {
        if (action != null) {
            action.process(l);
        }
    }
}
