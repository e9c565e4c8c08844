/*
 * Shows donation reports in tabs: a ViewPager filled by DonationReportPagerAdapter, with a
 * TabLayout that mirrors its pages. onCreate binds the views, enables the up button and then wires
 * the pager, so bindViews must run before setupViewPager, or both fields are still null there. A
 * screen_view analytics event is logged on every resume.
 */
package br.com.velrerix.presentation.donation.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import com.google.android.material.tabs.TabLayout;

import analytics.AnalyticsEventBuilder;

import app.donation.report.DonationReportPagerAdapter;

public class DonationReportTabsActivity extends BaseOldActivity
{
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, DonationReportTabsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_donation_report_tabs;
    }

    @Override
    public String getToolbarTitle()
    {
        return getString(R.string.donation_report_tabs_title);
    }

    public final void bindViews()
    {
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.donation_report_tabs_vpg_content);
    }

    public final void trackScreenView()
    {
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        builder.putString("screen_name", "donation_contributions");
        builder.logEvent(this, "screen_view");
    }

    public final void setupViewPager()
    {
        // The TabLayout builds its tabs from the pager's adapter, so the adapter is set first.
        viewPager.setAdapter(new DonationReportPagerAdapter(getBaseContext(), getSupportFragmentManager(), 1));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bindViews();
        enableHomeUp();
        setupViewPager();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Logging here rather than in onCreate counts each return to the screen, not only its
        // creation.
        trackScreenView();
    }
}
