/*
 * Stand-in for the native methods of com.dorratec.dj.jni_bridge.DJCoreProxy under Robolectric: a
 * shadow that skips System.loadLibrary("native-lib") and runs each n* method on the plain-Java
 * DeckEngine, whose callbacks go back through DJCoreProxy's own jni_* dispatchers to its listeners.
 * Register it with "shadows=dj.engine.ShadowDJCoreProxy" in robolectric.properties or
 * @Config(shadows = ShadowDJCoreProxy.class).
 */
package dj.engine;

import com.dorratec.dj.jni_bridge.DJCoreProxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Implements(value = DJCoreProxy.class, isInAndroidSdk = false)
public class ShadowDJCoreProxy {
    private static DeckEngine engine;

    @RealObject
    private DJCoreProxy realProxy;
    private DeckEngine own;

    @Resetter
    public static synchronized void reset() {
        if (engine != null) {
            engine.destroy();
        }
        engine = null;
    }

    /** The engine of this sandbox's newest DJCoreProxy, for tests that look at the decks. */
    public static synchronized DeckEngine getEngine() {
        return engine;
    }

    /**
     * Each DJCoreProxy has its own engine; a new proxy (a new app start) stops the engine of the one before, whose
     * late calls (downloads, decoders of a finished test) then stay with that stopped engine.
     */
    private DeckEngine engine() {
        synchronized (ShadowDJCoreProxy.class) {
            if (own == null) {
                if (engine != null) {
                    engine.destroy();
                }
                own = engine = new DeckEngine(new JniCallbacks(realProxy));
            }
            return own;
        }
    }

    @Implementation
    protected static void __staticInitializer__() {
        // the native library is not loaded: DeckEngine stands in for it
    }

    @Implementation
    protected boolean nIsInit() {
        return engine().isInit();
    }

    @Implementation
    protected void nInit(int sampleRate, int framesPerBuffer) {
        engine().init(sampleRate, framesPerBuffer);
    }

    @Implementation
    protected void nDestroy() {
        engine().destroy();
    }

    @Implementation
    protected boolean nOpenFile(String filePath, long sourceId, long introStart, long introEnd,
                                long outroStart, long outroEnd, int channel) {
        return engine().openFile(filePath, sourceId, introStart, introEnd, outroStart, outroEnd, channel);
    }

    @Implementation
    protected boolean nOpenAudioOutput() {
        return engine().openAudioOutput();
    }

    @Implementation
    protected void nEnterDragState(int direction, float spinSpeed, int channel) {
        engine().enterDragState(direction, spinSpeed, channel);
    }

    @Implementation
    protected void nExitDragState(int channel) {
        engine().exitDragState(channel);
    }

    @Implementation
    protected boolean nSeek(float value, int channel) {
        return engine().seek(value, channel);
    }

    @Implementation
    protected boolean nStartPlay(int channel) {
        return engine().startPlay(channel);
    }

    @Implementation
    protected boolean nStartPlayImmediately(int channel) {
        return engine().startPlay(channel);
    }

    @Implementation
    protected boolean nStopPlay(int channel) {
        return engine().stopPlay(channel);
    }

    @Implementation
    protected boolean nStopPlayImmediately(int channel) {
        return engine().stopPlay(channel);
    }

    @Implementation
    protected void nSetBalance(float value) {
        engine().setBalance(value);
    }

    @Implementation
    protected void nSetSync(boolean on) {
        engine().setSync(on);
    }

    @Implementation
    protected void nSetEqGain(double value, int channel) {
        engine().setEqGain(value, channel);
    }

    @Implementation
    protected double nGetEqGain(int channel) {
        return engine().getEqGain(channel);
    }

    @Implementation
    protected void nSetEqTrebleGain(double value, int channel) {
        engine().setEqTrebleGain(value, channel);
    }

    @Implementation
    protected double nGetEqTrebleGain(int channel) {
        return engine().getEqTrebleGain(channel);
    }

    @Implementation
    protected void nSetEqMidGain(double value, int channel) {
        engine().setEqMidGain(value, channel);
    }

    @Implementation
    protected double nGetEqMidGain(int channel) {
        return engine().getEqMidGain(channel);
    }

    @Implementation
    protected void nSetEqBassGain(double value, int channel) {
        engine().setEqBassGain(value, channel);
    }

    @Implementation
    protected double nGetEqBassGain(int channel) {
        return engine().getEqBassGain(channel);
    }

    @Implementation
    protected void nSetCacheDir(String dir) {
        engine().setCacheDir(dir);
    }

    @Implementation
    protected void nSetPlayStateListener(DJCoreProxy listener) {
        engine().setPlayStateListener(true);
    }

    @Implementation
    protected void nSetLoadFileStateListener(DJCoreProxy listener) {
        engine().setLoadFileStateListener(true);
    }

