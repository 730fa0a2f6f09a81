package px.peasx.reports;

/** Vouchers of the period with their CST percentage and amount. */
public abstract class CST_PosReport extends PosTaxReport {

    public CST_PosReport() {
        super(new String[] {"CST %", "CST AMOUNT"}, m -> new double[] {m.getCstPercentage(), m.getCstAmount()});
    }
}
