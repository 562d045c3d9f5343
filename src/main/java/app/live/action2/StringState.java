/*
 * ViewModel holding one mutable text value, which is null until assigned.
 */
package app.live.action2;

import androidx.lifecycle.ViewModel;

public final class StringState extends ViewModel {
    public String text;
}
