/*
 * Abstract base for an account-deletion state. Its one nested variant, Restorable, is a value type
 * holding whether the account can be restored and a regret period, and it builds equality, hashing
 * and a text form from both fields.
 */
package app.follow5;

import builders.BuilderUtils;
import unnamed.StringBuilders;

public abstract class DeleteAccountState {

    public static final class Restorable extends DeleteAccountState {
        public final boolean canRestore;
        public final int regretPeriod;

        public Restorable(boolean canRestore, int regretPeriod) {
            this.canRestore = canRestore;
            this.regretPeriod = regretPeriod;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Restorable)) {
                return false;
            }
            Restorable restorable = (Restorable) other;
            if (canRestore != restorable.canRestore) {
                return false;
            }
            return regretPeriod == restorable.regretPeriod;
        }

        @Override
        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For
            // canRestore true and regretPeriod 7, the hash is 1231 * 31 + 7 = 38168.
            return (canRestore ? 1231 : 1237) * 31 + regretPeriod;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // 2 % 25 is 2, so split is 23, and split1 below works out to 19 the same way; each is
            // the point where the literal is cut before appendRotated assembles the label text.
            int split = 25 - 2 % 25;
            BuilderUtils.appendRotated("leteAccount(canRestore=De", split, 25,
                    "leteAccount(canRestore=De".substring(0, split), builder);
            builder.append(canRestore);
            int split1 = 21 - 2 % 21;
            BuilderUtils.appendRotated("deleteRegretPeriod=, ", split1, 21,
                    "deleteRegretPeriod=, ".substring(0, split1), builder);
            return StringBuilders.appendAndBuild(builder, regretPeriod, ')');
        }
    }
}
