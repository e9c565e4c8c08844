/*
 * Pager for two tabs: position 0 shows the single donation report and position 1 the recurrent
 * one, and their titles come from string resources through the stored context. getPageTitle and
 * getItem throw IllegalArgumentException for any other position, so getCount must stay in step
 * with both switches.
 */
package app.donation.report;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.velrerix.comuvidaplena.R;

import recurrentdonation.RecurrentDonationReportFragment;

import singledonation.SingleDonationReportFragment;

public class DonationReportPagerAdapter extends FragmentPagerAdapter {

   public final Context context;

   public DonationReportPagerAdapter(Context context, @NonNull FragmentManager fm, int behavior) {
      // The behavior flag is passed unchanged to FragmentPagerAdapter.
      super(fm, behavior);
      this.context = context;
   }

   @Override
   public int getCount() {
      return 2;
   }

   @Nullable
   @Override
   public CharSequence getPageTitle(int position) {
      switch (position) {
         case 0: {
            return context.getString(R.string.donation_report_tabs_title_single);
         }
         case 1: {
            return context.getString(R.string.donation_report_tabs_title_recurrent);
         }
      }
      throw new IllegalArgumentException("Unexpected position " + position);
   }

   @NonNull
   @Override
   public Fragment getItem(int position) {
      switch (position) {
         case 0: {
            return SingleDonationReportFragment.newInstance();
         }
         case 1: {
            return RecurrentDonationReportFragment.newInstance();
         }
      }
      throw new IllegalArgumentException("Unexpected position " + position);
   }
}
