/*
 * Shows one tab per sub-menu entry of a group menu, each tab holding an InstitutionalPageFragment
 * built from that entry. The group menu arrives in the fragment arguments on first creation and in
 * the saved state after a restore. onCreate reads it, and onViewCreated then binds the tab layout
 * and pager and fills the pager adapter, so the menu must already be set when the view is created.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.presentation.base.components.NotScrollableViewPager;

import base.BaseFragment;

import com.google.android.material.tabs.TabLayout;

/**
 * Exibe as páginas de um grupo em abas.
 */
public class InstitutionalPageGroupFragment extends BaseFragment {

  /**
   * Same key string that InstitutionalPageFragment uses, but each fragment reads it from its own
   * Bundle.
   */
  private static final String EXTRA_GROUP_MENU = "EXTRA_PAGE_MENU";

  private InstitutionalPagerAdapter pagerAdapter;

  private TabLayout tabLayout;
  private NotScrollableViewPager viewPager;

  private InstitutionalPageGroupMenu menu;

  @NonNull
  public static Fragment newInstance(@NonNull InstitutionalPageGroupMenu menu) {
    final Fragment fragment = new InstitutionalPageGroupFragment();

    final Bundle args = new Bundle();
    args.putSerializable(EXTRA_GROUP_MENU, menu);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Saved state wins over the arguments, so a restored fragment uses the menu written in
    // onSaveInstanceState.
    if (savedInstanceState != null) {
      readArguments(savedInstanceState);
    } else {
      readArguments(getArguments());
    }
  }

  @Nullable
  @Override
  public View onCreateView(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState
  ) {
    return super.createView(inflater, container, savedInstanceState, R.layout.fragment_home_page_group);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    outState.putSerializable(EXTRA_GROUP_MENU, menu);

    super.onSaveInstanceState(outState);
  }

  @Override
  @UiThread
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    bindViews();
    setupPages();
  }

  /**
   * Associa as views do layout.
   */
  private void bindViews() {
    tabLayout = rootView.findViewById(R.id.home_page_group_tbl_sub_menu);
    viewPager = rootView.findViewById(R.id.home_page_group_vpg_pager);
  }

  /**
   * Lê o menu do grupo.
   *
   * @param bundle O bundle que deve conter o argumento desejado.
   */
  private void readArguments(Bundle bundle) {
    menu = (InstitutionalPageGroupMenu) bundle.getSerializable(EXTRA_GROUP_MENU);
  }

  /**
   * Ajusta o viewpager para o conteúdo.
   */
  private void setupPages() {
    // The adapter is attached and linked to the tabs while still empty; the notifyDataSetChanged
    // call after the loop makes the pager and the tab titles (from getPageTitle) pick up the added
    // entries.
    pagerAdapter = new InstitutionalPagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);

    // One page per sub-menu entry, in list order; the group menu must carry a sub-menu list.
    for (InstitutionalPageGroupMenu model : menu.getSubMenu()) {
      InstitutionalPagerAdapter.PageEntry newEntry = new InstitutionalPagerAdapter.PageEntry(model.getTitle(),
        InstitutionalPageFragment.newInstance(model));
      pagerAdapter.addPage(newEntry);
    }

    pagerAdapter.notifyDataSetChanged();
    // Keeps up to two pages on each side of the current one alive, so their web content is not
    // rebuilt when switching between nearby tabs.
    viewPager.setOffscreenPageLimit(2);
  }
}
