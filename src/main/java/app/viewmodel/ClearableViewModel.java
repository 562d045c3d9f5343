package app.viewmodel;

import androidx.lifecycle.Eh_2;

public abstract class ClearableViewModel extends Eh_2 {
   // Hook for subclasses, run from iN().
   public void onClearing() {
   }

   /**
    * Final, so subclasses hook in through onClearing() instead of overriding this.
    */
   @Override
   public final void iN() {
      this.onClearing();
   }
}
