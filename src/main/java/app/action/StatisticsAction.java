/*
 * Reduces the sub-actions' results to one Boolean that is true only if every result is true. It
 * logs the outcome, and on failure it also logs the class of the first sub-action whose result is
 * false. An empty list yields true.
 */
package app.action;

import app.config13.Logger2;

public class StatisticsAction extends CompositeAction {
   @Override
   public final Boolean compute() {
      int i = 0;

      while (true) {
         if (i >= this.subActions.size()) {
            Logger2.logInfo(this.label, "st".concat("atisticsResult = true"));
            Boolean success = true;
            return success;
         }

         // The result is cast and unboxed, so a sub-action whose result is null throws here.
         if (!(Boolean)this.subActions.get(i).getResult()) {
            Logger2.log(this.label, "st".concat("atisticsResult = false sub action = ") + this.subActions.get(i).getClass().getName());
            Boolean failure = false;
            return failure;
         }

         ++i;
      }
   }

   public StatisticsAction(String label) {
      super(label);
   }
}
