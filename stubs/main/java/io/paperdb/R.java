// Stand-in for the R class of the io.paperdb library, which no registry serves: its ids are the app's.
package io.paperdb;

public final class R {
    public static final class id {
        public static final int message = br.com.velrerix.comuvidaplena.R.id.message;
        public static final int text = br.com.velrerix.comuvidaplena.R.id.text;
        public static final int title = br.com.velrerix.comuvidaplena.R.id.title;
    }
}
