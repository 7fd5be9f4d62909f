/*
 * Bundles a mediator and a source into a raw Consumer that passes both to
 * LiveDataUtils.removeSource.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.function.Consumer;

public final class SourceRemover implements Consumer {
    public final MediatorLiveData<?> mediator;
    public final LiveData<?> source;

    public SourceRemover(MediatorLiveData<?> mediator, LiveData<?> source) {
        this.mediator = mediator;
        this.source = source;
    }

    @Override
    public final void accept(Object value) {
        // The value must be a LiveData; any other type throws ClassCastException here, while null
        // passes the cast unchanged.
        LiveDataUtils.removeSource(mediator, source, (LiveData)value);
    }
}
