package app.viewmodel;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

/**
 * Singleton: use INSTANCE. createExtractors() returns a new one-element array on every call, so no
 * call shares an array.
 */
public final class MediaExtractorsFactory implements ExtractorsFactory {

    public static final MediaExtractorsFactory INSTANCE = new MediaExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new Mp4Extractor(0)};
    }
}
