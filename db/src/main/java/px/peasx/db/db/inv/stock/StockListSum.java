/*
 * Aggregates a caller-supplied list of InvStock rows into opening, inward, outward and closing
 * totals. The constructor only stores the list, and sum() must run before any getter; otherwise
 * the text getters return empty strings and the value getters return 0.00. sum() adds into the
 * fields without resetting them, so a second call on the same instance doubles every total.
 */
package px.peasx.db.db.inv.stock;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;

/**
 * Totals a list of stock rows. Values are summed as BigDecimal and quantities as double.
 * Quantity text is only built when every row shares one unit and conversion, and one alternate
 * unit where the conversion is not 1.
 */
public class StockListSum {

    public StockListSum(ArrayList<InvStock> sList) {
        this.sList = sList;
    }

    /**
     * The first loop accumulates all eight totals. The second collects each row's unit, alternate
     * unit and conversion, uppercased so that "kg" and "KG" count as one unit, and the HashSets
     * then reduce them to distinct values.
     */
    public void sum() {
        for (InvStock stk : sList) {
            openingValue = openingValue.add(new BigDecimal(stk.getOpeningValue()));
            inwardValue = inwardValue.add(new BigDecimal(stk.getInwardValue()));
            outwardValue = outwardValue.add(new BigDecimal(stk.getOutwardValue()));
            closingValue = closingValue.add(new BigDecimal(stk.getClosingValue()));

            opStock = opStock + stk.getOpeningStock();
            inStock = inStock + stk.getInwardStock();
            outStock = outStock + stk.getOutwardStock();
            clStock = clStock + stk.getClosingStock();
            
        }
        
        List<Double> unitValueList= new ArrayList<>();
        List<String> unitList= new ArrayList<>();
        List<String> subUnitList= new ArrayList<>();
        
        
        for(int i=0;i<sList.size();i++){
            unitList.add(sList.get(i).getItemUnit().toUpperCase());
            subUnitList.add(sList.get(i).getItemAltUnit().toUpperCase());
            unitValueList.add(sList.get(i).getItemUnitConversion());
        }
        
         Set<Double> unitValueSet = new HashSet<>(unitValueList);  
         Set<String> unitSet = new HashSet<>(unitList);  
         Set<String> subUnitSet = new HashSet<>(subUnitList);  
         
         unitValueList = new ArrayList<>(unitValueSet);
         unitList = new ArrayList<>(unitSet);
         subUnitList = new ArrayList<>(subUnitSet);
         
         // stock text is only built when all items share one unit, and the alternate unit it shows
         if (unitValueList.isEmpty() || unitValueList.size() > 1 || unitList.size() > 1 || (subUnitList.size() > 1 && unitValueList.get(0) != 1)) {
             return;
         }
        
        // When several alternate units passed the check, get(0) takes whichever one the HashSet
        // iteration yields first.
        strOpeningStock = StockFactory.getStrStock(opStock, unitValueList.get(0), 2, unitList.get(0), subUnitList.get(0));
        strInwardStock = StockFactory.getStrStock(inStock, unitValueList.get(0), 2, unitList.get(0), subUnitList.get(0));
        strOutwardStock = StockFactory.getStrStock(outStock, unitValueList.get(0), 2, unitList.get(0), subUnitList.get(0));
        strClosingStock = StockFactory.getStrStock(clStock, unitValueList.get(0), 2, unitList.get(0), subUnitList.get(0));

    }

    public String getStrOpeningStock() {
        return strOpeningStock;
    }

    public String getStrInwardStock() {
        return strInwardStock;
    }

    public String getStrOutwardStock() {
        return strOutwardStock;
    }

    public String getStrClosingStock() {
        return strClosingStock;
    }

    /**
     * HALF_EVEN rounds a tie toward the even digit, so an exact total of 10.125 prints as 10.12
     * and 10.135 as 10.14.
     */
    public String getOpeningValue() {
        return String.valueOf(openingValue.setScale(2, RoundingMode.HALF_EVEN));
    }

    public String getInwardValue() {
        return String.valueOf(inwardValue.setScale(2, RoundingMode.HALF_EVEN));
    }

    public String getOutwardValue() {
        return String.valueOf(outwardValue.setScale(2, RoundingMode.HALF_EVEN));
    }

    public String getClosingValue() {
        return String.valueOf(closingValue.setScale(2, RoundingMode.HALF_EVEN));
    }

    double opStock = 0;
    double inStock = 0;
    double outStock = 0;
    double clStock = 0;

    String strOpeningStock = "";
    String strInwardStock = "";
    String strOutwardStock = "";
    String strClosingStock = "";

    BigDecimal openingValue = BigDecimal.ZERO;
    BigDecimal inwardValue = BigDecimal.ZERO;
    BigDecimal outwardValue = BigDecimal.ZERO;
    BigDecimal closingValue = BigDecimal.ZERO;

    /**
     * The constructor replaces this list, and a null argument makes sum() throw
     * NullPointerException in its first loop.
     */
    ArrayList<InvStock> sList = new ArrayList<>();
    DecimalFormat df2 = new DecimalFormat("0.00");

}
