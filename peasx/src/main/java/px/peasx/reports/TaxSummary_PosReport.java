package px.peasx.reports;

/** Vouchers of the period with their tax amount. */
public abstract class TaxSummary_PosReport extends PosTaxReport {

    public TaxSummary_PosReport() {
        super(new String[] {"TAX AMOUNT"}, m -> new double[] {m.getTaxAmount()});
    }
}
