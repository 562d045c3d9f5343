/*
 * Supplies the fields that ContentInfoProvider expects. The id and the title both come from the
 * account type of the AppInfoProvider found in ServiceLocator. The description, image URL, link
 * and subtitle are built from literals stored in rotated form. dismiss does nothing.
 */
package app.core3;

import app.config12.AppInfoProvider;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.social.ContentInfoProvider;

public final class ApiEndpointConfig implements ContentInfoProvider {
    @Override
    public final String getId() {
        return ServiceLocator.get(AppInfoProvider.class).getAccountType();
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final String getDescription() {
        // For a literal of length n, split is n - 2, so head holds the first n - 2 characters. The
        // result is the final two characters followed by head. The other literal getters repeat
        // this step with their own lengths.
        int split = 7 - (2 % 7);
        String head = "gw/ws/s".substring(0, split);
        return ("gw/ws/s".substring(split, 7)) + head;
    }

    @Override
    public final String getImageUrl() {
        int split = 190 - (2 % 190);
        String head = "GJAoGBALvZnG4ftcVwBJTim2SQed55udrOGGIj+BzjaKNr58qkjL1sOwSpGT3I\nDHaygdWauuncDp9sADpg6ResJEeo+rdYxhBCFdejPzNVHC0JKXX00qu8Ni5zk3T/\nZzEop6ubvCQFy/7j5JKIQvNQZGELR+Ff1JQOHgK4tOsGlcnd6YXNAgMBAAE=MI".substring(0, split);
        return ("GJAoGBALvZnG4ftcVwBJTim2SQed55udrOGGIj+BzjaKNr58qkjL1sOwSpGT3I\nDHaygdWauuncDp9sADpg6ResJEeo+rdYxhBCFdejPzNVHC0JKXX00qu8Ni5zk3T/\nZzEop6ubvCQFy/7j5JKIQvNQZGELR+Ff1JQOHgK4tOsGlcnd6YXNAgMBAAE=MI".substring(split, 190)) + head;
    }

    @Override
    public final String getLink() {
        int split = 4 - (2 % 4);
        String head = "iuhi".substring(0, split);
        return ("iuhi".substring(split, 4)) + head;
    }

    @Override
    public final String getTitle() {
        return ServiceLocator.get(AppInfoProvider.class).getAccountType();
    }

    @Override
    public final String getSubtitle() {
        int split = 8 - (2 % 8);
        String head = "gw/api/s".substring(0, split);
        return ("gw/api/s".substring(split, 8)) + head;
    }
}
