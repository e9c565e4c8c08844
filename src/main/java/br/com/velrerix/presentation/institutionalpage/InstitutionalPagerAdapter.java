package br.com.velrerix.presentation.institutionalpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * O adapter do viewPager em {@link InstitutionalPageGroupFragment}.
 */
public class InstitutionalPagerAdapter extends FragmentStatePagerAdapter {

  /**
   * Todos os dados necessários para instanciar uma nova página.
   */
  public static class PageEntry {

    /**
     * Title is returned as the tab label for this position.
     */
    public String title;
    public Fragment fragment;

    public PageEntry(String title, Fragment fragment) {
      this.title = title;
      this.fragment = fragment;
    }
  }

  /**
   * Pages are only appended; their order is the tab order.
   */
  private final List<PageEntry> pages = new ArrayList<>();

  public InstitutionalPagerAdapter(FragmentManager fm) {
    // Apenas o fragmento atual fica em estado resumed.
    super(fm, 1);
  }

  @Override
  public Fragment getItem(int position) {
    return pages.get(position).fragment;
  }

  @Override
  public int getCount() {
    return pages.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return pages.get(position).title;
  }

  /**
   * Adiciona uma nova página na lista.
   *
   * @param pageEntry Dados da página.
   */
  public void addPage(PageEntry pageEntry) {
    // The adapter is not notified here; the caller must notify it after adding pages.
    pages.add(pageEntry);
  }
}
