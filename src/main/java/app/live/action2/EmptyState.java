package app.live.action2;

import androidx.lifecycle.Eh_2;

/**
 * Carries no fields; only the type itself distinguishes it.
 */
public final class EmptyState extends Eh_2 {

}
