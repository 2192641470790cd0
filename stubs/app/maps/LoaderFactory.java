package app.maps;

/**
 * Provider of form loaders, built from the cached provider and the form factory.
 */
public class LoaderFactory implements ValueProvider {
    public final ValueProvider cachedProvider;
    public final ValueProvider formFactory;

    public LoaderFactory(ValueProvider cachedProvider, ValueProvider formFactory) {
        this.cachedProvider = cachedProvider;
        this.formFactory = formFactory;
    }

    @Override
    public Object get() {
        return new Object[] {cachedProvider.get(), formFactory.get()};
    }
}
