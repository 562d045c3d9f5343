package app.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class ClearableViewModel extends ViewModel {
   // Hook for subclasses, run from onCleared().
   public void onClearing() {
   }

   /**
    * Final, so subclasses hook in through onClearing() instead of overriding this.
    */
   @Override
   protected final void onCleared() {
      this.onClearing();
   }
}
