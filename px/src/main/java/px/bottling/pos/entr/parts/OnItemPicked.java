package px.bottling.pos.entr.parts;

import px.peasx.db.models.inv.ViewInventory;

/**
 * Callbacks for a picked inventory item; onBlankHit receives the key and the field's text.
 */
public interface OnItemPicked {
    
    
    
    public void process(ViewInventory inventory);
    public void processUi(ViewInventory inventory);
    public void onBlankHit(int key, String text);
}
