/*
 * Binds a list of DonationType entries to cards inflated from item_donation_new, each with a cover
 * image, a title, a heart icon, an action button and a share button. A tap on the card or its
 * action button reports the entry to primaryListener, and a tap on the share button reports it to
 * secondaryListener. Entries arrive through addItems, which appends them to the public items list
 * that getItemCount and onBindViewHolder read by position. Cover images are loaded with Glide only
 * when the entry has a non-blank image.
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
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import analytics.TextUtils;

import app.ui.DrawableUtils;

import imageloading.ImageLoadOptions;

public class DonationAdapter extends RecyclerView.Adapter<DonationAdapter.DonationViewHolder>
{
    /**
     * Receives entries picked from the card body or from its action button.
     */
    public final DonationClickListener primaryListener;

    /**
     * Receives entries picked through the share button; it is the constructor's second argument.
     */
    public final DonationClickListener secondaryListener;

    public final List<DonationType> items = new ArrayList<>();

    public DonationAdapter(DonationClickListener callback, DonationClickListener shareListener)
    {
        this.primaryListener = callback;
        this.secondaryListener = shareListener;
    }

    private void notifyPrimaryClicked(DonationType model, View view)
    {
      primaryListener.onItemSelected(model);
    }

    private void notifyCoverClicked(DonationType model, View view)
    {
        primaryListener.onItemSelected(model);
    }

    private void notifySecondaryClicked(DonationType model, View view)
    {
        secondaryListener.onItemSelected(model);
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
        // Null or empty input changes nothing but still triggers a refresh. Other input is
        // appended after the existing entries, so adding the same list twice shows each entry
        // twice. notifyDataSetChanged redraws every row, not only the inserted range.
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

    /**
     * Holders are recycled, so every bind sets all view state again: cover visibility and image,
     * icon, title and all three click listeners. The listener lambdas capture the DonationType at
     * this position.
     */
    @Override
    public void onBindViewHolder(@NonNull DonationViewHolder holder, int position)
    {
        final Context context = holder.itemView.getContext();
        final DonationType donationType = items.get(position);

        if (TextUtils.isNotBlank(donationType.getImage()))
        {
            holder.coverImage.setVisibility(View.VISIBLE);

            // RESOURCE disk caching stores the decoded and transformed image, so rebinding the
            // same URL skips decoding the source again.
            Glide.with(context)
                    .load(donationType.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(ImageLoadOptions.standard())
                    .into(holder.coverImage);
        }
        else
        {
            // Clearing cancels any load still running for an earlier entry on this recycled view
            // and drops its image. INVISIBLE keeps the cover's space in the layout, unlike GONE.
            Glide.with(context).clear(holder.coverImage);
            holder.coverImage.setVisibility(View.INVISIBLE);
        }

        // The heart icon is tinted and set on every bind, whether or not a cover exists.
        holder.placeholderImage.setImageDrawable(DrawableUtils.getTintedDrawable(context, R.drawable.ic_navigation_heart, R.color.secondary));
        holder.titleText.setText(donationType.getName());

        View.OnClickListener cardListener = view -> notifyPrimaryClicked(donationType, view);
        View.OnClickListener coverListener = view -> notifyCoverClicked(donationType, view);
        View.OnClickListener shareListener = view -> notifySecondaryClicked(donationType, view);

        holder.itemView.setOnClickListener(cardListener);
        holder.actionButton.setOnClickListener(coverListener);
        holder.shareButton.setOnClickListener(shareListener);
    }

    @NonNull
    @Override
    public DonationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.item_donation_new,
                        parent,
                        false
                );

        // The null marker only selects the two-argument holder constructor, which forwards the
        // view to the one-argument constructor.
        return new DonationViewHolder(view, null);
    }

    public interface DonationClickListener
    {
        void onItemSelected(DonationType donationType);
    }

    public static class DonationViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView coverImage;
        public TextView titleText;
        public ImageView placeholderImage;
        public MaterialButton actionButton;
        public View shareButton;

        public DonationViewHolder(@NonNull View itemView, DonationNewHolderMarker marker)
        {
            this(itemView);
        }

        public DonationViewHolder(@NonNull View itemView)
        {
            super(itemView);

            // Each view is looked up once per holder rather than on every bind. An id missing from
            // the layout leaves its field null.
            coverImage = itemView.findViewById(R.id.item_donation_img_cover);
            titleText = itemView.findViewById(R.id.item_donation_txt_title);
            placeholderImage = itemView.findViewById(R.id.item_donation_img_placeholder);

            actionButton = itemView.findViewById(R.id.item_donation_btn);
            shareButton = itemView.findViewById(R.id.item_donation_share_button_2);
        }
    }
}
