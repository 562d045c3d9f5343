package common;

import jalsazo.camvideo.live.internal.widget.user.UserGalleryRow;

/**
 * A task posted after a list update, its work picked by kind; the target must be of the type its
 * kind casts it to.
 */
public final class IndexedTask implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                // Once a gallery row's new list is committed, its arrows follow what can scroll.
                UserGalleryRow.refreshArrows((UserGalleryRow) target);
                break;
            default:
                break;
        }
    }
}
