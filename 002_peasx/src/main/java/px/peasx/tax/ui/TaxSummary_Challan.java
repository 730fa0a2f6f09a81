package px.peasx.tax.ui;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.TaxSummary_PosReport;

/**
 * Tax summary report under the challan headline; the title keeps its leading space as written.
 */
public class TaxSummary_Challan extends TaxSummary_PosReport {

    @Override
    public void setHeadLine() {
        setTitlE(" CHALLAN | TAX SUMMARY");
    }

    @Override
    public void loadData() {
    }

    long daley = 800l;
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    @Override
    public void setTblActions() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
