/*
 * Turns the voucher being edited in a POS screen into a printed, previewed or PDF document, using
 * a report template chosen for each kind of document. Each public entry point sets the shared
 * fileType key and then calls a private path. That path has posComponent recalculate and update
 * the master, asks PrintFormat for the default template name for that key, and builds the
 * parameter map from POS_PrintMap using the master id. Because fileType is a single field, the
 * last entry point called decides what a later Ctrl+P shortcut prints.
 */
package px.bottling.pos.entr.utils;

import com.peasx.desktop.print.db.PrintFormat;
import com.peasx.desktop.print.export.PdfExporter;
import com.peasx.desktop.print.preview.ui.PrintPreview;
import com.peasx.desktop.print.preview.ui.PrintSilent;

import java.io.File;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import px.bottling.pos.entr.parts.Change_PrintFormat;

import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

public class POS_Print {
	
	/**
	 * These keys go to PrintFormat.getDefaultFormat, PrintPreview and Change_PrintFormat to pick
	 * the template for each document kind; savePDF derives its key from the voucher group instead
	 * of taking one from the caller.
	 */
	public static String
	TAX_INVOICE="invoice",
	POS_INVOICE="pos_invoice",
	PURCHASE_INVOICE="purchase_inv",
	SALE_RETURN="sale_return_inv",
	PURCHASE_RETURN="purchase_return_inv",
	
	SALE_ORDER="sale_order",
	PURCHASE_ORDER="purchase_order",
	
	CHALLAN="challan_d",
	CHALLAN_GP="challan_gp",
	CHALLAN_TP="challan_tp",
	
	PROFORMA="proforma",
	QUOTATION="quotation",
	DR_NOTES="inv_dr_notes",
	CR_NOTES="inv_cr_notes",
	JOB_ORDER="job_order",
	
	CONSUMPTION="consumption",
	PRODUCTION="production";

	POS_Components posComponent;
	JInternalFrame frame;
	
	/**
	 * Folder that the template name is appended to; setFileName puts File.separator after it, so a
	 * name such as sale.jasper becomes info/print/ followed by the separator and sale.jasper.
	 */
	String filePath = "info/print/";
	String fileType="";
	String fileName = "";
	String absoluteFileName = "";
	
	
	public POS_Print( JInternalFrame frame , POS_Components posComponent   ) {
		this.frame=frame;
		this.posComponent=posComponent;
	}

	/**
	 * The lambda reads fileType when Ctrl+P is pressed, not when it is registered, so calling
	 * another entry point later changes what the shortcut prints.
	 */
	public void printWithShortcut(String FileType) {
		fileType = FileType ;
		WinKeysAction wKey = new WinKeysAction(frame);
		wKey.setCTRL_P(() -> printSilent());
	}
	
	public void printWithShortcutAndResetVoucher(String FileType) {
		fileType = FileType ;
		WinKeysAction wKey = new WinKeysAction(frame);
		wKey.setCTRL_P(() -> {
			printSilent();
			posComponent.resetVoucher();
		});
	}

	/**
	 * Only the silent branch resets the voucher; after a preview the voucher stays on screen.
	 */
	public void Sale(boolean showPreview) {
		fileType = TAX_INVOICE;
		if(showPreview) {
			printWithPreview();
			}else {
				printSilent();
				posComponent.resetVoucher();
			}	
		}
	
	public void SaleOrder(boolean showPreview) {
		fileType = SALE_ORDER;
		if(showPreview) {printWithPreview();}else {printSilent();}
		
	}
	
