/*
 * Shows carrier billing plans as RecyclerView cards. setData copies the caller's plans into the
 * adapter's own list and redraws every row. onBindViewHolder reads each plan's texts through
 * Utilities.getStringFromHash and looks up the carrier gateway type from PaymentProduct to fill
 * the price, currency and billing period. getData maps a position back to its plan and returns
 * null when the position is out of range.
 */
package com.dalnenia.fx_android_carrier_billing.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.fx_android_carrier_billing.databinding.ItemCarrierPlansBinding;
import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.Item;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceGatewayPlan;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommercePrice;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProduct;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One card per carrier billing plan: name, description, and the carrier gateway's price and period.
 */
public class CarrierBillingPlansAdapter extends RecyclerView.Adapter<CarrierBillingPlansAdapter.PlanViewHolder> {

    private final Context context;
    /**
     * Adapter-owned list. setData copies the elements into it, so later changes to the caller's
     * list do not reach the adapter until setData is called again.
     */
    private final List<Item> data = new ArrayList<>();

    public CarrierBillingPlansAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Item> items) {
        // A null argument leaves the list empty. notifyDataSetChanged redraws every row because no
        // per-item diff is computed.
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The plan at a position, or null when there is none. */
    public Item getData(int position) {
        // Bounds check. With 3 plans, positions 0 to 2 return a plan, and 3 or -1 return null
        // instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself. Passing parent
        // still gives the row its layout params.
        return new PlanViewHolder(ItemCarrierPlansBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so there is no bounds check here.
        Item item = data.get(position);
        holder.binding.textViewPlanName.setText(Utilities.getStringFromHash(item.getName()));
        holder.binding.textViewPlanDescription.setText(item.getDescription() == null ? ""
                : Utilities.getStringFromHash(item.getDescription().getShortDescription()));
        // The gateway is null when the plan is not sold through this gateway type. Price, currency
        // and period then all show as empty text.
        FXCommerceGatewayPlan gateway = item.getGateway(PaymentProduct.Companion.getTELEFONICA_CL_CB());
        FXCommercePrice price = gateway == null ? null : gateway.getPrice();
        String amount = "";
        if (price != null) {
            // A ready-made amount string takes priority over the numeric value. For example, a
            // value of 1990000 becomes 19900 and is formatted with the default locale's grouping,
            // giving "19,900" in an English locale.
            if (price.getAmount() != null) {
                amount = price.getAmount();
            } else if (price.getValue() != null) {
                // value is in hundredths, as CommerceProductView reads it.
                amount = NumberFormat.getNumberInstance().format(price.getValue() / 100);
            }
        }
        holder.binding.textViewPlanPrice.setText(amount);
        holder.binding.textViewPlanCurrency.setText(price == null || price.getCurrency() == null ? "" : price.getCurrency());
        String often = "";
        // An interval gives "/" plus its count and its localized period, such as "/1 " plus the
        // period text. Without one, the gateway's own period text is used alone. With neither, the
        // field is cleared.
        if (gateway != null && gateway.getInterval() != null) {
            often = "/" + gateway.getInterval().getValue() + " " + Utilities.getStringFromHash(gateway.getInterval().getPeriodLocalizable());
        } else if (gateway != null && gateway.getPeriodLocalizable() != null) {
            often = "/" + Utilities.getStringFromHash(gateway.getPeriodLocalizable());
        }
        holder.binding.textViewPlanOften.setText(often);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the view binding so binding a row reads its views directly.
     */
    static class PlanViewHolder extends RecyclerView.ViewHolder {
        final ItemCarrierPlansBinding binding;

        PlanViewHolder(ItemCarrierPlansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
