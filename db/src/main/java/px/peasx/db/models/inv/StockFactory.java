/*
 * Turns a stock quantity held in alternate units into text showing whole main units plus leftover
 * alternate units, rounded HALF_EVEN at the item's scale. getStrStock prints any nonzero part,
 * while getStrStock1 prints only positive ones. The other methods read a quantity and the item's
 * conversion, scale and unit names from a ViewInventory, InvStock or InvVoucher row, and pass them
 * to getStrStock.
 */
package px.peasx.db.models.inv;

import java.math.BigDecimal;
import java.math.RoundingMode;

import px.peasx.db.models.pos.InvVoucher;

public class StockFactory {

	/**
	 * Same split and carry as getStrStock, but each part shows only when positive, so a negative
	 * quantity prints neither part.
	 */
	public static String getStrStock1(double stock, double conversion, int scale,String unit,String altUnit) {
		
		if(stock==0) {
			return "0 "+unit;
		}
		
		StringBuilder builder = new StringBuilder("");

		if (conversion == 1) {
			BigDecimal roundedStock = new BigDecimal(stock).setScale(scale, RoundingMode.HALF_EVEN);
			builder.append(roundedStock)
					.append(" ")
					.append(unit);
		} else {
			
			double unitStock =  stock / conversion;
			double altUnitRemainder = stock % conversion;

			// stocks
			int wholeUnits = (int) unitStock;
			BigDecimal altUnitStock = new BigDecimal(altUnitRemainder).setScale(scale, RoundingMode.HALF_EVEN);
			// a remainder that rounds up to a whole unit is carried, as in getStrStock
			if (altUnitStock.abs().doubleValue() >= conversion) {
				wholeUnits += altUnitStock.signum();
				altUnitStock = altUnitStock.subtract(BigDecimal.valueOf(altUnitStock.signum() * conversion)).setScale(scale, RoundingMode.HALF_EVEN);
			}

			builder
					.append(wholeUnits > 0 ? wholeUnits + " " +unit : "")
					.append(" ")
					.append(altUnitStock.doubleValue() > 0 ? altUnitStock + " " + altUnit : ""); 
		}

		return builder.toString();

	}
	
	
	public static String getStrStock(double stock, double conversion, int scale,String unit,String altUnit) {
		
		if(stock==0) {
			return "0 "+unit;
		}
		
		StringBuilder builder = new StringBuilder("");

		if (conversion == 1) {
			// new BigDecimal(double) keeps the exact binary value, then HALF_EVEN sends ties to
			// the even digit: 7.5 at scale 0 prints 8, 2.5 prints 2.
			BigDecimal roundedStock = new BigDecimal(stock).setScale(scale, RoundingMode.HALF_EVEN);
			builder.append(roundedStock)
					.append(" ")
					.append(unit);
		} else {
			
			// With conversion 12, stock 30 gives 2.5 here, so 2 whole units, and 30 % 12 leaves 6,
			// printed "2 unit 6 altUnit".
			double unitStock =  stock / conversion;
			// Double % keeps the sign of stock, so -30 gives -6 while the cast gives -2, keeping
			// both parts negative.
			double altUnitRemainder = stock % conversion;

			// stocks
			int wholeUnits = (int) unitStock;
			BigDecimal altUnitStock = new BigDecimal(altUnitRemainder).setScale(scale, RoundingMode.HALF_EVEN);
			// A remainder that rounds up to a whole unit is carried: 35.6 with conversion 12 at
			// scale 0 gives 3 unit, not 2 unit 12 altUnit.
			if (altUnitStock.abs().doubleValue() >= conversion) {
				// signum() moves the carry by +1 or -1 to match the remainder's sign, and
				// subtracting one conversion from a remainder of 12 leaves 0.
				wholeUnits += altUnitStock.signum();
				altUnitStock = altUnitStock.subtract(BigDecimal.valueOf(altUnitStock.signum() * conversion)).setScale(scale, RoundingMode.HALF_EVEN);
			}

			// The middle space is always added, so stock 6 with conversion 12 prints " 6 altUnit"
			// with a leading space.
			builder
					.append(wholeUnits != 0 ? wholeUnits + " " +unit : "")
					.append(" ")
					.append(altUnitStock.doubleValue() != 0 ? altUnitStock + " " + altUnit : ""); 
		}

		return builder.toString();

	}
	
	
	public static String getCurrentStock(ViewInventory stk) {				
		return getStrStock(stk.getCurrentStock(), stk.getUnitConversion(), stk.getUnitDecimalScale() , stk.getUnit(), stk.getAltUnit());			
	}
	

	/**
	 * Each getter hands getStrStock one quantity plus that row's own conversion, scale and unit
	 * names.
	 */
	public static String getOpeningStock(InvStock stk) {
        return getStrStock(stk.getOpeningStock(), stk.getItemUnitConversion(), stk.getItemUnitScale(),stk.getItemUnit(),stk.getItemAltUnit());
    }

    public static String getClosingStock(InvStock stk) {
        return getStrStock(stk.getClosingStock(), stk.getItemUnitConversion(), stk.getItemUnitScale(),stk.getItemUnit(),stk.getItemAltUnit());
    }

    public static String getInwardStock(InvStock stk) {
        return getStrStock(stk.getInwardStock(), stk.getItemUnitConversion(), stk.getItemUnitScale(),stk.getItemUnit(),stk.getItemAltUnit());
    }

    public static String getOutwardStock(InvStock stk) {
        return getStrStock(stk.getOutwardStock(), stk.getItemUnitConversion(), stk.getItemUnitScale(),stk.getItemUnit(),stk.getItemAltUnit());
    }

    
	
	public static String getBilledQnty(InvVoucher vch) {
        return getStrStock(vch.getQntyBilled(), vch.getItemUnitConversion(), vch.getItemUnitScale(),vch.getItemUnit(),vch.getItemAltUnit());
    }

	public static String getShippedQnty(InvVoucher vch) {
        return getStrStock(vch.getQntyShipped(), vch.getItemUnitConversion(), vch.getItemUnitScale(),vch.getItemUnit(),vch.getItemAltUnit());
    }


	public static String getUnbilledQnty(InvVoucher vch) {
        return getStrStock(vch.getQntyUnbilled(), vch.getItemUnitConversion(), vch.getItemUnitScale(),vch.getItemUnit(),vch.getItemAltUnit());
    }

	
}
