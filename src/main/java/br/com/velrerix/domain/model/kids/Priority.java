/*
 * Maps each priority level to an Android color resource id, with HIGH using the error color, and
 * getColorResource returns that id.
 */
package br.com.velrerix.domain.model.kids;

import br.com.velrerix.comuvidaplena.R;

public enum Priority {
    HIGH(R.color.error), MEDIUM(R.color.secondary), LOW(R.color.on_primary_variant);

    private final int colorResource;

    Priority(int colorResource) {
        this.colorResource = colorResource;
    }

    public final int getColorResource() {
        return colorResource;
    }
}
