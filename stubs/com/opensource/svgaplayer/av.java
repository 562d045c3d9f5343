// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry serves: the parse
// completion (R8 name av) that shows the parsed movie in a view and plays it.
package com.opensource.svgaplayer;

public final class av implements SVGAParser.ParseCompletion {
    private final SVGAImageView view;

    public av(SVGAImageView view) {
        this.view = view;
    }

    @Override
    public void g(SVGAVideoEntity videoItem) {
        SVGAImageView.b2(view, videoItem);
    }
}
