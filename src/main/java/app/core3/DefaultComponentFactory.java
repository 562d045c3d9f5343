package app.core3;

import app.inject.manager.ComponentFactory;
import app.net.ConnectivityHolder;
import app.ui.UiUtils;

/**
 * Factory handed to the component holder: builds the application's component.
 */
public final class DefaultComponentFactory implements ComponentFactory {
    @Override
    public Object create() {
        return new AppComponent(new UiUtils(), new ConnectivityHolder());
    }
}
