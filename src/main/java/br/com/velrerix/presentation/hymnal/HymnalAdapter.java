/*
 * Backs the hymn list with an in-memory list of Hymnal items and binds each item to a row that
 * shows its formatted code and title above an HTML preview. HymnalActivity feeds pages in through
 * setItems, replacing the list for a first page and appending later pages, and receives taps
 * through OnHymnalClickListener.
 */
package br.com.velrerix.presentation.hymnal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.hymnal.Hymnal;

import java.util.ArrayList;
import java.util.List;

import list.adapter.BaseAdapter;
import androidx.core.text.HtmlCompat;

public class HymnalAdapter extends BaseAdapter {

    /**
     * Owned by the adapter; setItems copies the elements it is given into this list rather than
     * keeping the caller's list.
     */
    public final List<Hymnal> items;
    public final OnHymnalClickListener clickListener;

    public HymnalAdapter(OnHymnalClickListener clickListener) {
        this.clickListener = clickListener;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {

        // Holders of any other type are left unbound.
        if (h instanceof HymnalViewHolder) {
            HymnalViewHolder holder = (HymnalViewHolder) h;

            final Context context = h.itemView.getContext();
            final Hymnal hymnal = items.get(position);

            // Uses the same hymnal_hint_title format as the detail screen title.
            holder.titleView.setText(context.getString(R.string.hymnal_hint_title, hymnal.getCode(), hymnal.getTitle()));
            holder.subtitleView.setText(HtmlCompat.fromHtml(hymnal.getTextPreview(), 63));

            // The listener is set again at each bind, so a recycled row reports the hymnal it
            // currently shows.
            holder.itemView.setOnClickListener(v -> onItemClick(hymnal, v));

        }
    }

    private void onItemClick(Hymnal hymnal, View v) {
        clickListener.onHymnalClick(hymnal);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hymnal, parent, false);
        return new HymnalViewHolder(view);
    }

    /**
     * When replace is true, the current rows are discarded, as for the first page after a reset;
     * when false, the new rows are appended. Appending a null or empty page adds nothing but still
     * triggers a full refresh.
     */
    public void setItems(List<Hymnal> items, boolean replace) {
        // Called first so the loading footer is hidden whether the page replaces, appends or is
        // empty.
        hideLoadingFooter();

        // Adiciona os novos eventos ao adapter
        if (replace) {
            // Limpa o atual backing dataset
            this.items.clear();

            // Atualiza o backing dataset com os novos itens
            this.items.addAll(items);

            // Atualiza o recyclerView
            notifyDataSetChanged();

        } else {

            // Backing dataset não estava preenchido ou recebeu nenhum item na ultima carga
            if (items == null || items.isEmpty()) {

                // Atualiza o recyclerView sem inserir novos itens
                notifyDataSetChanged();

            } else {

                // Read before addAll so the inserted range starts at the old end: with 20 rows and
                // 15 new ones, positions 20 to 34 are announced.
                int startPosition = this.items.size();

                // Atualiza o backing dataset com os novos itens
                this.items.addAll(items);

                // Apenas notifica para o RecyclerView os novos itens
                notifyItemRangeInserted(startPosition, items.size());
            }
        }
    }

    /**
     * Looks up the two text views once per inflated row so that binding can reuse them.
     */
    public static class HymnalViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView subtitleView;

        public HymnalViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(R.id.item_hymnal_txt_title);
            subtitleView = (TextView) view.findViewById(R.id.item_hymnal_txt_subtitle);
        }
    }

    /**
     * Fired with the hymnal of the tapped row.
     */
    public interface OnHymnalClickListener {
        void onHymnalClick(Hymnal hymnal);
    }
}
