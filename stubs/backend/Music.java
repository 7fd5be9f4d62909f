/*
 * Stand-in for the app's backend (the music server): a small catalogue it makes at start (tracks with short
 * 16-bit PCM WAV files, LRC lyrics and covers that it generates and serves on the same host, scene points
 * A/B/C/D, styles and moods), rules, templates (sights), sources, search, recommendation, similar tracks,
 * song lists and their songs, loved songs and play history, all kept in memory per user id.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import static backend.BackendServer.dataList;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

final class Music {

    private static final int SAMPLE_RATE = 44100;
    private static final int SECONDS = 8;
    private static final int DURATION_MS = SECONDS * 1000;
    private static final int RECORD_EXISTED = 10008;

    /** Library styles (repo/rule group 1, the mstyle filter) and moods (group 2); rule ids are unique. */
    private static final String[] STYLES = {"", "House", "Techno", "Hip-Hop", "EDM", "Trance"};
    private static final Map<Integer, String> MOODS = new LinkedHashMap<>();

    static {
        MOODS.put(101, "Energetic");
        MOODS.put(102, "Chill");
        MOODS.put(103, "Party");
        MOODS.put(104, "Dark");
        MOODS.put(105, "Euphoric");
    }

    static final class Track {
        int id;
        String title;
        int bpm;
        String key;
        int style;
        int[] moods;
        int degree;
        int source;
        double tone;
        int playcnt;
        int lovecnt;
        int listcnt;
        byte[] wav;
        String md5;
        String lrc;
    }

    /** Templates ("sights"): id, title, sight group. */
    private static final class Template {
        int id;
        String name;
        int sight;
    }

    private static final class Playlist {
        int id;
        int uid;
        int kind;
        String title;
        double sort;
        final List<Entry> songs = new ArrayList<>();
    }

    private static final class Entry {
        int mid;
        double sort;
    }

    private final BackendServer server;
    final Map<Integer, Track> tracks = new LinkedHashMap<>();
    private final List<Template> templates = new ArrayList<>();
    private final Map<Integer, Playlist> playlists = new LinkedHashMap<>();
    private final Map<Integer, LinkedHashMap<Integer, Long>> loves = new HashMap<>();
    private final Map<Integer, LinkedList<Integer>> histories = new HashMap<>();
    private final Map<Integer, Set<Integer>> userTags = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private int nextPlaylistId = 1;

    Music(BackendServer server) {
        this.server = server;
        track(1, "Sunrise Groove", 122, "8A", 1, new int[]{102, 101}, 2, 1, 220.00);
        track(2, "Neon Pulse", 128, "5A", 2, new int[]{101, 104}, 4, 1, 174.61);
        track(3, "Block Party", 95, "10B", 3, new int[]{103}, 3, 1, 196.00);
        track(4, "Skyline Drop", 126, "2A", 4, new int[]{101, 103}, 5, 1, 233.08);
        track(5, "Ocean Trance", 138, "4A", 5, new int[]{105}, 4, 1, 261.63);
        track(6, "Late Night Tape", 86, "11A", 3, new int[]{102}, 1, 2, 146.83);
        track(7, "Warehouse 9", 132, "9A", 2, new int[]{104}, 3, 2, 164.81);
        track(8, "Golden Hour", 118, "7B", 1, new int[]{102, 105}, 2, 2, 207.65);
        template(7, "Warm-up", 1);
        template(8, "Peak Time", 1);
        template(9, "Chill Out", 2);
        template(10, "Sunset", 2);
    }

    void register() {
        server.on("repo/list", this::repoList);
        server.on("repo/search", this::search);
        server.on("repo/rule", r -> rules(true));
        server.on("ai/rule", r -> rules(true));
        server.on("tags/initrule", r -> rules(false));
        server.on("tags/bind", this::bindTags);
        server.on("templet/rule", this::templateRule);
        server.on("templet/series", this::series);
        server.on("templet/seriestest", this::series);
        server.on("src/list", this::sources);
        server.on("ai/recommend", this::recommend);
        server.on("djmusic/similar", this::similar);
        server.on("djmusic/for_you", this::forYou);
        server.on("djmusic/next_music", this::nextMusic);
        server.on("file/detail", this::detail);
        server.on("ad/flash", r -> ok("data", obj("id", 1, "cover_url", imageUrl("ad-1"), "title", "ZY DJ",
                "start_time", "2024-01-01 00:00:00", "end_time", "2099-12-31 23:59:59", "play_time", 3, "play_rate", 1)));
        server.on("playlist/retrieve", this::playlists);
        server.on("playlist/create", this::createPlaylist);
        server.on("playlist/update/name", this::renamePlaylist);
        server.on("playlist/update/sort", this::sortPlaylist);
        server.on("playlist/delete", this::deletePlaylists);
        server.on("playlistmusic/retrieve", this::playlistSongs);
        server.on("playlistmusic/add", this::addSongs);
        server.on("playlistmusic/delete", this::removeSongs);
        server.on("playlistmusic/update/sort", this::sortSong);
        server.on("playlistmusic/love", this::love);
        server.on("playlistmusic/unlove", this::unlove);
        server.on("playlistmusic/retrievelove", this::loved);
        server.on("singles/love", this::isLoved);
        server.on("trace/play", this::tracePlay);
        server.on("history/retrieve", this::history);
        server.on("history/delete", this::deleteHistory);
    }

    // ---------------------------------------------------------------- catalogue and media

    private void track(int id, String title, int bpm, String key, int style, int[] moods, int degree, int source,
                       double tone) {
        Track t = new Track();
        t.id = id;
        t.title = title;
        t.bpm = bpm;
        t.key = key;
        t.style = style;
        t.moods = moods;
        t.degree = degree;
        t.source = source;
        t.tone = tone;
        t.wav = wav(t);
        t.md5 = md5(t.wav);
        t.lrc = lrc(t);
        tracks.put(id, t);
    }

    private void template(int id, String name, int sight) {
        Template t = new Template();
        t.id = id;
        t.name = name;
        t.sight = sight;
        templates.add(t);
    }

    /** A few seconds of 16-bit stereo PCM: a kick on every beat, an off-beat hi-hat and a pad on the root tone. */
    private static byte[] wav(Track t) {
        int frames = SAMPLE_RATE * SECONDS;
        ByteBuffer buf = ByteBuffer.allocate(44 + frames * 4).order(ByteOrder.LITTLE_ENDIAN);
        buf.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + frames * 4)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 2)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 4).putShort((short) 4).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(frames * 4);
        double beat = 60.0 / t.bpm;
        Random noise = new Random(t.id);
        for (int i = 0; i < frames; i++) {
            double time = (double) i / SAMPLE_RATE;
            double inBeat = time % beat;
            double kickPhase = 2 * Math.PI * (45 * inBeat + 75.0 / 30 * (1 - Math.exp(-30 * inBeat)));
            double kick = Math.sin(kickPhase) * Math.exp(-8 * inBeat);
            double offBeat = (time + beat / 2) % beat;
            double hat = (noise.nextDouble() * 2 - 1) * Math.exp(-60 * offBeat);
            double swell = 0.6 + 0.4 * Math.sin(2 * Math.PI * time / (beat * 4));
            double pad = (Math.sin(2 * Math.PI * t.tone * time) + 0.5 * Math.sin(2 * Math.PI * t.tone * 1.5 * time)) * swell;
            double fade = Math.min(1, Math.min(time, SECONDS - time) / 0.05);
            double left = (0.45 * kick + 0.18 * hat + 0.2 * pad) * fade;
            double right = (0.45 * kick + 0.12 * hat + 0.24 * pad) * fade;
            buf.putShort((short) Math.round(Math.max(-1, Math.min(1, left)) * 30000));
            buf.putShort((short) Math.round(Math.max(-1, Math.min(1, right)) * 30000));
        }
        return buf.array();
    }

    private static String lrc(Track t) {
        String style = STYLES[t.style];
        return "[ti:" + t.title + "]\n[ar:ZY DJ]\n[al:ZY Cloud]\n"
                + "[00:00.00]" + t.title + "\n"
                + "[00:02.00]" + style + " at " + t.bpm + " BPM\n"
                + "[00:04.00]Feel the beat in " + t.key + "\n"
                + "[00:06.00]Mix it, drop it, play it again\n";
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String imageUrl(String key) {
        return server.baseUrl() + "files/img/" + key + ".png";
    }

    /** files/audio/ID.wav, files/lyric/ID.lrc, files/img/KEY.png */
    Object file(Req r) {
        String path = r.path;
        String name = path.substring(path.lastIndexOf('/') + 1);
        String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        if (path.startsWith("files/audio/") || path.startsWith("files/lyric/")) {
            Track t;
            try {
                t = tracks.get(Integer.parseInt(base));
            } catch (NumberFormatException e) {
                t = null;
            }
            if (t == null) {
                throw fail(Accounts.RECORD_NOT_EXIST, "no such file");
            }
            return path.startsWith("files/audio/") ? new BackendServer.Raw("audio/wav", t.wav)
                    : new BackendServer.Raw("text/plain; charset=utf-8", t.lrc.getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("files/img/") && base.matches("[A-Za-z0-9_-]{1,40}")) {
            return new BackendServer.Raw("image/png", images.computeIfAbsent(base, Music::png));
        }
        throw fail(Accounts.RECORD_NOT_EXIST, "no such file");
    }

    /** A 64x64 gradient whose colours come from the key. */
    private static byte[] png(String key) {
        int hash = key.hashCode();
        Color a = Color.getHSBColor((hash & 0xff) / 255f, 0.6f, 0.9f);
        Color b = Color.getHSBColor(((hash >> 8) & 0xff) / 255f, 0.7f, 0.5f);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                float f = (x + y) / 126f;
                int red = Math.round(a.getRed() * (1 - f) + b.getRed() * f);
                int green = Math.round(a.getGreen() * (1 - f) + b.getGreen() * f);
                int blue = Math.round(a.getBlue() * (1 - f) + b.getBlue() * f);
                image.setRGB(x, y, (red << 16) | (green << 8) | blue);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String moodNames(Track t) {
        StringBuilder sb = new StringBuilder();
        for (int mood : t.moods) {
            sb.append(sb.length() == 0 ? "" : ",").append(MOODS.get(mood));
        }
        return sb.toString();
    }

    /** The MusicData shape; isLoved is for user uid (0 = nobody), sort is the song-list position. */
    JsonObject musicJson(Track t, int uid, double sort) {
        String base = server.baseUrl();
        String fileUrl = base + "files/audio/" + t.id + ".wav";
        JsonArray scenes = new JsonArray();
        String[] categories = {"A", "B", "C", "D"};
        String[] names = {"intro", "build", "break", "outro"};
        // intro windows A/B in the first quarter, outro windows C/D before the final eighth
        int eighth = DURATION_MS / 8;
        int[] starts = {0, eighth, 5 * eighth, 6 * eighth};
        for (int i = 0; i < 4; i++) {
            scenes.add(obj("idx", i + 1, "start", starts[i], "end", starts[i] + eighth,
                    "category", categories[i], "scene", names[i]));
        }
        JsonArray src = new JsonArray();
        src.add(obj("id", t.id, "subsrc", "zy", "isPrivate", 0, "file_url", fileUrl, "file_md5", t.md5));
        return obj("id", t.id, "uuid", UUID.nameUUIDFromBytes(("track-" + t.id).getBytes(StandardCharsets.UTF_8)).toString(),
                "title", t.title, "bpm", t.bpm, "key", t.key, "bitrate", 1411, "duration", DURATION_MS,
                "degree", t.degree, "mstyle", String.valueOf(t.style), "style", STYLES[t.style], "tags", moodNames(t),
                "cover_url", imageUrl("cover-" + t.id), "file_md5", t.md5, "file_url", fileUrl,
                "lyric", base + "files/lyric/" + t.id + ".lrc",
                "playcnt", t.playcnt, "lovecnt", t.lovecnt, "listcnt", t.listcnt,
                "commentcnt", server.social.commentCount(t.id), "sort", sort, "isLoved", isLoved(uid, t.id),
                "transtion", t.id % 2 == 0 ? 2 : 1, "scenejson", scenes, "srcjson", src);
    }

    private JsonArray musicArray(List<Track> list, int uid) {
        JsonArray array = new JsonArray();
        for (Track t : list) {
            array.add(musicJson(t, uid, 0));
        }
        return array;
    }

    private JsonObject musicPage(List<Track> all, Req r, int uid) {
        List<Track> page = page(all, r.pageNum(), r.pageSize(30));
        return dataList(musicArray(page, uid), all.size());
    }

    Track requireTrack(int id) {
        Track t = tracks.get(id);
        if (t == null) {
            throw fail(Accounts.RECORD_NOT_EXIST, "no such music: " + id);
        }
        return t;
    }

    private boolean isLoved(int uid, int mid) {
        LinkedHashMap<Integer, Long> loved = loves.get(uid);
        return loved != null && loved.containsKey(mid);
    }

    private static boolean hasRule(Track t, int rule) {
        if (t.style == rule) {
            return true;
        }
        for (int mood : t.moods) {
            if (mood == rule) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- library

    /** sort: 1 newest, 2 most played, 3 most loved, 4 by BPM, else catalogue order; mstyle: style rule id; style: mood rule id. */
    private Object repoList(Req r) {
        int mstyle = r.integer("mstyle", 0);
        int style = r.integer("style", 0);
        List<Track> list = new ArrayList<>();
        for (Track t : tracks.values()) {
            if ((mstyle <= 0 || t.style == mstyle) && (style <= 0 || hasRule(t, style))) {
                list.add(t);
            }
        }
        switch (r.integer("sort", 0)) {
            case 1:
            case -11: // the library's "by time" (-11 - AppSettings.sortType 0)
                list.sort(Comparator.comparingInt((Track t) -> t.id).reversed());
                break;
            case 2:
            case -12: // the library's "by popularity" (sortType 1)
                list.sort(Comparator.comparingInt((Track t) -> t.playcnt).reversed());
                break;
            case 3:
                list.sort(Comparator.comparingInt((Track t) -> t.lovecnt).reversed());
                break;
            case 4:
                list.sort(Comparator.comparingInt((Track t) -> t.bpm));
                break;
            default:
                break;
        }
        return musicPage(list, r, r.integer("uid", 0));
    }

    private Object search(Req r) {
        String keyword = r.str("keyword", "").trim().toLowerCase();
        List<Track> list = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (Track t : tracks.values()) {
                String text = (t.title + " " + STYLES[t.style] + " " + moodNames(t) + " " + t.key + " " + t.bpm).toLowerCase();
                if (text.contains(keyword)) {
                    list.add(t);
                }
            }
        }
        return musicPage(list, r, r.integer("uid", 0));
    }

    /** RuleData groups: 1 = styles, 2 = moods; the onboarding rules (tags/initrule) list moods first. */
    private Object rules(boolean stylesFirst) {
        JsonArray styles = new JsonArray();
        for (int i = 1; i < STYLES.length; i++) {
            styles.add(rule(i, STYLES[i], "style-" + i));
        }
        JsonArray moods = new JsonArray();
        for (Map.Entry<Integer, String> mood : MOODS.entrySet()) {
            moods.add(rule(mood.getKey(), mood.getValue(), "mood-" + mood.getKey()));
        }
        JsonObject styleGroup = obj("id", 1, "name", "Style", "ruleList", styles, "chose", false);
        JsonObject moodGroup = obj("id", 2, "name", "Mood", "ruleList", moods, "chose", false);
        JsonArray data = new JsonArray();
        data.add(stylesFirst ? styleGroup : moodGroup);
        data.add(stylesFirst ? moodGroup : styleGroup);
        return dataList(data, data.size());
    }

    private JsonObject rule(int id, String name, String logo) {
        return obj("id", id, "name", name, "logo", imageUrl(logo), "presslogo", imageUrl(logo + "-pressed"),
                "selected", false);
    }

    private Object bindTags(Req r) {
        int uid = r.integer("uid", 0);
        Set<Integer> tags = new LinkedHashSet<>();
        for (int tag : r.ints("tags")) {
            if ((tag > 0 && tag < STYLES.length) || MOODS.containsKey(tag)) {
                tags.add(tag);
            }
        }
        if (uid <= 0 || tags.isEmpty()) {
            throw fail(Accounts.INVALID_PARAMS, "uid and tags are required");
        }
        userTags.put(uid, tags);
        return ok("total", tags.size(), "data", new JsonArray());
    }

    private Object templateRule(Req r) {
        JsonArray sights = new JsonArray();
        String[] titles = {"", "Party", "Relax"};
        for (int sight = 1; sight < titles.length; sight++) {
            JsonArray list = new JsonArray();
            for (Template t : templates) {
                if (t.sight == sight) {
                    list.add(obj("id", t.id, "name", t.name, "cover_url", imageUrl("temple-" + t.id), "selected", false));
                }
            }
            sights.add(obj("id", sight, "title", titles[sight], "templeList", list, "selected", false));
        }
        return dataList(sights, sights.size());
    }

    /**
     * templet/series {uid, hlevel, templetid, srcid}: the template's set in play order. hlevel = the lowest heat
     * (degree 1-5) included, 0 = any; templetid 0 = the first template (none chosen yet); srcid = a source of
     * src/list, 0 = all.
     */
    private Object series(Req r) {
        int templateId = r.integer("templetid", 0);
        Template template = null;
        for (Template t : templates) {
            if (t.id == templateId || templateId == 0 && template == null) {
                template = t;
            }
        }
        if (template == null) {
            throw fail(Accounts.RECORD_NOT_EXIST, "no such template: " + templateId);
        }
        int hlevel = r.integer("hlevel", 0);
        int srcid = r.integer("srcid", 0);
        List<Track> list = new ArrayList<>();
        for (Track t : tracks.values()) {
            boolean fits;
            switch (template.id) {
                case 8:
                    fits = hasRule(t, 101) || hasRule(t, 103);
                    break;
                case 9:
                    fits = hasRule(t, 102) || hasRule(t, 105);
                    break;
                case 10:
                    fits = t.style == 1 || t.style == 5;
                    break;
                default:
                    fits = true;
                    break;
            }
            if (fits && (hlevel <= 0 || t.degree >= hlevel) && (srcid <= 0 || t.source == srcid)) {
                list.add(t);
            }
        }
        list.sort(template.id == 8 ? Comparator.comparingInt((Track t) -> t.bpm).reversed()
                : Comparator.comparingInt((Track t) -> t.bpm));
        return musicPage(list, r, r.integer("uid", 0));
    }

    private Object sources(Req r) {
        String[] names = {"", "ZY Cloud", "ZY Originals"};
        JsonArray list = new JsonArray();
        for (int id = 1; id < names.length; id++) {
            int count = 0;
            for (Track t : tracks.values()) {
                if (t.source == id) {
                    count++;
                }
            }
            list.add(obj("id", id, "name", names[id], "logo", imageUrl("src-" + id), "count", count, "selected", false));
        }
        return dataList(list, list.size());
    }

    /** ai/recommend {uid, ids, page_num, page_size}: tracks matching the rule ids (else the user's tags), best first. */
    private Object recommend(Req r) {
        int uid = r.integer("uid", 0);
        Set<Integer> wanted = new LinkedHashSet<>(r.ints("ids"));
        if (wanted.isEmpty() && userTags.containsKey(uid)) {
            wanted.addAll(userTags.get(uid));
        }
        List<Track> list = new ArrayList<>();
        Map<Integer, Integer> score = new HashMap<>();
        for (Track t : tracks.values()) {
            int s = 0;
            for (int rule : wanted) {
                s += hasRule(t, rule) ? 1 : 0;
            }
            if (wanted.isEmpty() || s > 0) {
                list.add(t);
                score.put(t.id, s);
            }
        }
        list.sort(Comparator.comparingInt((Track t) -> score.get(t.id)).thenComparingInt(t -> t.degree).reversed());
        return musicPage(list, r, uid);
    }

    /** djmusic/similar(size, mid, uid): same style, shared moods and close BPM first. */
    private Object similar(Req r) {
        Track seed = requireTrack(r.integer("mid", 0));
        List<Track> list = new ArrayList<>();
        Map<Integer, Integer> score = new HashMap<>();
        for (Track t : tracks.values()) {
            if (t.id == seed.id) {
                continue;
            }
            int s = t.style == seed.style ? 4 : 0;
            for (int mood : seed.moods) {
                s += hasRule(t, mood) ? 2 : 0;
            }
            s += Math.abs(t.bpm - seed.bpm) <= 6 ? 1 : 0;
            score.put(t.id, s);
            list.add(t);
        }
        list.sort(Comparator.comparingInt((Track t) -> -score.get(t.id)).thenComparingInt(t -> Math.abs(t.bpm - seed.bpm)));
        int size = r.integer("size", 0);
        if (size > 0 && list.size() > size) {
            list = new ArrayList<>(list.subList(0, size));
        }
        return dataList(musicArray(list, r.integer("uid", 0)), list.size());
    }

    private List<Track> hottest() {
        List<Track> list = new ArrayList<>(tracks.values());
        list.sort(Comparator.comparingInt((Track t) -> t.playcnt + 2 * t.lovecnt + t.degree).reversed());
        return list;
    }

    private Object forYou(Req r) {
        List<Track> list = hottest();
        return dataList(musicArray(list, 0), list.size());
    }

    /** The track after id (in catalogue order, wrapping), or the hottest one. */
    private Object nextMusic(Req r) {
        int id = r.integer("id", 0);
        Track next = hottest().get(0);
        if (tracks.containsKey(id)) {
            List<Integer> ids = new ArrayList<>(tracks.keySet());
            next = tracks.get(ids.get((ids.indexOf(id) + 1) % ids.size()));
        }
        return ok("data", musicJson(next, 0, 0));
    }

    private Object detail(Req r) {
        return ok("data", musicJson(requireTrack(r.integer("id", 0)), r.integer("uid", 0), 0));
    }

    // ---------------------------------------------------------------- song lists

    /** Every user's first song list is "love" (kind 1): the loved songs, kept in step with playlistmusic/love. */
    private Playlist loveList(int uid) {
        for (Playlist p : playlists.values()) {
            if (p.uid == uid && p.kind == 1 && "love".equals(p.title)) {
                return p;
            }
        }
        Playlist p = new Playlist();
        p.id = nextPlaylistId++;
        p.uid = uid;
        p.kind = 1;
        p.title = "love";
        playlists.put(p.id, p);
        return p;
    }

    private List<Playlist> listsOf(int uid) {
        if (uid > 0) {
            loveList(uid);
        }
        List<Playlist> list = new ArrayList<>();
        for (Playlist p : playlists.values()) {
            if (p.uid == uid) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingDouble(p -> p.sort));
        return list;
    }

    private Playlist ownList(int uid, int id) {
        Playlist p = playlists.get(id);
        if (p == null) {
            throw fail(Accounts.RECORD_NOT_EXIST, "no such song list: " + id);
        }
        if (p.uid != uid) {
            throw fail(Accounts.NO_PERMISSION, "not your song list");
        }
        return p;
    }

    private void checkTitle(int uid, String name, Playlist self) {
        if (name == null || name.trim().isEmpty()) {
            throw fail(Accounts.INVALID_PARAMS, "name is required");
        }
        for (Playlist p : listsOf(uid)) {
            if (p != self && p.title.equals(name.trim())) {
                throw fail(RECORD_EXISTED, "a song list with this name exists");
            }
        }
    }

    private JsonObject playlistJson(Playlist p) {
        List<Entry> songs = sortedSongs(p);
        String cover = songs.isEmpty() ? imageUrl("list-" + p.id) : imageUrl("cover-" + songs.get(0).mid);
        return obj("id", p.id, "type", p.kind, "title", p.title, "cover_url", cover, "cnt", songs.size(),
                "sort", p.sort, "chose", false);
    }

    private static List<Entry> sortedSongs(Playlist p) {
        List<Entry> songs = new ArrayList<>(p.songs);
        songs.sort(Comparator.comparingDouble(e -> e.sort));
        return songs;
    }

    private Object playlists(Req r) {
        List<Playlist> all = listsOf(r.integer("uid", 0));
        JsonArray array = new JsonArray();
        for (Playlist p : page(all, r.pageNum(), r.pageSize(30))) {
            array.add(playlistJson(p));
        }
        return dataList(array, all.size());
    }

    private Object createPlaylist(Req r) {
        int uid = r.integer("uid", 0);
        String name = r.str("name");
        checkTitle(uid, name, null);
        Playlist p = new Playlist();
        p.id = nextPlaylistId++;
        p.uid = uid;
        p.kind = r.integer("pid", 0);
        p.title = name.trim();
        double max = 0;
        for (Playlist other : listsOf(uid)) {
            max = Math.max(max, other.sort);
        }
        p.sort = max + 1;
        playlists.put(p.id, p);
        return ok("id", p.id, "data", playlistJson(p));
    }

    private Object renamePlaylist(Req r) {
        int uid = r.integer("uid", 0);
        Playlist p = ownList(uid, r.integer("id", 0));
        checkTitle(uid, r.str("name"), p);
        p.title = r.str("name").trim();
        return ok();
    }

    /** The sort value between two neighbours (0 id = none), from the stored values where the ids are known. */
    private static double between(Double pre, Double next) {
        if (pre != null && next != null) {
            return (pre + next) / 2;
        }
        if (pre != null) {
            return pre + 1;
        }
        return next != null ? next - 1 : 1;
    }

    private Object sortPlaylist(Req r) {
        int uid = r.integer("uid", 0);
        Playlist p = ownList(uid, r.integer("id", 0));
        Double pre = neighbourList(uid, r.integer("preid", 0), r.dbl("presort", 0));
        Double next = neighbourList(uid, r.integer("nxtid", 0), r.dbl("nxtsort", 0));
        p.sort = between(pre, next);
        return ok("sort", p.sort);
    }

    private Double neighbourList(int uid, int id, double given) {
        if (id <= 0) {
            return null;
        }
        Playlist p = playlists.get(id);
        return p != null && p.uid == uid ? p.sort : given;
    }

    private Object deletePlaylists(Req r) {
        int uid = r.integer("uid", 0);
        List<Integer> ids = r.ints("ids");
        if (r.integer("all", 0) == 1) {
            for (Playlist p : listsOf(uid)) {
                removeList(p);
            }
            return ok();
        }
        if (ids.isEmpty()) {
            throw fail(Accounts.INVALID_PARAMS, "ids are required");
        }
        for (int id : ids) {
            ownList(uid, id);
        }
        for (int id : ids) {
            removeList(playlists.get(id));
        }
        return ok();
    }

    private void removeList(Playlist p) {
        for (Entry e : p.songs) {
            Track t = tracks.get(e.mid);
            if (t != null) {
                t.listcnt = Math.max(0, t.listcnt - 1);
            }
        }
        playlists.remove(p.id);
    }

    private Object playlistSongs(Req r) {
        Playlist p = playlists.get(r.integer("pid", 0));
        if (p == null) {
            throw fail(Accounts.RECORD_NOT_EXIST, "no such song list");
        }
        List<Entry> songs = sortedSongs(p);
        JsonArray array = new JsonArray();
        for (Entry e : page(songs, r.pageNum(), r.pageSize(30))) {
            array.add(musicJson(tracks.get(e.mid), p.uid, e.sort));
        }
        return dataList(array, songs.size());
    }

    private List<Track> knownTracks(List<Integer> mids) {
        List<Track> list = new ArrayList<>();
        for (int mid : new LinkedHashSet<>(mids)) {
            if (tracks.containsKey(mid)) {
                list.add(tracks.get(mid));
            }
        }
        if (list.isEmpty()) {
            throw fail(Accounts.RECORD_NOT_EXIST, "no such music");
        }
        return list;
    }

    private Object addSongs(Req r) {
        Playlist p = ownList(r.integer("uid", 0), r.integer("pid", 0));
        double max = 0;
        for (Entry e : p.songs) {
            max = Math.max(max, e.sort);
        }
        int added = 0;
        for (Track t : knownTracks(r.ints("mids"))) {
            boolean present = false;
            for (Entry e : p.songs) {
                present |= e.mid == t.id;
            }
            if (!present) {
                Entry e = new Entry();
                e.mid = t.id;
                e.sort = ++max;
                p.songs.add(e);
                t.listcnt++;
                added++;
            }
        }
        return ok("count", added);
    }

    private Object removeSongs(Req r) {
        Playlist p = ownList(r.integer("uid", 0), r.integer("pid", 0));
        List<Integer> mids = r.ints("mids");
        if (mids.isEmpty()) {
            throw fail(Accounts.INVALID_PARAMS, "mids are required");
        }
        p.songs.removeIf(e -> {
            boolean remove = mids.contains(e.mid);
            if (remove) {
                tracks.get(e.mid).listcnt = Math.max(0, tracks.get(e.mid).listcnt - 1);
            }
            return remove;
        });
        return ok();
    }

    private Object sortSong(Req r) {
        Playlist p = playlists.get(r.integer("pid", 0));
        if (p == null) {
            throw fail(Accounts.RECORD_NOT_EXIST, "no such song list");
        }
        Entry moved = entry(p, r.integer("mid", 0));
        if (moved == null) {
            throw fail(Accounts.RECORD_NOT_EXIST, "the music is not in the song list");
        }
        int preId = r.integer("preid", 0);
        int nextId = r.integer("nxtid", 0);
        Entry pre = preId > 0 ? entry(p, preId) : null;
        Entry next = nextId > 0 ? entry(p, nextId) : null;
        moved.sort = between(preId > 0 ? (pre != null ? pre.sort : r.dbl("presort", 0)) : null,
                nextId > 0 ? (next != null ? next.sort : r.dbl("nxtsort", 0)) : null);
        return ok("sort", moved.sort);
    }

    private static Entry entry(Playlist p, int mid) {
        for (Entry e : p.songs) {
            if (e.mid == mid) {
                return e;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- loved songs and history

    private Object love(Req r) {
        int uid = r.integer("uid", 0);
        LinkedHashMap<Integer, Long> loved = loves.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        for (Track t : knownTracks(r.ints("mids"))) {
            if (!loved.containsKey(t.id)) {
                loved.put(t.id, System.nanoTime());
                t.lovecnt++;
                Entry e = new Entry();
                e.mid = t.id;
                e.sort = -loved.size();
                loveList(uid).songs.add(e);
            }
        }
        return ok();
    }

    private Object unlove(Req r) {
        int uid = r.integer("uid", 0);
        LinkedHashMap<Integer, Long> loved = loves.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        for (Track t : knownTracks(r.ints("mids"))) {
            if (loved.remove(t.id) != null) {
                t.lovecnt = Math.max(0, t.lovecnt - 1);
                loveList(uid).songs.removeIf(e -> e.mid == t.id);
            }
        }
        return ok();
    }

    private Object isLoved(Req r) {
        Track t = requireTrack(r.integer("mid", 0));
        return ok("data", obj("love", isLoved(r.integer("uid", 0), t.id) ? 1 : 0));
    }

    private Object loved(Req r) {
        int uid = r.integer("uid", 0);
        List<Track> list = new ArrayList<>();
        LinkedHashMap<Integer, Long> loved = loves.getOrDefault(uid, new LinkedHashMap<>());
        List<Integer> ids = new ArrayList<>(loved.keySet());
        for (int i = ids.size() - 1; i >= 0; i--) {
            list.add(tracks.get(ids.get(i)));
        }
        return musicPage(list, r, uid);
    }

    private Object tracePlay(Req r) {
        int uid = r.integer("uid", 0);
        Track t = requireTrack(r.integer("mid", 0));
        t.playcnt++;
        LinkedList<Integer> history = histories.computeIfAbsent(uid, k -> new LinkedList<>());
        history.remove(Integer.valueOf(t.id));
        history.addFirst(t.id);
        while (history.size() > 200) {
            history.removeLast();
        }
        return ok();
    }

    private Object history(Req r) {
        int uid = r.integer("uid", 0);
        List<Track> list = new ArrayList<>();
        for (int mid : histories.getOrDefault(uid, new LinkedList<>())) {
            list.add(tracks.get(mid));
        }
        return musicPage(list, r, uid);
    }

    /** history/delete {uid, ids, all} */
    private Object deleteHistory(Req r) {
        int uid = r.integer("uid", 0);
        LinkedList<Integer> history = histories.computeIfAbsent(uid, k -> new LinkedList<>());
        if (r.integer("all", 0) == 1) {
            history.clear();
            return ok();
        }
        List<Integer> ids = r.ints("ids");
        if (ids.isEmpty()) {
            throw fail(Accounts.INVALID_PARAMS, "ids are required");
        }
        history.removeAll(ids);
        return ok();
    }
}
