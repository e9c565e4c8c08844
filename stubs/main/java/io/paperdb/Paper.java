// Stand-in for the io.paperdb library (Paper), which no registry serves: books of keys stored as files.
package io.paperdb;

import android.content.Context;

import java.io.File;

/** Entry point: {@link #init} once with a context, then {@link #book(String)} per named store. */
public final class Paper {
    private static File root;

    private Paper() {
    }

    /** Books live under the app's data dir, {@code files/io.paperdb/<book>/}. */
    public static void init(Context context) {
        root = new File(context.getApplicationContext().getFilesDir(), "io.paperdb");
    }

    public static Book book(String name) {
        if (root == null) {
            throw new IllegalStateException("Paper.init is not called");
        }
        return new Book(new File(root, name));
    }
}
