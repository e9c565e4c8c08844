package br.com.velrerix.presentation.institutionalpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Controla a exibição das opções do menu de páginas intitucionais.
 */
public class InstitutionalPageMenuAdapter extends RecyclerView.Adapter {

  /**
   * Listener de callback para as opções dessa lista.
   */
  public interface OnMenuItemClickListener {

    /**
     * Item do menu clicado pelo o usuário.
     *
     * @param item Informações do menu.
     */
    void onMenuItemClick(@NonNull InstitutionalPageGroupMenu item);
  }

  /**
   * O ViewHolder de cada opção do menu.
   */
  public static class MenuItemViewHolder extends RecyclerView.ViewHolder {

    TextView titleText;

    /**
     * Construtor do objeto, responsável pela inicialização correta dos recursos do layout.
     *
     * @param v View do item.
     */
    public MenuItemViewHolder(View v) {
      super(v);

      titleText = v.findViewById(R.id.item_institutional_pages_catalog_options_txt_title);
    }
  }

  /**
   * The adapter copies the given items, so later changes to the caller's list are not shown.
   */
  private final List<InstitutionalPageGroupMenu> items = new ArrayList<>(0);

  private final OnMenuItemClickListener listener;

  public InstitutionalPageMenuAdapter(@NonNull List<InstitutionalPageGroupMenu> items, @NonNull OnMenuItemClickListener listener) {
    this.items.addAll(items);
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every view holder comes from onCreateViewHolder, so the cast always holds.
    bindItem((MenuItemViewHolder) holder, position);
  }

  public void bindItem(MenuItemViewHolder holder, int position) {
    final InstitutionalPageGroupMenu item = items.get(position);
    holder.titleText.setText(item.getTitle());

    // The listener captures the item bound now, so a recycled holder reports its current item.
    holder.itemView.setOnClickListener((v) -> onItemClicked(item, v));
  }

  @Override
  public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_institutional_pages_catalog_options, parent, false);

    return new MenuItemViewHolder(v);
  }

  private void onItemClicked(@NonNull InstitutionalPageGroupMenu item, @NonNull View v) {
    listener.onMenuItemClick(item);
  }
}
