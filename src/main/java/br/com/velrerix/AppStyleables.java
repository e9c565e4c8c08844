package br.com.velrerix;

import br.com.velrerix.comuvidaplena.R;

/** The attribute sets the app's custom views read, as their code names them. */
public final class AppStyleables {
    public static final int[] CustomizableProgressBar = R.styleable.CustomizableProgressBar;
    public static final int[] TagGroupView = R.styleable.TagGroupView;

    private AppStyleables() {
    }
}
