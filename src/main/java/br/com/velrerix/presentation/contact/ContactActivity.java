/*
 * Screen that hosts the contact content inside a shared base layout. Its toolbar title comes from
 * the "EXTRA_TITLE" intent extra when the caller supplies one, and otherwise from a string
 * resource. On first creation it places a ContactFragment in the content area through
 * FragmentTransactions.
 */
package br.com.velrerix.presentation.contact;

import android.os.Bundle;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import app.ui.FragmentTransactions;

public class ContactActivity extends BaseOldActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_layout;
    }

    @Override
    public String getToolbarTitle() {
        if(getIntent().hasExtra("EXTRA_TITLE"))
            return getIntent().getStringExtra("EXTRA_TITLE");

        return getString(R.string.option_talk_to_us);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeUp();

        // Only on a fresh start; after recreation the fragment manager restores the fragment it
        // already holds, so replacing it again would discard that restored instance.
        if(savedInstanceState == null) {
            FragmentTransactions.replaceContentFragment(getSupportFragmentManager(), ContactFragment.Companion.newInstance(), "ContactFragment");
        }
    }
}
