/*
 * Single-method callback that passes one Ledgers object to process.
 */
package px.bottling.pos.entr.parts;

import px.accounts.v3.models.Ledgers;

public interface OnLedgerPicked {
    public void process(Ledgers l);
}
