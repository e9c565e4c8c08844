/*
 * Shows small-group memberships as plain title rows and reports which group the user tapped.
 * Memberships are appended through addMemberships, which refreshes the whole list.
 * onCreateViewHolder inflates the shared options row layout, and onBindViewHolder passes each row
 * to bindMembership. That method hides the row icon, shows the group's name and wires a click that
 * hands the membership's SmallGroup to the listener. The listener is fixed at construction and may
 * be null, in which case taps do nothing.
 */
package br.com.velrerix.presentation.membershipcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;

import java.util.ArrayList;
import java.util.List;

public class SmallGroupMembershipAdapter extends RecyclerView.Adapter {
  public final OnSmallGroupSelectedListener listener;

  /**
   * Holds SmallGroupMembership objects; this class only appends to it, so calling addMemberships
   * twice with the same data shows each membership twice.
   */
  public final List items;

  public SmallGroupMembershipAdapter(OnSmallGroupSelectedListener listener) {
    this.listener = listener;
    this.items = new ArrayList();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Appends without clearing, then rebinds every row through notifyDataSetChanged rather than
   * signalling just the inserted range.
   */
  public void addMemberships(List newItems) {
    items.addAll(newItems);

    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindMembership((MembershipViewHolder) holder, position);
  }

  @NonNull
  @Override
  public MembershipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_options, parent, false);

    return new MembershipViewHolder(view);
  }

  public void bindMembership(@NonNull MembershipViewHolder holder, int position) {
    // The cast expects every stored item to be a SmallGroupMembership; any other object in items
    // throws ClassCastException here.
    final SmallGroupMembership membership = (SmallGroupMembership) items.get(position);

    // The shared row layout has an icon slot this list does not use, so it is hidden on every
    // bind, including recycled rows.
    holder.iconView.setVisibility(View.GONE);
    holder.titleView.setText(membership.getSmallGroup().getName());
    // The lambda captures this row's membership, so a recycled holder gets a new click listener
    // for its new item.
    holder.itemView.setOnClickListener(view -> onMembershipClick(membership, view));
  }

  /**
   * Interaction listener.
   */
  public interface OnSmallGroupSelectedListener {
    void onSmallGroupSelected(SmallGroup smallGroup);
  }

  /**
   * View Holders
   */
  public static class MembershipViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public ImageView iconView;

    public MembershipViewHolder(View itemView) {
      super(itemView);

      this.titleView = itemView.findViewById(R.id.item_options_txt_title);
      this.iconView = itemView.findViewById(R.id.item_options_icon);
    }
  }

  /**
   * Local methods
   */
  private void onMembershipClick(SmallGroupMembership membership, View v) {
    // A null listener makes rows inert instead of throwing.
    if (listener != null) {
      listener.onSmallGroupSelected(membership.getSmallGroup());
    }
  }
}
