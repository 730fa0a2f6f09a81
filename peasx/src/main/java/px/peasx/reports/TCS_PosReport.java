package px.peasx.reports;

/** Vouchers of the period with their TCS percentage and amount. */
public abstract class TCS_PosReport extends PosTaxReport {

    public TCS_PosReport() {
        super(new String[] {"TCS %", "TCS AMOUNT"}, m -> new double[] {m.getTcsPercentage(), m.getTcsAmount()});
    }
}
