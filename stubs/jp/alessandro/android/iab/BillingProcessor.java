// Stand-in for the in-app billing library's BillingProcessor, backed by StandInStore: no store
// prices, unpaid SKUs can't be bought. A paid SKU's purchase starts an activity for result; the
// result, handed back through onActivityResult, completes it.
package jp.alessandro.android.iab;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import jp.alessandro.android.iab.handler.ConsumeItemHandler;
import jp.alessandro.android.iab.handler.ItemDetailsHandler;
import jp.alessandro.android.iab.handler.PurchaseHandler;
import jp.alessandro.android.iab.handler.PurchasesHandler;
import jp.alessandro.android.iab.handler.StartActivityHandler;
import jp.alessandro.android.iab.response.PurchaseResponse;

public class BillingProcessor {
  /** Action of the intent a paid purchase starts; its "sku" extra names the SKU. */
  public static final String ACTION_PURCHASE = "jp.alessandro.android.iab.standin.PURCHASE";

  private final PurchaseHandler purchaseHandler;
  private int requestCode = -1;
  private String sku;

  public BillingProcessor(BillingContext context, PurchaseHandler purchaseHandler) {
    this.purchaseHandler = purchaseHandler;
  }

  public void startPurchase(Activity activity, int requestCode, String sku, PurchaseType type,
      String developerPayload, StartActivityHandler handler) {
    if (!StandInStore.paid.contains(sku)) {
      handler.onError(new BillingException("Not paid: " + sku));
      return;
    }
    this.requestCode = requestCode;
    this.sku = sku;
    activity.startActivityForResult(new Intent(ACTION_PURCHASE).putExtra("sku", sku), requestCode);
    handler.onSuccess();
  }

  /** Returns whether the result is the one of this processor's pending purchase. */
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    if (sku == null || requestCode != this.requestCode) return false;
    String purchased = sku;
    sku = null;
    if (resultCode != Activity.RESULT_OK) {
      purchaseHandler.call(new PurchaseResponse(null, new BillingException("Purchase cancelled")));
      return true;
    }
    StandInStore.owned.add(purchased);
    purchaseHandler.call(new PurchaseResponse(new Purchase(purchased), null));
    return true;
  }

  public void getItemDetails(PurchaseType type, ArrayList<String> skus, ItemDetailsHandler handler) {
    handler.onSuccess(new ItemDetails(new ArrayList<>()));
  }

  public void getPurchases(PurchaseType type, PurchasesHandler handler) {
    ArrayList<Purchase> purchases = new ArrayList<>();
    for (String owned : StandInStore.owned) purchases.add(new Purchase(owned));
    handler.onSuccess(new Purchases(purchases));
  }

  public void consumePurchase(String sku, ConsumeItemHandler handler) {
    StandInStore.owned.remove(sku);
    handler.onSuccess();
  }

  public void release() {
    sku = null;
  }
}
