/*
 * Abstract RecyclerView adapter base with no members of its own.
 */
package app.payment.ui2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter {
}
