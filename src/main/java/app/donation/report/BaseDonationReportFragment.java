/*
 * Base fragment that loads donations page by page from a network call that a subclass supplies,
 * and shows them in a list that has its own empty and error views. onViewCreated finds the list,
 * sets up its adapter, spacing and scroll paging, then loads the first page. Each successful
 * response appends its donations to the adapter and replaces the paging metadata. Scrolling near
 * the end loads again while that metadata reports a next page. The latest call is kept in a field
 * so onDestroyView can pass it to CallCanceller.
 */
package app.donation.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.callback.GuardedCallback;
import base.BaseFragment;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.donation.Donation;

import decoration.MarginItemDecoration;
import decoration.SpacingItemDecoration2;

import java.util.List;

import list.adapter.EndlessScrollListener;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseDonationReportFragment extends BaseFragment {

   /**
    * Each loadData overwrites this, so it only ever holds the newest request.
    */
   public Call call;
   public PowerfulRecyclerView recyclerView;
   public DonationReportAdapter adapter;
   /**
    * Paging metadata from the last successful response; it stays null until the first one, which
    * blocks onLoadMore.
    */
   public Meta meta;
   /**
    * Starts at 0 and is set from meta just before each follow-up loadData, so it already holds the
    * new value when createCall runs.
    */
   public long nextOffset;

   @StringRes
   public abstract int getEmptyTextRes();

   @StringRes
   public abstract int getErrorTextRes();

   public abstract Call createCall();

   public abstract DonationReportAdapter createAdapter();

   public BaseDonationReportFragment() {
   }

   /**
    * Reloads with whatever createCall returns now; meta and nextOffset keep their last values.
    */
   private void onRetryClicked(View v) {
      recyclerView.s();
      loadData();
   }

   /**
    * The whole inflated error view becomes the retry target, not only its text.
    */
   private void showErrorView(View v) {
      ((TextView) v.findViewById(R.id.txt_error)).setText(getErrorTextRes());
      v.setOnClickListener(this::onRetryClicked);
   }

   private void showEmptyView(View v) {
      TextView errorText = v.findViewById(R.id.txt_empty);
      errorText.setText(getEmptyTextRes());
   }

   /**
    * Needs rootView, which inflateView sets up in onCreateView.
    */
   public final void initRecyclerView() {
      recyclerView = rootView.findViewById(R.id.donation_report_rcv_items);
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return super.inflateView(inflater, container, savedInstanceState, R.layout.fragment_donation_report);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      CallCanceller.cancelCalls(call);
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // setUpRecyclerView dereferences recyclerView, and onSuccess drops responses while adapter
      // is null, so this order is needed.
      initRecyclerView();
      setUpRecyclerView();
      loadData();
   }

   public final void loadData() {
      call = createCall();
      call.enqueue(new GuardedCallback<>(new GuardedCallback.Listener<BaseListResponse<Donation>>() {
         @SuppressWarnings("unchecked")
         @Override
         public void onSuccess(Call<BaseListResponse<Donation>> call, Response<BaseListResponse<Donation>> response) {
            // A response that arrives before setup finishes is dropped.
            if (adapter == null || recyclerView == null) {
               return;
            }

            recyclerView.f();

            // A non-2xx status or a null body is handled like a network failure.
            if (response.isSuccessful() && response.body() != null) {
               List<Donation> donations = response.body().getObjects();

               // Replaced on each page, so hasNext always reflects the latest page; an empty list
               // still reaches appendItems, which then refreshes the whole list.
               meta = response.body().getMeta();
               adapter.appendItems(donations);
            } else {
               recyclerView.r();
            }

         }

         @Override
         public void onFailure(Call<BaseListResponse<Donation>> call, Throwable t) {
            if (recyclerView != null) {
               recyclerView.f();
               recyclerView.r();
            }
         }
      }, this));
   }

   public final void setUpRecyclerView() {
      // getDimension returns float pixels and the cast truncates, so 8.75 becomes 8.
      int defaultSpace = (int) getResources().getDimension(R.dimen.padding_or_margin_small);

      adapter = createAdapter();
      recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
      recyclerView.getRecyclerView().addItemDecoration(new SpacingItemDecoration2(defaultSpace, defaultSpace));
      recyclerView.getRecyclerView().addItemDecoration(new MarginItemDecoration(defaultSpace, true));
      recyclerView.setAdapter(adapter);

      // The cast holds because the layout manager set just above is a LinearLayoutManager.
      recyclerView.getRecyclerView().addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager()) {
         @Override
         public void onLoadMore(int page, int totalItemsCount) {
            // The loading row shown here is removed by appendItems when the next page arrives.
            if (meta != null && meta.hasNext()) {
               adapter.showLoading();
               nextOffset = meta.getNextOffset();
               loadData();
            }
         }
      });

      recyclerView.setOnErrorInflate(this::showErrorView);
      recyclerView.setOnEmptyInflate(this::showEmptyView);
      recyclerView.s();
   }
}
