/*
 * Adapter for a growing list of donations, with each row built from one item layout.
 * onBindViewHolder fills the type name and value, then hands the holder to the subclass's bindItem
 * for the other fields. Rows are added through appendItems, which first hides the loading row.
 * replaceItem updates one row in place.
 */
package app.donation.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.donation.Donation;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import list.adapter.BaseAdapter;

public abstract class DonationReportAdapter extends BaseAdapter {

   /**
    * Owned by the adapter: it grows only through appendItems and changes only through replaceItem,
    * and getItemCount reads its size.
    */
   public final List<Donation> items;

   /**
    * findViewById returns null when the layout lacks a view, so bindItem must null-check the
    * fields marked Nullable.
    */
   public static class DonationViewHolder extends RecyclerView.ViewHolder {

      public TextView typeText;
      public TextView dateText;
      public TextView valueText;
      @Nullable
      public TextView statusText;
      @Nullable
      public MaterialButton actionButton;
      public TextView descriptionText;
      @Nullable
      public TextView shareLabel;

      public DonationViewHolder(View view) {
         super(view);

         typeText = view.findViewById(R.id.item_donation_report_txt_donation_type);
         valueText = view.findViewById(R.id.item_donation_report_txt_donation_value);
         statusText = view.findViewById(R.id.item_donation_report_txt_donation_status);
         dateText = view.findViewById(R.id.item_donation_report_txt_donation_date);
         descriptionText = view.findViewById(R.id.item_donation_report_txt_donation_description);
         actionButton = view.findViewById(R.id.item_donation_report_btn_action);
         shareLabel = view.findViewById(R.id.item_donation_report_share_label);
      }
   }

   public DonationReportAdapter() {
      items = new ArrayList<>();
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // Holders of any other type are left unbound.
      if (holder instanceof DonationViewHolder) {
         DonationViewHolder viewHolder = (DonationViewHolder) holder;

         Donation donation = items.get(position);

         viewHolder.typeText.setText(donation.getType().getName());
         viewHolder.valueText.setText(donation.getValue().toString());

         bindItem(viewHolder, donation, position);
      }
   }

   public abstract void bindItem(@NonNull DonationReportAdapter.DonationViewHolder viewHolder, Donation item, int position);

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_donation_report, parent, false);
      return new DonationViewHolder(view);
   }

   /**
    * The parameter shadows the field, so this.items is the adapter's list. With 10 rows held and 5
    * new ones, the call inserts the range (10, 5).
    */
   public void appendItems(List<Donation> items) {
      hideLoading();

      if (items == null || items.isEmpty()) {
         notifyDataSetChanged();
      } else {
         int lastIndex = this.items.size();
         this.items.addAll(items);
         notifyItemRangeInserted(lastIndex, items.size());
      }
   }

   /**
    * index must be between 0 and size minus 1, or List.set throws IndexOutOfBoundsException.
    */
   public void replaceItem(Donation donation, int index) {
      this.items.set(index, donation);
      notifyItemChanged(index);
   }
}
