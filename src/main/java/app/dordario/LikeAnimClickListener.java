/*
 * Debounced click on a chat item's SVGAImageView that requests the like animation. While
 * swipeAnimView's tag is not TRUE, it parses the asset with the host adapter's shared SVGAParser
 * and hands the result to LikeAnimCallback, which sets that tag. LikeAnimReenableTask restores
 * clickability after 600 ms.
 */
package app.dordario;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import app.ui.binding.ChatItemBaseBinding;

public final class LikeAnimClickListener implements View.OnClickListener {
    public final View view;
    public final ChatItemBaseBinding holder;
    public final VelvoToCardAdapter host;

    public LikeAnimClickListener(SVGAImageView sVGAImageView, ChatItemBaseBinding chatItemBaseBinding, VelvoToCardAdapter velvoToCardAdapter) {
        this.view = sVGAImageView;
        this.holder = chatItemBaseBinding;
        this.host = velvoToCardAdapter;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        // swipeAnimView's tag must already hold a Boolean here, because a null tag makes the
        // unboxing below throw NullPointerException.
        ChatItemBaseBinding chatItemBaseBinding = this.holder;
        // The tag turns TRUE once the like animation has been played
        if (!((Boolean) chatItemBaseBinding.swipeAnimView.getTag()).booleanValue()) {
            // The asset path is assembled from a string literal at run time before it is passed to
            // the parser.
            SVGAParser.g(this.host.svgaParser, "im/anim_fake_match_scroll_like.svgaan".substring(35, 37).concat("im/anim_fake_match_scroll_like.svgaan".substring(0, 35)), new LikeAnimCallback(chatItemBaseBinding, chatItemBaseBinding.swipeAnimView));
        }
        view2.postDelayed(new LikeAnimReenableTask(view2), 600L);
    }
}
