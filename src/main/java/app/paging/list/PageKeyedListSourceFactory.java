package app.paging.list;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

public abstract class PageKeyedListSourceFactory<T> extends DataSource.Factory<Integer, T> {

    /**
     * Creates a new data source through {@link #createSource()}.
     *
     * @return the new DataSource.
     */
    @NonNull
    @Override
    public DataSource<Integer, T> create() {
        PageKeyedListSource<T> mSource = createSource();

        return mSource;
    }

    public abstract PageKeyedListSource<T> createSource();
}
