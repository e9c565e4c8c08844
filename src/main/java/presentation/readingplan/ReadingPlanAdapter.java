/*
 * Binds ReadingPlan items into grid cards that show a cover image, a title, reading progress and
 * an exclusive-content star. The hosting screen feeds whole pages through setPlans and single
 * replacements through updatePlan, and it receives taps through ReadingPlanAdapterListener.
 * Loading rows are toggled with showLoading and hideLoading, inherited from BaseAdapter.
 */
package presentation.readingplan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DrawableUtils;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.ReadingPlan;
import br.com.velrerix.presentation.base.components.CustomizableProgressBar;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.util.ArrayList;
import java.util.List;

import list.adapter.BaseAdapter;

public class ReadingPlanAdapter extends BaseAdapter {

    /**
     * The adapter owns this backing list, and every change to it is followed by a notify call so
     * the RecyclerView stays in step.
     */
    public final List<ReadingPlan> items = new ArrayList<>();

    public final ReadingPlanAdapterListener listener;

    public ReadingPlanAdapter(ReadingPlanAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getDataItemCount() {
        return items.size();
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        ReadingPlanViewHolder readingPlanViewHolder = (ReadingPlanViewHolder) holder;
        ReadingPlan plan = items.get(position);

        readingPlanViewHolder.progress.setProgress(plan.getPercentRead());
        readingPlanViewHolder.title.setText(items.get(position).getName());

        // The placeholder is shown while the cover loads and is tinted with the on_background
        // color.
        Drawable placeholder = DrawableUtils.getTintedDrawable(
                context, R.drawable.ic_placeholder_readingplan, R.color.on_background);

        // Decodes the cover as a bitmap, cross-fades it in and crops it to fill the view. The
        // downloaded source data is kept in Glide's disk cache.
        Glide.with(context)
                .asBitmap()
                .load(plan.getImgUri())
                .transition(BitmapTransitionOptions.withCrossFade())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeholder)
                .into(readingPlanViewHolder.cover);

        // The plan and position are captured when the row is bound. updatePlan notifies the row,
        // so it is rebound with fresh values.
        readingPlanViewHolder.itemView.setOnClickListener(view -> this.onPlanClick(plan, position, view));
        bindExclusive(readingPlanViewHolder, plan);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reading_plan, parent, false);

        return new ReadingPlanViewHolder(view);
    }

    public void setPlans(List<ReadingPlan> plans, boolean isPaging) {
        hideLoading();

        // An empty page, or a null one while nothing is loaded, only refreshes the list and leaves
        // items unchanged.
        if ((items.isEmpty() && plans == null) || plans.isEmpty()) {
            notifyDataSetChanged();
            return;
        }

        // When isPaging is true, the page replaces the whole list; otherwise it is appended.
        if (isPaging) {
            items.clear();
            items.addAll(plans);
            notifyDataSetChanged();
            return;
        }

        // Appending reports only the new range: with 10 items held and 10 new plans, positions 10
        // to 19 are reported as inserted.
        int lastIndex = items.size();
        items.addAll(plans);
        notifyItemRangeInserted(lastIndex, plans.size());
    }

    /**
     * index must lie within items, or List.set throws.
     */
    public void updatePlan(int index, ReadingPlan plan) {
        items.set(index, plan);
        notifyItemChanged(index);
    }


    private void onPlanClick(ReadingPlan plan, int position, View view){
        listener.onPlanSelected(plan, position);
    }

    public final void bindExclusive(ReadingPlanViewHolder viewHolder, ReadingPlan plan){

        // The click listener is set on every bind, even when the star ends up hidden.
        viewHolder.starComponent.setOnClickListener(view -> onExclusiveClick(view));

        // getExclusiveContent returns a Boolean that may be null. The null check comes first so
        // unboxing cannot throw, and null counts as not exclusive.
        if (plan.getExclusiveContent() != null && plan.getExclusiveContent()){
            viewHolder.starComponent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.starComponent.setVisibility(View.GONE);
        }
    }

    private void onExclusiveClick(View view){
        listener.onExclusiveContent();
    }


    /**
     * Each child view is looked up once here, so binding never searches the layout again.
     */
    public static class ReadingPlanViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public TextView title;
        public CustomizableProgressBar progress;
        public SmallGroupStarComponent starComponent;

        public ReadingPlanViewHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.item_reading_plan_img_cover);
            title = itemView.findViewById(R.id.item_reading_plan_txt_title);
            progress = itemView.findViewById(R.id.item_reading_plan_progress);
            starComponent = itemView.findViewById(R.id.item_reading_small_group_star_component);
        }
    }

    public interface ReadingPlanAdapterListener {
        void onPlanSelected(ReadingPlan plan, int position);
        void onExclusiveContent();
    }
}
