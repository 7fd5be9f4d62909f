/*
 * Stand-in for the app's backend (the interaction server): comments and replies on songs (list, detail, jump,
 * add, up/down, delete), barrage (danmaku) per song, and the user's messages (comment, like and system) with
 * their unread counts, all kept in memory. Replies and likes send a message to the author they reach.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pagedOrNoData;

final class Social {

    private static final int MAX_LENGTH = 200;
    private static final int MAX_LENGTH_EXCEEDED = 10015;
    private static final int LIKE_EXISTS = 10300;
    private static final int LIKE_NOT_EXISTS = 10301;

    static final int COMMENT = 1;
    static final int LIKE = 2;
    static final int SYSTEM = 3;

    /** A comment (root == 0) or a reply (root = the comment's id). */
    private static final class Node {
        int id;
        int mid;
        int root;
        int pid;
        int clevel;
        int uid;
        String nickname;
        String avatar;
        String content;
        String createAt;
        String puid = "";
        String pnickname = "";
        String pavatar = "";
        String pcontent = "";
        final Set<Integer> likers = new HashSet<>();
    }

    private static final class Barrage {
        int id;
        int mid;
        int uid;
        String nickname;
        String avatar;
        String content;
        long offset;
    }

    private static final class Message {
        int id;
        int subscriber;
        int channel;
        boolean read;
        JsonObject json;
    }

    private final BackendServer server;
    private final Map<Integer, Node> comments = new LinkedHashMap<>();
    private final List<Barrage> barrages = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private int nextCommentId = 1;
    private int nextBarrageId = 1;
    private int nextMessageId = 1;

    Social(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.on("comment/list", this::list);
        server.on("comment/detail", this::detail);
        server.on("comment/jump", this::jump);
        server.on("comment/jumppage", this::jumpPage);
        server.on("comment/add", this::add);
        server.on("comment/delete", this::delete);
        server.on("comment/up", r -> like(r, true));
        server.on("comment/down", r -> like(r, false));
        server.on("dm/detail", this::barrages);
        server.on("dm/add", this::addBarrage);
        server.on("message/list", this::messages);
        server.on("message/unread", this::unread);
        server.on("message/read", this::markRead);
    }

    int commentCount(int mid) {
        int count = 0;
        for (Node n : comments.values()) {
            count += n.mid == mid ? 1 : 0;
        }
        return count;
    }

    // ---------------------------------------------------------------- comments

    private List<Node> replies(int root) {
        List<Node> list = new ArrayList<>();
        for (Node n : comments.values()) {
            if (n.root == root) {
                list.add(n);
            }
        }
        list.sort(Comparator.comparingInt((Node n) -> n.id).reversed());
        return list;
    }

    private JsonObject commentJson(Node n, int viewer) {
        JsonArray replys = new JsonArray();
        List<Node> replies = replies(n.id);
        for (Node reply : replies.subList(0, Math.min(2, replies.size()))) {
            replys.add(replyJson(reply, viewer));
        }
        return obj("id", n.id, "mid", n.mid, "ups", n.likers.size(), "replycnt", replies.size(), "content", n.content,
                "clevel", n.clevel, "uid", n.uid, "nickname", n.nickname, "avatar", n.avatar, "createAt", n.createAt,
                "upin", n.likers.contains(viewer) ? 1 : 0, "replys", replys, "sn", 0);
    }

    private JsonObject replyJson(Node n, int viewer) {
        return obj("id", n.id, "mid", n.mid, "ups", n.likers.size(), "replycnt", 0, "content", n.content,
                "clevel", n.clevel, "srcid", n.root, "pid", n.pid, "uid", n.uid, "nickname", n.nickname,
                "avatar", n.avatar, "puid", n.puid, "pnickname", n.pnickname, "pavatar", n.pavatar,
                "pcontent", n.pcontent, "status", 0, "createAt", n.createAt, "sn", 0,
                "upin", n.likers.contains(viewer) ? 1 : 0);
    }

    private Node requireComment(int id) {
        Node n = comments.get(id);
        if (n == null) {
            throw fail(Accounts.RECORD_NOT_EXIST, "no such comment: " + id);
        }
        return n;
    }

    private Node rootOf(Node n) {
        return n.root == 0 ? n : requireComment(n.root);
    }

    /** After the cursor id when it is in the list (then page_num is not used), else the page_num page. */
    private static List<Node> window(List<Node> all, int cursor, Req r) {
        int size = r.pageSize(20);
        for (int i = 0; cursor > 0 && i < all.size(); i++) {
            if (all.get(i).id == cursor) {
                return all.subList(i + 1, Math.min(all.size(), i + 1 + size));
            }
        }
        return page(all, r.pageNum(), size);
    }

    /** comment/list(mid, page_num, page_size, uid, cid): the song's comments, newest first; cid = cursor. */
    private Object list(Req r) {
        int mid = r.integer("mid", 0);
        int viewer = r.integer("uid", 0);
        List<Node> roots = new ArrayList<>();
        for (Node n : comments.values()) {
            if (n.mid == mid && n.root == 0) {
                roots.add(n);
            }
        }
        roots.sort(Comparator.comparingInt((Node n) -> n.id).reversed());
        JsonArray data = new JsonArray();
        for (Node n : window(roots, r.integer("cid", 0), r)) {
            data.add(commentJson(n, viewer));
        }
        return pagedOrNoData(data, roots.size(), "data", "total");
    }

    /** comment/detail(id, preid, uid, page_num, page_size): the replies of a comment, newest first; preid = cursor. */
    private Object detail(Req r) {
        Node root = rootOf(requireComment(r.integer("id", 0)));
        List<Node> all = replies(root.id);
        JsonArray data = new JsonArray();
        for (Node n : window(all, r.integer("preid", 0), r)) {
            data.add(replyJson(n, r.integer("uid", 0)));
        }
        return pagedOrNoData(data, all.size(), "data", "total");
    }

    /** comment/jump(id, uid): the comment that holds comment or reply id. */
    private Object jump(Req r) {
        Node root = rootOf(requireComment(r.integer("id", 0)));
        JsonArray data = new JsonArray();
        data.add(commentJson(root, r.integer("uid", 0)));
        return ok("total", 1, "data", data);
    }

    /** comment/jumppage(id, uid, page_num, page_size): a page of the replies around reply id (page_num 0 = its page). */
    private Object jumpPage(Req r) {
        Node target = requireComment(r.integer("id", 0));
        List<Node> all = replies(rootOf(target).id);
        int size = Math.max(1, r.pageSize(20));
        int pageNum = r.integer("page_num", 0);
        if (pageNum <= 0) {
            int index = Math.max(0, all.indexOf(target));
            pageNum = index / size + 1;
        }
        JsonArray data = new JsonArray();
        for (Node n : page(all, pageNum, size)) {
            data.add(replyJson(n, r.integer("uid", 0)));
        }
        return pagedOrNoData(data, all.size(), "data", "total");
    }

    private static String checkedContent(String content) {
        if (content == null || content.isEmpty()) {
            throw fail(Accounts.INVALID_PARAMS, "content is empty");
        }
        if (content.length() > MAX_LENGTH) {
            throw fail(MAX_LENGTH_EXCEEDED, "content is too long");
        }
        return content;
    }

    /** The logged-in poster of a comment or barrage: a user banned from posting is refused (10184). */
    private Accounts.User poster(Req r) {
        Accounts.User user = actor(r);
        if (server.accounts.punished(user, "1")) {
            throw new BackendServer.ApiError(Accounts.POSTING_BANNED, "posting is banned", obj("punish", user.punish));
        }
        return user;
    }

    private Accounts.User actor(Req r) {
        Accounts.User user = server.accounts.requireUser(r);
        int uid = r.integer("uid", user.id);
        if (uid != user.id) {
            throw fail(Accounts.NO_PERMISSION, "uid is not the logged-in user");
        }
        return user;
    }

    /**
     * comment/add {uid, sid, nickname, avatar, content, type, musicid, bid, rid, pnick, rootid, rcontent}:
     * type 0 = comment on song sid (or musicid); 1 = reply to comment musicid/bid; 2 = reply to reply bid of comment musicid.
     */
    private Object add(Req r) {
        Accounts.User user = poster(r);
        String content = checkedContent(r.str("content"));
        int type = r.integer("type", 0);
        Node n = new Node();
        n.uid = user.id;
        n.nickname = user.nickname;
        n.avatar = user.avatar;
        n.content = content;
        n.createAt = now();
        Node target = null;
        if (type == 0) {
            int sid = r.integer("sid", 0);
            n.mid = server.music.requireTrack(sid > 0 ? sid : r.integer("musicid", 0)).id;
        } else {
            int rootId = r.integer("musicid", 0);
            Node root = rootOf(requireComment(rootId > 0 ? rootId : r.integer("bid", 0)));
            n.mid = root.mid;
            n.root = root.id;
            n.clevel = 1;
            target = root;
            if (type == 2) {
                Node parent = requireComment(r.integer("bid", 0));
                if (rootOf(parent) != root) {
                    throw fail(Accounts.INVALID_PARAMS, "the reply is not under this comment");
                }
                n.clevel = 2;
                n.pid = parent.id;
                n.puid = String.valueOf(parent.uid);
                n.pnickname = parent.nickname;
                n.pavatar = parent.avatar;
                n.pcontent = parent.content;
                target = parent;
            }
        }
        n.id = nextCommentId++;
        comments.put(n.id, n);
        if (target != null && target.uid != user.id) {
            notify(target.uid, COMMENT, user, n, target, rootOf(target), user.nickname + " replied to you", content);
        }
        return ok("commentid", n.id);
    }

    /** comment/delete(id, uid): by its author, or a reply by the author of its comment; a comment takes its replies. */
    private Object delete(Req r) {
        Accounts.User user = actor(r);
        Node n = requireComment(r.integer("id", 0));
        if (n.uid != user.id && (n.root == 0 || rootOf(n).uid != user.id)) {
            throw fail(Accounts.NO_PERMISSION, "not your comment");
        }
        comments.remove(n.id);
        if (n.root == 0) {
            comments.values().removeIf(reply -> reply.root == n.id);
        }
        return ok();
    }

    private Object like(Req r, boolean up) {
        Accounts.User user = actor(r);
        Node n = requireComment(r.integer("id", 0));
        if (up) {
            if (!n.likers.add(user.id)) {
                throw fail(LIKE_EXISTS, "already liked");
            }
            if (n.uid != user.id) {
                notify(n.uid, LIKE, user, n, null, rootOf(n), user.nickname + " liked your comment", n.content);
            }
        } else if (!n.likers.remove(user.id)) {
            throw fail(LIKE_NOT_EXISTS, "not liked");
        }
        return ok("ups", n.likers.size());
    }

    // ---------------------------------------------------------------- barrage

    private Object barrages(Req r) {
        int mid = r.integer("mid", 0);
        List<Barrage> list = new ArrayList<>();
        for (Barrage b : barrages) {
            if (b.mid == mid) {
                list.add(b);
            }
        }
        list.sort(Comparator.comparingLong(b -> b.offset));
        JsonArray data = new JsonArray();
        for (Barrage b : list) {
            data.add(obj("id", b.id, "mid", b.mid, "content", b.content, "offset", b.offset, "uid", b.uid,
                    "nickname", b.nickname, "avatar", b.avatar));
        }
        return ok("total", data.size(), "data", data);
    }

    /** dm/add {uid, nickname, avatar, mid, content, offset (ms)} */
    private Object addBarrage(Req r) {
        Accounts.User user = poster(r);
        Barrage b = new Barrage();
        b.mid = server.music.requireTrack(r.integer("mid", 0)).id;
        b.content = checkedContent(r.str("content"));
        b.offset = Math.max(0, (long) r.dbl("offset", 0));
        b.uid = user.id;
        b.nickname = user.nickname;
        b.avatar = user.avatar;
        b.id = nextBarrageId++;
        barrages.add(b);
        return ok("id", b.id);
    }

    // ---------------------------------------------------------------- messages

    private static JsonObject messageComment(Node n) {
        if (n == null) {
            return null;
        }
        return obj("id", n.id, "content", n.content, "clevel", n.clevel, "uid", n.uid, "nickname", n.nickname,
                "avatar", n.avatar, "createAt", n.createAt, "upin", 0, "replycnt", 0, "status", 0);
    }

    private Message store(int subscriber, int channel, String title, String content) {
        Message m = new Message();
        m.id = nextMessageId++;
        m.subscriber = subscriber;
        m.channel = channel;
        m.json = obj("id", m.id, "isRead", 0, "channel", channel, "notifyId", m.id, "subscriberId", subscriber,
                "createdAt", now(), "title", title, "content", content);
        messages.add(m);
        return m;
    }

    void systemMessage(int uid, String title, String content) {
        Message m = store(uid, SYSTEM, title, content);
        m.json.addProperty("senderId", 0);
        m.json.addProperty("ext", "{}");
        m.json.add("sender", obj("id", 0, "nickname", "ZY DJ", "avatar", ""));
    }

    private void notify(int subscriber, int channel, Accounts.User sender, Node comment, Node target, Node top,
                        String title, String content) {
        Message m = store(subscriber, channel, title, content);
        Music.Track track = server.music.tracks.get(comment.mid);
        JsonObject json = m.json;
        json.addProperty("senderId", sender.id);
        json.addProperty("fromId", comment.id);
        json.addProperty("targetId", target == null ? comment.id : target.id);
        json.addProperty("srcId", comment.mid);
        json.addProperty("ext", BackendServer.GSON.toJson(obj("commentId", comment.id,
                "pcommentId", target == null ? 0 : target.id, "topCommentId", top.id)));
        json.add("sender", obj("id", sender.id, "nickname", sender.nickname, "avatar", sender.avatar));
        json.add("comment", messageComment(comment));
        if (target != null) {
            json.add("pcomment", messageComment(target));
        }
        json.add("topComment", messageComment(top));
        if (track != null) {
            json.add("music", obj("id", track.id, "title", track.title,
                    "cover_url", server.music.imageUrl("cover-" + track.id)));
        }
    }

    /** "comment"/"like"/"system" (or 1/2/3) = that kind; "unread" = unread ones; else all. */
    private static int channelOf(String type) {
        String t = type == null ? "" : type.trim().toLowerCase();
        if (t.equals("comment") || t.equals("1")) {
            return COMMENT;
        }
        if (t.equals("like") || t.equals("2")) {
            return LIKE;
        }
        if (t.equals("system") || t.equals("3")) {
            return SYSTEM;
        }
        return 0;
    }

    private Object messages(Req r) {
        Accounts.User user = server.accounts.requireUser(r);
        String type = r.str("type", "");
        int channel = channelOf(type);
        boolean unreadOnly = type.trim().equalsIgnoreCase("unread");
        List<Message> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.subscriber == user.id && (channel == 0 || m.channel == channel) && (!unreadOnly || !m.read)) {
                list.add(m);
            }
        }
        JsonArray data = new JsonArray();
        for (Message m : page(list, r.pageNum(), r.pageSize(20))) {
            m.json.addProperty("isRead", m.read ? 1 : 0);
            data.add(m.json);
        }
        return pagedOrNoData(data, list.size(), "list", "count");
    }

    private Object unread(Req r) {
        Accounts.User user = server.accounts.requireUser(r);
        int[] counts = new int[4];
        for (Message m : messages) {
            if (m.subscriber == user.id && !m.read) {
                counts[m.channel]++;
            }
        }
        JsonObject count = obj("id", user.id, "comment", counts[COMMENT], "like", counts[LIKE], "system", counts[SYSTEM]);
        JsonObject answer = ok("data", count);
        count.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        return answer;
    }

    /** message/read(ids, type, isAll): isAll=1 all; else the ids (comma-separated); else all of the type. */
    private Object markRead(Req r) {
        Accounts.User user = server.accounts.requireUser(r);
        boolean all = r.integer("isAll", 0) == 1;
        List<Integer> ids = r.ints("ids");
        int channel = channelOf(r.str("type"));
        for (Message m : messages) {
            if (m.subscriber == user.id
                    && (all || (ids.isEmpty() ? channel == 0 || m.channel == channel : ids.contains(m.id)))) {
                m.read = true;
            }
        }
        return ok();
    }
}