	public void Purchase(boolean showPreview) {
		fileType = PURCHASE_INVOICE;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	
	public void PurchaseOrder(boolean showPreview) {
		fileType = PURCHASE_ORDER;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	
	public void PurchaseReturn(boolean showPreview) {
		fileType = PURCHASE_RETURN;
		if(showPreview) {printWithPreview();}else {printSilent();}	
	}
	public void SaleReturn(boolean showPreview) {
		fileType = SALE_RETURN;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	
	public void Challan(boolean showPreview) {
		fileType = CHALLAN;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	public void ChallanGp(boolean showPreview) {
		fileType = CHALLAN_GP;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	public void ChallanTp(boolean showPreview) {
		fileType = CHALLAN_TP;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	
	public void Proforma(boolean showPreview) {
		fileType = PROFORMA;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	
	public void Quotation(boolean showPreview) {
		fileType = QUOTATION;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	public void DrNote(boolean showPreview) {
		fileType = DR_NOTES;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	public void CrNote(boolean showPreview) {
		fileType = CR_NOTES;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	
	public void Consumption(boolean showPreview) {
		fileType = CONSUMPTION;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	public void Production(boolean showPreview) {
		fileType = PRODUCTION;
		if(showPreview) {printWithPreview();}else {printSilent();}
	}
	
	
	
	public void printPreview(String fType) {
		fileType=fType;
		printWithPreview();
	}
	
	public void printSilent(String fType) {
		fileType=fType;
		printSilent();
	}
	
	private void printWithPreview() {
		// calculateAll and updateMaster run before the map is built because getMap reloads the
		// voucher by id through POS_PrintMap rather than reading fields held in this class.
		posComponent.calculateAll();
		posComponent.updateMaster(true, true);
		
		setFileName();
		// A default name that does not contain .jasper opens Change_PrintFormat so a format can be
		// chosen, and nothing is previewed; a null name concatenates to the text null and also
		// takes this branch.
		if(!absoluteFileName.contains(".jasper")) {
			new WindowOpener(frame).OpenDown(new Change_PrintFormat(posComponent,fileType));
			return ;
		}
		
		PrintPreview preview = new PrintPreview(fileType,fileName,getMap() , true);
		new WindowOpener(frame).OpenDown(preview);
	}
	
	
	private void printSilent() {
		posComponent.calculateAll();
		posComponent.updateMaster(true, true);
		
		setFileName();
		
		// Silent printing has no format chooser, so a missing template only shows a message and
		// prints nothing, although the voucher has already been recalculated and updated above.
		if(!absoluteFileName.contains(".jasper")) {
			JOptionPane.showMessageDialog(null, "No Default format found");
			return ;
		}
		
		PrintSilent print = new PrintSilent();
		print.print(absoluteFileName ,getMap(),true);
	}
	
	

	/**
	 * Takes fileType from the voucher group rather than from the caller, and skips the
	 * recalculation and the .jasper check that the print paths do. It exports the voucher as
	 * stored to document.pdf.
	 */
	public void savePDF() {
		setFileType();
		setFileName();
		PdfExporter exporter = new PdfExporter(absoluteFileName,"document.pdf");
		exporter.export(getMap(),true);
		
	}
	
	private void setFileName() {
		fileName = PrintFormat.getDefaultFormat(fileType);
		absoluteFileName=filePath+File.separator+fileName;
	}
	
	
	private Map getMap() {
		POS_PrintMap pMap = new POS_PrintMap( posComponent.getMaster().getId() );
		return pMap.getMap();
	}
	
	
	/**
	 * Each group number is compared separately; a group not listed, such as 4, leaves fileType as
	 * it was set by the previous call.
	 */
	private void setFileType() {
		if(posComponent.getMaster().getVchGroup()==1) {fileType=TAX_INVOICE;}
		if(posComponent.getMaster().getVchGroup()==2) {fileType=SALE_RETURN;}
		if(posComponent.getMaster().getVchGroup()==9) {fileType=SALE_ORDER;}
		if(posComponent.getMaster().getVchGroup()==3) {fileType=PURCHASE_INVOICE;}
		if(posComponent.getMaster().getVchGroup()==5) {fileType=PURCHASE_RETURN;}
		if(posComponent.getMaster().getVchGroup()==10) {fileType=PURCHASE_ORDER;}
		if(posComponent.getMaster().getVchGroup()==8) {fileType=PROFORMA;}
		if(posComponent.getMaster().getVchGroup()==25) {fileType=QUOTATION;}
		if(posComponent.getMaster().getVchGroup()==28) {fileType=DR_NOTES;}
		if(posComponent.getMaster().getVchGroup()==29) {fileType=CR_NOTES;}
		if(posComponent.getMaster().getVchGroup()==30) {fileType=JOB_ORDER;}
		if(posComponent.getMaster().getVchGroup()==12) {fileType=CONSUMPTION;}
		if(posComponent.getMaster().getVchGroup()==11) {fileType=PRODUCTION;}
	}
	

}
