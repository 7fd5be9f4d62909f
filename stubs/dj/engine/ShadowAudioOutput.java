/*
 * Stand-in for the device's audio output properties under Robolectric, whose AudioManager answers
 * null for them: MusicPlayer reads the output sample rate and frames per buffer and passes them to
 * the DJ engine's init. Register it with the engine shadow ("shadows=dj.engine.ShadowDJCoreProxy,
 * dj.engine.ShadowAudioOutput"); everything else stays with Robolectric's ShadowAudioManager.
 */
package dj.engine;

import android.media.AudioManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

@Implements(AudioManager.class)
public class ShadowAudioOutput extends ShadowAudioManager {
    static final String OUTPUT_SAMPLE_RATE = "48000";
    static final String OUTPUT_FRAMES_PER_BUFFER = "192";

    @Implementation
    protected String getProperty(String key) {
        if (AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE.equals(key)) return OUTPUT_SAMPLE_RATE;
        if (AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER.equals(key)) return OUTPUT_FRAMES_PER_BUFFER;
        return null;
    }
}
