/*
 * Abstract ListAdapter base that diffs home list items with HomeItemDiffCallback.
 */
package br.com.velrerix.presentation.home;

import androidx.recyclerview.widget.ListAdapter;

public abstract class HomeAdapter extends ListAdapter {

    public HomeAdapter() {
        super(new HomeItemDiffCallback());
    }
}