    @Implementation
    protected void nSetRealTimeVolumeListener(DJCoreProxy listener) {
        engine().setRealTimeVolumeListener(true);
    }

    @Implementation
    protected void nClearSource(int channel) {
        engine().clearSource(channel);
    }

    @Implementation
    protected boolean nHasSetPlayStateListener() {
        return engine().hasPlayStateListener();
    }

    @Implementation
    protected boolean nHasSetLoadFileStateListener() {
        return engine().hasLoadFileStateListener();
    }

    @Implementation
    protected boolean nHasSetRealTimeVolumeListener() {
        return engine().hasRealTimeVolumeListener();
    }

    @Implementation
    protected int nGetDirection(int channel) {
        return engine().getDirection(channel);
    }

    @Implementation
    protected boolean nSetDirection(int direction, int channel) {
        return engine().setDirection(direction, channel);
    }

    @Implementation
    protected float nGetSpeed(int channel) {
        return engine().getSpeed(channel);
    }

    @Implementation
    protected boolean nSetSpeed(float speed, int channel) {
        return engine().setSpeed(speed, channel);
    }

    @Implementation
    protected void nRemovePlayStateListener() {
        engine().setPlayStateListener(false);
    }

    @Implementation
    protected void nRemoveLoadFileStateListener() {
        engine().setLoadFileStateListener(false);
    }

    @Implementation
    protected void nRemoveRealTimeVolumeListener() {
        engine().setRealTimeVolumeListener(false);
    }

    /** Sends the engine's callbacks to DJCoreProxy's private jni_* methods, as the native code does. */
    private static final class JniCallbacks implements DeckEngine.Callbacks {
        private final DJCoreProxy proxy;

        JniCallbacks(DJCoreProxy proxy) {
            this.proxy = proxy;
        }

        private void call(String name, Class<?>[] types, Object... args) {
            try {
                Method method = DJCoreProxy.class.getDeclaredMethod(name, types);
                method.setAccessible(true);
                method.invoke(proxy, args);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBalanceChanged(double balance, boolean quiet) {
            call("jni_onBalanceChanged", new Class<?>[]{double.class, boolean.class}, balance, quiet);
        }

        @Override
        public void onPlayStateChanged(boolean playing, int deck) {
            call("jni_onPlayStateChanged", new Class<?>[]{boolean.class, int.class}, playing, deck);
        }

        @Override
        public void onPlayReachEndOfFile(int deck) {
            call("jni_onPlayReachEndOfFile", new Class<?>[]{int.class}, deck);
        }

        @Override
        public void onPlayReachBeginOfFile(int deck) {
            call("jni_onPlayReachBeginOfFile", new Class<?>[]{int.class}, deck);
        }

        @Override
        public void onProgressChanged(long positionMs, int deck) {
            call("jni_onProgressChanged", new Class<?>[]{long.class, int.class}, positionMs, deck);
        }

        @Override
        public void onSyncStart(int outgoingDeck, int incomingDeck) {
            call("jni_onSyncStart", new Class<?>[]{int.class, int.class}, outgoingDeck, incomingDeck);
        }

        @Override
        public void onSyncEnd(int outgoingDeck, int incomingDeck) {
            call("jni_onSyncEnd", new Class<?>[]{int.class, int.class}, outgoingDeck, incomingDeck);
        }

        @Override
        public void onLoadStart(long sourceId, int deck) {
            call("jni_onLoadStart", new Class<?>[]{long.class, int.class}, sourceId, deck);
        }

        @Override
        public void onInformationGet(long sourceId, long durationMs, byte[] data, int deck) {
            call("jni_onInformationGet", new Class<?>[]{long.class, long.class, byte[].class, int.class},
                    sourceId, durationMs, data, deck);
        }

        @Override
        public void onFrameDecoded(long sourceId, byte[] pcm, float decodedFraction, int deck) {
            call("jni_onFrameDecoded", new Class<?>[]{long.class, byte[].class, float.class, int.class},
                    sourceId, pcm, decodedFraction, deck);
        }

        @Override
        public void onLoadFinish(long sourceId, boolean success, int deck) {
            call("jni_onLoadFinish", new Class<?>[]{long.class, boolean.class, int.class}, sourceId, success, deck);
        }

        @Override
        public void onBPMGet(long sourceId, int count, float[] beatPositionsMs, int deck) {
            call("jni_onBPMGet", new Class<?>[]{long.class, int.class, float[].class, int.class},
                    sourceId, count, beatPositionsMs, deck);
        }

        @Override
        public void onVolumeGet(float average, int deck) {
            call("jni_onVolumeGet", new Class<?>[]{float.class, int.class}, average, deck);
        }
    }
}
