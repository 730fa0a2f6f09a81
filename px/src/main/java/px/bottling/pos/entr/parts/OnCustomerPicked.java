/*
 * Single-method callback that hands a picked customer ledger to process.
 */
package px.bottling.pos.entr.parts;

import px.accounts.v3.models.Ledgers;

public interface OnCustomerPicked {
    public void process(Ledgers customer);
}
