/*
 * Stand-in for the app's native two-deck DJ engine (libnative-lib behind
 * com.dorratec.dj.jni_bridge.DJCoreProxy), which is not in the repository. Plain Java, silent output:
 * it reads 16-bit PCM WAV files, keeps each deck's state (position, play state, speed, EQ, drag),
 * runs a playback clock and fires the callbacks the player waits for: load start / information /
 * decoded frames / beats / load finish, play state, progress, volume, end of file and the automatic
 * mix (sync start / end) from one deck's outro into the other deck's intro.
 * Times, durations, scene points and beat positions are in milliseconds; seek takes a 0..1 fraction.
 */
package dj.engine;

import android.os.SystemClock;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class DeckEngine {

    /** The engine's callbacks, named and ordered like DJCoreProxy's jni_* methods. */
    public interface Callbacks {
        void onBalanceChanged(double balance, boolean quiet);

        void onPlayStateChanged(boolean playing, int deck);

        void onPlayReachEndOfFile(int deck);

        void onPlayReachBeginOfFile(int deck);

        void onProgressChanged(long positionMs, int deck);

        void onSyncStart(int outgoingDeck, int incomingDeck);

        void onSyncEnd(int outgoingDeck, int incomingDeck);

        void onLoadStart(long sourceId, int deck);

        void onInformationGet(long sourceId, long durationMs, byte[] data, int deck);

        void onFrameDecoded(long sourceId, byte[] pcm, float decodedFraction, int deck);

        void onLoadFinish(long sourceId, boolean success, int deck);

        void onBPMGet(long sourceId, int count, float[] beatPositionsMs, int deck);

        void onVolumeGet(float average, int deck);
    }

    private static final long TICK_MS = 50;
    private static final int CHUNK_SAMPLES = 1800;

    private final Callbacks callbacks;
    private final Object lock = new Object();
    private final Deck[] decks = {new Deck(), new Deck()};

    private boolean init;
    private int sampleRate;
    private int framesPerBuffer;
    private String cacheDir;
    private boolean outputOpen;
    private float balance = 0.5f;
    private boolean sync;
    private volatile boolean playStateListener;
    private volatile boolean loadFileListener;
    private volatile boolean volumeListener;
    private int mixOut = -1;
    private int mixIn = -1;
    private Thread clock;
    private volatile boolean running;

    private static final class Deck {
        String path;
        long sourceId;
        long introStart = -1;
        long introEnd = -1;
        long outroStart = -1;
        long outroEnd = -1;
        long durationMs;
        double positionMs;
        boolean playing;
        boolean played;
        float speed = 1f;
        int direction = 1;
        double eqGain;
        double eqBass;
        double eqMid;
        double eqTreble;
        boolean dragging;
        double dragRate;
        short[] mono;
        int pcmRate;
        int generation;

        boolean loaded() {
            return path != null;
        }

        long outroStartMs() {
            return outroStart >= 0 ? Math.min(outroStart, durationMs) : durationMs;
        }

        long outroEndMs() {
            long start = outroStartMs();
            return outroEnd > start ? Math.min(outroEnd, durationMs) : start;
        }

        void clear() {
            path = null;
            mono = null;
            durationMs = 0;
            positionMs = 0;
            playing = false;
            played = false;
            dragging = false;
            generation++;
        }
    }

    /** One callback to fire once the engine lock is released. */
    private interface Event {
        void fire();
    }

    public DeckEngine(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    // ---------------------------------------------------------------- life cycle

    public void init(int sampleRate, int framesPerBuffer) {
        synchronized (lock) {
            this.sampleRate = sampleRate;
            this.framesPerBuffer = framesPerBuffer;
            init = true;
            if (clock == null) {
                running = true;
                clock = new Thread(this::runClock, "dj-engine-clock");
                clock.setDaemon(true);
                clock.start();
            }
        }
    }

    public boolean isInit() {
        synchronized (lock) {
            return init;
        }
    }

    public void destroy() {
        Thread old;
        synchronized (lock) {
            init = false;
            outputOpen = false;
            running = false;
            old = clock;
            clock = null;
            mixOut = mixIn = -1;
            for (Deck deck : decks) {
                deck.clear();
            }
        }
        if (old != null && old != Thread.currentThread()) {
            old.interrupt();
        }
    }

    public void setCacheDir(String dir) {
        synchronized (lock) {
            cacheDir = dir;
        }
    }

    public boolean openAudioOutput() {
        synchronized (lock) {
            outputOpen = init;
            return outputOpen;
        }
    }

    // ---------------------------------------------------------------- listeners

    public void setPlayStateListener(boolean set) {
        playStateListener = set;
    }

    public boolean hasPlayStateListener() {
        return playStateListener;
    }

    public void setLoadFileStateListener(boolean set) {
        loadFileListener = set;
    }

    public boolean hasLoadFileStateListener() {
        return loadFileListener;
    }

    public void setRealTimeVolumeListener(boolean set) {
        volumeListener = set;
    }

    public boolean hasRealTimeVolumeListener() {
        return volumeListener;
    }

    // ---------------------------------------------------------------- loading

    /**
     * Opens a file on a deck. The source id is echoed in every load callback; the intro (A/B) and
     * outro (C/D) windows are scene points in ms, -1 when absent.
     */
    public boolean openFile(String path, long sourceId, long introStart, long introEnd,
                            long outroStart, long outroEnd, int ch) {
        if (!validDeck(ch)) return false;
        Wav wav = Wav.read(path);
        if (wav == null) return false;
        List<Event> events = new ArrayList<>();
        final int generation;
        synchronized (lock) {
            Deck deck = decks[ch];
            if (deck.playing) {
                events.add(playState(false, ch));
            }
            if (ch == mixOut || ch == mixIn) {
                mixOut = mixIn = -1;
            }
            deck.clear();
            deck.path = path;
            deck.sourceId = sourceId;
            deck.introStart = introStart;
            deck.introEnd = introEnd;
            deck.outroStart = outroStart;
            deck.outroEnd = outroEnd;
            deck.durationMs = wav.durationMs();
            deck.mono = wav.mono;
            deck.pcmRate = wav.sampleRate;
            generation = deck.generation;
        }
        if (loadFileListener) {
            events.add(() -> callbacks.onLoadStart(sourceId, ch));
        }
        fire(events);
        Thread decoder = new Thread(() -> decode(ch, generation, sourceId, wav), "dj-engine-decode-" + ch);
        decoder.setDaemon(true);
        decoder.start();
        return true;
    }

    /** Sends the deck's information, its PCM in chunks, the beat positions and the end of loading. */
    private void decode(int ch, int generation, long sourceId, Wav wav) {
        if (!current(ch, generation)) return;
        if (loadFileListener) callbacks.onInformationGet(sourceId, wav.durationMs(), new byte[0], ch);
        short[] pcm = wav.mono;
        for (int from = 0; from < pcm.length; from += CHUNK_SAMPLES) {
            if (!current(ch, generation)) return;
            int to = Math.min(pcm.length, from + CHUNK_SAMPLES);
            byte[] bytes = new byte[(to - from) * 2];
            for (int i = from; i < to; i++) {
                bytes[(i - from) * 2] = (byte) pcm[i];
                bytes[(i - from) * 2 + 1] = (byte) (pcm[i] >> 8);
            }
            if (loadFileListener) callbacks.onFrameDecoded(sourceId, bytes, (float) to / pcm.length, ch);
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                return;
            }
        }
        if (!current(ch, generation)) return;
        float[] beats = detectBeats(pcm, wav.sampleRate);
        if (loadFileListener) {
            callbacks.onBPMGet(sourceId, beats.length, beats, ch);
            callbacks.onLoadFinish(sourceId, true, ch);
        }
    }

    private boolean current(int ch, int generation) {
        synchronized (lock) {
            return decks[ch].generation == generation;
        }
    }

    public void clearSource(int ch) {
        if (!validDeck(ch)) return;
        List<Event> events = new ArrayList<>();
        synchronized (lock) {
            if (decks[ch].playing) events.add(playState(false, ch));
            if (ch == mixOut || ch == mixIn) mixOut = mixIn = -1;
            decks[ch].clear();
        }
        fire(events);
    }

    // ---------------------------------------------------------------- transport

    public boolean startPlay(int ch) {
        if (!validDeck(ch)) return false;
        List<Event> events = new ArrayList<>();
        synchronized (lock) {
            Deck deck = decks[ch];
            if (!deck.loaded()) return false;
            if (!deck.playing) {
                deck.playing = true;
                deck.played = true;
                events.add(playState(true, ch));
            }
        }
        fire(events);
        return true;
    }

    public boolean stopPlay(int ch) {
        if (!validDeck(ch)) return false;
        List<Event> events = new ArrayList<>();
        synchronized (lock) {
            Deck deck = decks[ch];
            if (deck.playing) {
                deck.playing = false;
                events.add(playState(false, ch));
            }
        }
        fire(events);
        return true;
    }

    public boolean seek(float fraction, int ch) {
        if (!validDeck(ch)) return false;
        List<Event> events = new ArrayList<>();
        synchronized (lock) {
            Deck deck = decks[ch];
            if (!deck.loaded()) return false;
            deck.positionMs = Math.max(0f, Math.min(1f, fraction)) * deck.durationMs;
            events.add(progress(ch, (long) deck.positionMs));
        }
        fire(events);
        return true;
    }

    public boolean setSpeed(float speed, int ch) {
        if (!validDeck(ch) || speed <= 0) return false;
        synchronized (lock) {
            decks[ch].speed = speed;
        }
        return true;
    }

    public float getSpeed(int ch) {
        if (!validDeck(ch)) return 0;
        synchronized (lock) {
            return decks[ch].speed;
        }
    }

    public boolean setDirection(int direction, int ch) {
        if (!validDeck(ch)) return false;
        synchronized (lock) {
            decks[ch].direction = direction < 0 ? -1 : 1;
        }
        return true;
    }

    public int getDirection(int ch) {
        if (!validDeck(ch)) return 0;
        synchronized (lock) {
            return decks[ch].direction;
        }
    }

    /** Jog / scratch: the deck follows the spin (direction ±1, speed as a play rate) until exitDragState. */
    public void enterDragState(int direction, float spinSpeed, int ch) {
        if (!validDeck(ch)) return;
        synchronized (lock) {
            Deck deck = decks[ch];
            deck.dragging = true;
            deck.dragRate = (direction < 0 ? -1 : 1) * Math.min(8f, Math.abs(spinSpeed));
        }
    }

    public void exitDragState(int ch) {
        if (!validDeck(ch)) return;
        synchronized (lock) {
            decks[ch].dragging = false;
        }
    }

    public void setBalance(float value) {
        float b = Math.max(0f, Math.min(1f, value));
        synchronized (lock) {
            balance = b;
        }
        if (playStateListener) callbacks.onBalanceChanged(b, false);
    }

    public void setSync(boolean on) {
        synchronized (lock) {
            sync = on;
        }
    }

    // ---------------------------------------------------------------- EQ (dB)

    public void setEqGain(double db, int ch) {
        if (validDeck(ch)) synchronized (lock) { decks[ch].eqGain = db; }
    }

    public double getEqGain(int ch) {
        if (!validDeck(ch)) return 0;
        synchronized (lock) { return decks[ch].eqGain; }
    }

    public void setEqBassGain(double db, int ch) {
        if (validDeck(ch)) synchronized (lock) { decks[ch].eqBass = db; }
    }

    public double getEqBassGain(int ch) {
        if (!validDeck(ch)) return 0;
        synchronized (lock) { return decks[ch].eqBass; }
    }

    public void setEqMidGain(double db, int ch) {
        if (validDeck(ch)) synchronized (lock) { decks[ch].eqMid = db; }
    }

    public double getEqMidGain(int ch) {
        if (!validDeck(ch)) return 0;
        synchronized (lock) { return decks[ch].eqMid; }
    }

    public void setEqTrebleGain(double db, int ch) {
        if (validDeck(ch)) synchronized (lock) { decks[ch].eqTreble = db; }
    }

    public double getEqTrebleGain(int ch) {
        if (!validDeck(ch)) return 0;
        synchronized (lock) { return decks[ch].eqTreble; }
    }

    // ---------------------------------------------------------------- playback clock

    /**
     * Playback time is the app's clock (SystemClock.uptimeMillis, which under Robolectric moves as the main looper
     * is run), so the decks play on while the app runs and stand still while it does not.
     */
    private void runClock() {
        long last = SystemClock.uptimeMillis();
        while (running) {
            try {
                Thread.sleep(TICK_MS);
            } catch (InterruptedException e) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            if (now == last) continue;
            List<Event> events = new ArrayList<>();
            synchronized (lock) {
                if (!running) return;
                tick(now - last, events);
            }
            last = now;
            fire(events);
        }
    }

    /** Moves the decks on in steps of at most one tick, so that a mix starts and ends in order. */
    private void tick(double elapsedMs, List<Event> events) {
        boolean[] reachedEnd = new boolean[decks.length];
        for (double step; elapsedMs > 0; elapsedMs -= step) {
            step = Math.min(TICK_MS, elapsedMs);
            advance(step, events, reachedEnd);
        }
        for (int ch = 0; ch < decks.length; ch++) {
            Deck deck = decks[ch];
            if (!deck.loaded() || !(deck.playing || deck.dragging || reachedEnd[ch])) continue;
            events.add(progress(ch, (long) deck.positionMs));
            if (deck.playing && volumeListener) {
                final int c = ch;
                final float level = level(ch);
                events.add(() -> callbacks.onVolumeGet(level, c));
            }
            if (reachedEnd[ch]) {
                final int c = ch;
                if (playStateListener) events.add(() -> callbacks.onPlayReachEndOfFile(c));
                events.add(playState(false, ch));
            }
        }
    }

    private void advance(double elapsedMs, List<Event> events, boolean[] reachedEnd) {
        for (int ch = 0; ch < decks.length; ch++) {
            Deck deck = decks[ch];
            if (!deck.loaded() || !(deck.playing || deck.dragging)) continue;
            double rate = deck.dragging ? deck.dragRate : deck.speed * deck.direction;
            deck.positionMs += elapsedMs * rate;
            if (deck.positionMs >= deck.durationMs) {
                deck.positionMs = deck.durationMs;
                if (deck.playing && rate > 0) {
                    reachedEnd[ch] = true;
                    deck.playing = false;
                }
            } else if (deck.positionMs <= 0) {
                deck.positionMs = 0;
                if (rate < 0) {
                    final int c = ch;
                    if (playStateListener) events.add(() -> callbacks.onPlayReachBeginOfFile(c));
                }
            }
        }
        // automatic mix: at the outro of a playing deck, start the other deck's newly loaded track from its intro
        if (sync && mixOut < 0) {
            for (int out = 0; out < decks.length; out++) {
                int in = 1 - out;
                Deck outgoing = decks[out];
                Deck incoming = decks[in];
                if (outgoing.playing && incoming.loaded() && !incoming.played
                        && outgoing.positionMs >= outgoing.outroStartMs()) {
                    mixOut = out;
                    mixIn = in;
                    incoming.positionMs = Math.max(0, Math.min(incoming.introStart, incoming.durationMs));
                    incoming.playing = true;
                    incoming.played = true;
                    events.add(playState(true, in));
                    final int o = out, i = in;
                    if (playStateListener) events.add(() -> callbacks.onSyncStart(o, i));
                    break;
                }
            }
        }
        if (mixOut >= 0 && decks[mixOut].positionMs >= decks[mixOut].outroEndMs()) {
            final int o = mixOut, i = mixIn;
            mixOut = mixIn = -1;
            if (playStateListener) events.add(() -> callbacks.onSyncEnd(o, i));
        }
    }

    /** Mean amplitude of the last tick's samples, after the deck gain, the crossfade and the balance. */
    private float level(int ch) {
        Deck deck = decks[ch];
        if (deck.mono == null || deck.mono.length == 0) return 0;
        int center = (int) (deck.positionMs * deck.pcmRate / 1000);
        int window = Math.max(1, (int) (deck.pcmRate * TICK_MS / 1000));
        int from = Math.max(0, Math.min(deck.mono.length - 1, center - window));
        int to = Math.max(from + 1, Math.min(deck.mono.length, center));
        double sum = 0;
        for (int i = from; i < to; i++) {
            sum += Math.abs(deck.mono[i]);
        }
        double gain = Math.pow(10, deck.eqGain / 20);
        if (mixOut >= 0 && (ch == mixOut || ch == mixIn)) {
            Deck out = decks[mixOut];
            double span = Math.max(1, out.outroEndMs() - out.outroStartMs());
            double p = Math.max(0, Math.min(1, (out.positionMs - out.outroStartMs()) / span));
            gain *= ch == mixOut ? 1 - p : p;
        }
        gain *= Math.min(1, 2 * (ch == 0 ? 1 - balance : balance));
        return (float) (sum / (to - from) * gain);
    }

    // ---------------------------------------------------------------- helpers

    private Event playState(boolean playing, int ch) {
        return () -> {
            if (playStateListener) callbacks.onPlayStateChanged(playing, ch);
        };
    }

    private Event progress(int ch, long positionMs) {
        return () -> {
            if (playStateListener) callbacks.onProgressChanged(positionMs, ch);
        };
    }

    private static void fire(List<Event> events) {
        for (Event event : events) {
            try {
                event.fire();
            } catch (RuntimeException e) {
                e.printStackTrace(); // a listener failed: report it and keep the engine running
            }
        }
    }

    private boolean validDeck(int ch) {
        return ch >= 0 && ch < decks.length;
    }

    /** Onsets of the signal's energy (10 ms windows against the last half second), at least 250 ms apart. */
    static float[] detectBeats(short[] pcm, int rate) {
        int window = Math.max(1, rate / 100);
        int count = pcm.length / window;
        double[] energy = new double[count];
        for (int w = 0; w < count; w++) {
            double sum = 0;
            for (int i = w * window; i < (w + 1) * window; i++) {
                sum += (double) pcm[i] * pcm[i];
            }
            energy[w] = sum / window;
        }
        List<Float> beats = new ArrayList<>();
        double history = 0;
        int historyLength = 50;
        int lastBeat = -25;
        for (int w = 0; w < count; w++) {
            double average = w == 0 ? 0 : history / Math.min(w, historyLength);
            boolean rising = w == 0 || energy[w] > energy[w - 1];
            if (rising && energy[w] > 1.5 * average && energy[w] > 1e6 && w - lastBeat >= 25) {
                beats.add(w * 10f);
                lastBeat = w;
            }
            history += energy[w];
            if (w >= historyLength) history -= energy[w - historyLength];
        }
        float[] result = new float[beats.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = beats.get(i);
        }
        return result;
    }

    /** A 16-bit PCM WAV file, mixed down to mono. */
    static final class Wav {
        final short[] mono;
        final int sampleRate;

        private Wav(short[] mono, int sampleRate) {
            this.mono = mono;
            this.sampleRate = sampleRate;
        }

        long durationMs() {
            return mono.length * 1000L / sampleRate;
        }

        static Wav read(String path) {
            if (path == null || !new File(path).isFile()) return null;
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(path)))) {
                if (!"RIFF".equals(tag(in))) return null;
                readIntLE(in);
                if (!"WAVE".equals(tag(in))) return null;
                int channels = 0, rate = 0, bits = 0;
                while (true) {
                    String id = tag(in);
                    int size = readIntLE(in);
                    if ("fmt ".equals(id)) {
                        int format = readShortLE(in);
                        channels = readShortLE(in);
                        rate = readIntLE(in);
                        readIntLE(in);
                        readShortLE(in);
                        bits = readShortLE(in);
                        skip(in, size - 16);
                        if ((format != 1 && format != 0xFFFE) || bits != 16 || channels < 1 || rate <= 0) return null;
                    } else if ("data".equals(id)) {
                        if (channels == 0) return null;
                        int frames = size / (2 * channels);
                        byte[] data = new byte[frames * 2 * channels];
                        in.readFully(data);
                        ShortBuffer samples = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                        short[] mono = new short[frames];
                        for (int f = 0; f < frames; f++) {
                            int sum = 0;
                            for (int c = 0; c < channels; c++) {
                                sum += samples.get();
                            }
                            mono[f] = (short) (sum / channels);
                        }
                        return new Wav(mono, rate);
                    } else {
                        skip(in, size + (size & 1));
                    }
                }
            } catch (IOException e) {
                return null;
            }
        }

        private static String tag(DataInputStream in) throws IOException {
            byte[] b = new byte[4];
            in.readFully(b);
            return new String(b, StandardCharsets.US_ASCII);
        }

        private static int readIntLE(DataInputStream in) throws IOException {
            return Integer.reverseBytes(in.readInt());
        }

        private static int readShortLE(DataInputStream in) throws IOException {
            return Short.reverseBytes(in.readShort()) & 0xFFFF;
        }

        private static void skip(InputStream in, long n) throws IOException {
            while (n > 0) {
                long skipped = in.skip(n);
                if (skipped <= 0) throw new EOFException();
                n -= skipped;
            }
        }
    }
}
