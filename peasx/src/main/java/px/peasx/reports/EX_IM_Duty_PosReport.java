package px.peasx.reports;

/** Vouchers of the period with their export duty. */
public abstract class EX_IM_Duty_PosReport extends PosTaxReport {

    public EX_IM_Duty_PosReport() {
        super(new String[] {"EXPORT DUTY"}, m -> new double[] {m.getExportDutyTotal()});
    }
}
