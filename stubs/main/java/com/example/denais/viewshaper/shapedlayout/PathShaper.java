package com.example.denais.viewshaper.shapedlayout;

import android.graphics.Path;

/** Stand-in for the ViewShaper library's shape (not served): the outline for a view of the given size. */
public interface PathShaper {

    Path getPath(int width, int height);
}
