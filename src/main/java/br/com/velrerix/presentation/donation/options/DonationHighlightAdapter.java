/*
 * Binds DonationType entries to highlight cards inflated from item_donation_highlight, each
 * showing a cover image and a title. A tap anywhere on the card reports the entry to a single
 * listener. addItems appends to a public items list, and images load through Glide as in the
 * regular donation adapter. There is no share button, action button or placeholder icon.
 */
package br.com.velrerix.presentation.donation.options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.donation.DonationType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import analytics.TextUtils;

import imageloading.ImageLoadOptions;

public class DonationHighlightAdapter extends RecyclerView.Adapter<DonationHighlightAdapter.HighlightViewHolder>
{
    public final HighlightClickListener listener;

    public final List<DonationType> items = new ArrayList<>();

    public DonationHighlightAdapter(HighlightClickListener listener)
    {
        this.listener = listener;
    }

    private void notifyItemClicked(DonationType model, View view)
    {
        listener.onItemSelected(model);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Add the input items in the donation list.
     *
     * @param donationTypes to add.
     */
    public void addItems(List<DonationType> donationTypes)
    {
        // Null or empty input only refreshes; any other input is appended after the existing
        // entries, and the whole list is redrawn.
        if (donationTypes == null || donationTypes.isEmpty())
        {
            notifyDataSetChanged();
        }
        else
        {
            items.addAll(donationTypes);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HighlightViewHolder holder, int position)
    {
        final Context context = holder.itemView.getContext();
        final DonationType donationType = items.get(position);

        // A non-blank image URL shows the cover and loads it through Glide with the shared
        // standard options and RESOURCE disk caching.
        if (TextUtils.isNotBlank(donationType.getImage()))
        {
            holder.coverImage.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(donationType.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(ImageLoadOptions.standard())
                    .into(holder.coverImage);
        }
        else
        {
            // Here the view is hidden before it is cleared. Either way, the recycled view loses
            // any earlier entry's image and pending load.
            holder.coverImage.setVisibility(View.INVISIBLE);
            Glide.with(context).clear(holder.coverImage);
        }

        holder.titleText.setText(donationType.getName());

        // Rebuilt on each bind because the recycled holder may now show a different entry.
        View.OnClickListener listener = view -> notifyItemClicked(donationType, view);

        holder.itemView.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public HighlightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.item_donation_highlight,
                        parent,
                        false
                );

        // The null marker only selects the two-argument constructor, which delegates to the
        // one-argument one.
        return new HighlightViewHolder(view, null);
    }

    public static class HighlightViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView coverImage;
        public View overlayView;
        public TextView titleText;

        public HighlightViewHolder(@NonNull View itemView, DonationHighlightHolderMarker marker)
        {
            this(itemView);
        }

        public HighlightViewHolder(@NonNull View itemView)
        {
            super(itemView);

            coverImage = itemView.findViewById(R.id.item_donation_highlight_img_cover);
            overlayView = itemView.findViewById(R.id.item_donation_highlight_view_overlay);
            titleText = itemView.findViewById(R.id.item_donation_highlight_txt_title);
        }
    }

    /**
     * The host implements this to act on the tapped highlight.
     */
    public interface HighlightClickListener
    {
        void onItemSelected(DonationType donationType);
    }
}
